/*
 * Holds a category's id, name and picture address, all fixed at construction; the class has
 * getters only.
 */
package com.garnevel.pojo;

/**
 * A post category: its id, its name and its picture.
 */
public class IdNameImgBean {
	private String id;
	private String name;
	private String img;

	public IdNameImgBean(String id, String name, String img) {
		this.id = id;
		this.name = name;
		this.img = img;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImg() {
		return img;
	}
}
