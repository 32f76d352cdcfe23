/*
 * Plain holder for one designer review: the reviewer's photo and name, the text, and the voca_num,
 * service_num and punc_num values, all kept as strings.
 */
package com.torravik.bean;

/**
 * 设计师评价的一项(designCommentUrl)
 */
public class DesignComment {
	private String photo;
	private String name;
	private String content;
	/**
	 * These are strings, not numbers, so callers must parse them before doing arithmetic.
	 */
	private String voca_num;
	private String service_num;
	private String punc_num;

	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public String getVoca_num() {
		return voca_num;
	}
	public void setVoca_num(String voca_num) {
		this.voca_num = voca_num;
	}

	public String getService_num() {
		return service_num;
	}
	public void setService_num(String service_num) {
		this.service_num = service_num;
	}

	public String getPunc_num() {
		return punc_num;
	}
	public void setPunc_num(String punc_num) {
		this.punc_num = punc_num;
	}
}
