package com.torravik.bean;

/**
 * 图片链接的javabean
 */
public class ImageUrl {

	/** 链接的地址 */
	public  String link ;
    /**图片的地址 */
	public String pic ;
}
