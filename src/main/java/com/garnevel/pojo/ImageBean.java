/*
 * Pairs a thumbnail address with its large picture address; both are set once and only read
 * through getters.
 */
package com.garnevel.pojo;

/**
 * One picture of a post: the thumbnail shown in the grid and the large picture for the viewer.
 */
public class ImageBean {
	private String img;
	private String largeImg;

	public ImageBean(String img, String largeImg) {
		this.img = img;
		this.largeImg = largeImg;
	}

	public String getImg() {
		return img;
	}

	public String getLargeImg() {
		return largeImg;
	}
}
