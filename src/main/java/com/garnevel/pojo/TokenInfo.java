/*
 * Mutable session holder filled through setters, with no constructor arguments; until set, userId
 * and expires_in are 0 and the strings are null.
 */
package com.garnevel.pojo;

/**
 * The session a login or token refresh hands back.
 */
public class TokenInfo {
	private int userId;
	private String token;
	/**
	 * A long, so large values are not cut to int range.
	 */
	private long expires_in;
	private String refresh;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(long expires_in) {
		this.expires_in = expires_in;
	}

	public String getRefresh() {
		return refresh;
	}

	public void setRefresh(String refresh) {
		this.refresh = refresh;
	}
}
