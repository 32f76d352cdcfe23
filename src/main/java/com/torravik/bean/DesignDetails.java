/*
 * Plain holder for a designer's detail page: id, name, photo, purchase and booking counts as
 * strings, user id and a follow flag.
 */
package com.torravik.bean;

public class DesignDetails {
	private int id;
	private String name;//设计师名称
	private String photo;//设计师头像
	private String patbuy_num;//购买人数
	private String reserve_num;//预约人数
	private int user_id;//用户id
	/**
	 * Starts false and changes only through setFollow.
	 */
	private boolean follow;

	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getPatbuy_num() {
		return patbuy_num;
	}
	public String getPhoto() {
		return photo;
	}
	public String getReserve_num() {
		return reserve_num;
	}
	public int getUser_id() {
		return user_id;
	}
	
	/**
	 * The boolean getter uses the "is" prefix, not "get".
	 */
	public boolean isFollow() {
		return follow;
	}
	public void setFollow(boolean follow) {
		this.follow = follow;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPatbuy_num(String patbuy_num) {
		this.patbuy_num = patbuy_num;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setReserve_num(String reserve_num) {
		this.reserve_num = reserve_num;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
}
