/*
 * Holds an id and its text, set once in the constructor and only read afterwards.
 */
package com.garnevel.pojo;

/**
 * A server reply's code and message, or any id with its text.
 */
public class IdNameBean {
	private String id;
	private String txt;

	public IdNameBean(String id, String txt) {
		this.id = id;
		this.txt = txt;
	}

	public String getId() {
		return id;
	}

	public String getTxt() {
		return txt;
	}
}
