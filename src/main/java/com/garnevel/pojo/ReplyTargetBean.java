/*
 * Carries the answered comment from a comment row's reply action to the ReplyClickListener;
 * CommentsAdapter builds it from the comment's DiscussBean.
 */
package com.garnevel.pojo;

/**
 * The comment a reply answers: its author's nick and id, and the comment's id.
 */
public class ReplyTargetBean {
	private String nick;
	private String uid;
	private String id;

	public ReplyTargetBean(String nick, String uid, String id) {
		this.nick = nick;
		this.uid = uid;
		this.id = id;
	}

	public String getNick() {
		return nick;
	}

	public String getUid() {
		return uid;
	}

	public String getId() {
		return id;
	}
}
