package com.torravik.bean;

/**
 * Plain holder for one entry's id, name, thumbnail and large image, with public fields that also
 * have getters and setters.
 */
public class AllMito {
	/**
	 * Public fields can be written directly, skipping the setters, which do nothing more than
	 * assign.
	 */
	public int id;
	public String mito_name;
	public String mito_thumb;
	public String mito_big_img;
	
	public int getId() {
		return id;
	}
	public String getMito_big_img() {
		return mito_big_img;
	}
	public String getMito_name() {
		return mito_name;
	}
	public String getMito_thumb() {
		return mito_thumb;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMito_big_img(String mito_big_img) {
		this.mito_big_img = mito_big_img;
	}
	public void setMito_name(String mito_name) {
		this.mito_name = mito_name;
	}
	public void setMito_thumb(String mito_thumb) {
		this.mito_thumb = mito_thumb;
	}
}
