/*
 * Public fields for one home-page ad, all set together in the constructor: id, title, picture
 * address and link.
 */
package com.torravik.bean;

/**
 * 首页广告的javabean
 */
public class ADInfo {

	public String id;
	public String title;
	/** 图片的地址 */
	public String pic;
	/** 链接的地址 */
	public String link;

	public ADInfo(String id, String title, String pic, String link) {
		this.id = id;
		this.title = title;
		this.pic = pic;
		this.link = link;
	}
}
