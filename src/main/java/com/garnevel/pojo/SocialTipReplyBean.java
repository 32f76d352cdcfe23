/*
 * Immutable holder for one reply notice, filled through the constructor and read through getters.
 */
package com.garnevel.pojo;

/**
 * A reply to one of my posts: the post's id, the replier's avatar and nick, the text, the time and
 * an optional picture (null when there is none).
 */
public class SocialTipReplyBean {
	private String id;
	private String avatar;
	private String nick;
	private String txt;
	private String time;
	/**
	 * Callers must check for null before loading the picture, since a reply without one holds null
	 * here.
	 */
	private String pic;

	public SocialTipReplyBean(String id, String avatar, String nick, String txt, String time, String pic) {
		this.id = id;
		this.avatar = avatar;
		this.nick = nick;
		this.txt = txt;
		this.time = time;
		this.pic = pic;
	}

	public String getId() {
		return id;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getNick() {
		return nick;
	}

	public String getTxt() {
		return txt;
	}

	public String getTime() {
		return time;
	}

	public String getPic() {
		return pic;
	}
}
