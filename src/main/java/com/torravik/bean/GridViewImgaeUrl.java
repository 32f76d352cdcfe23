/*
 * Carries one image address string through a plain getter and setter.
 */
package com.torravik.bean;

public class GridViewImgaeUrl {
	
	public String imageurl;

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	
}
