/*
 * Holds one avatar detail entry: two ids, a name, an image address, a follow flag and a list of
 * links. The only constructor sets them all at once, and setters change them later. Unlike the
 * neighbouring beans, it is not Parcelable.
 */
package com.torravik.bean;

import java.util.ArrayList;

/**
 * 丁米头像的详情页面
 */
public class MitoDetails {

	/** 用户的id */
	private int id;
	private int user_id;
	/**丁米头像相对应的名字 */
	private String mito_name;
	/**丁米头像的链接 */
	private String mito_big_img;
	/**被关注和关注用户 */
	private Boolean follow;
	/**
	 * This is a raw ArrayList, so its element type is unchecked. The constructor and setter keep
	 * the caller's list itself, so later changes to that list show here.
	 */
	private ArrayList links;

	public MitoDetails(int id, int user_id, String mito_name, String mito_big_img,Boolean follow,ArrayList links) {
		super();
		this.id = id;
		this.user_id = user_id;
		this.mito_name = mito_name;
		this.mito_big_img = mito_big_img;
		this.links = links;
		this.follow = follow;
	}

	/**
	 * follow is a Boolean object and may be null, and unboxing it to a plain boolean then throws
	 * NullPointerException.
	 */
	public Boolean getFollow() {
		return follow;
	}

	public int getId() {
		return id;
	}

	public ArrayList getLinks() {
		return links;
	}

	public String getMito_big_img() {
		return mito_big_img;
	}

	public String getMito_name() {
		return mito_name;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setFollow(Boolean follow) {
		this.follow = follow;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLinks(ArrayList links) {
		this.links = links;
	}

	public void setMito_big_img(String mito_big_img) {
		this.mito_big_img = mito_big_img;
	}

	public void setMito_name(String mito_name) {
		this.mito_name = mito_name;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	
}
