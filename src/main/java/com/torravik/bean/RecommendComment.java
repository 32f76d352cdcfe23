/*
 * Carries one comment on a recommended work. It holds ids for the comment, the writer, the
 * addressee, the replied-to comment, the work and the shop, plus two names and the text. It moves
 * between Android components as a Parcelable: writeToParcel emits the six ints and then the three
 * strings, and CREATOR feeds a parcel to the Parcel constructor, which reads them back in that
 * exact order.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推荐列表回复的内容和回复人的名字
 */

public class RecommendComment  implements Parcelable{

	/** id 评论id */
	private int id;
	/** user_id 回复人id */
	private int user_id;
	/** to_user_id 被回复人id */
    private int to_user_id;
    
    /** reply_id 该条留言的回复id  0不是回复, 回复的要大于 0*/
    private int reply_id;
    
    /** con_id 所评论的推荐作品id */
    private int con_id;
    
    /** bus_id 所评论的店铺id */
    private int bus_id;
    
    /** user_name 回复人名称*/
    private String user_name;
    
    /** to_user_name 被回复人名称*/
    private String to_user_name;
    
    /** content  内容*/
    private String content;
    
    
    
	/**
	 * The read order must match writeToParcel. Swapping user_id and to_user_id in only one place
	 * would silently exchange writer and addressee, since both are ints and nothing checks them.
	 */
	public RecommendComment(Parcel in ) {
        id  = in.readInt() ;
        user_id  = in.readInt() ;
        to_user_id = in.readInt();
        reply_id = in.readInt();
        con_id = in.readInt();
        bus_id = in.readInt();
        user_name = in.readString();
        to_user_name = in.readString();
        content = in.readString();

	}


	/**
	 * All ints start at 0, which for reply_id marks the comment as not a reply until it is set.
	 */
	public RecommendComment() {

	}

	public int describeContents() {
		return 0;
	}

	public int getBus_id() {
		return bus_id;
	}

	public int getCon_id() {
		return con_id;
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public int getReply_id() {
		return reply_id;
	}

	public int getTo_user_id() {
		return to_user_id;
	}

	public String getTo_user_name() {
		return to_user_name;
	}

	public int getUser_id() {
		return user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setBus_id(int bus_id) {
		this.bus_id = bus_id;
	}

	public void setCon_id(int con_id) {
		this.con_id = con_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setReply_id(int reply_id) {
		this.reply_id = reply_id;
	}

	public void setTo_user_id(int to_user_id) {
		this.to_user_id = to_user_id;
	}

	public void setTo_user_name(String to_user_name) {
		this.to_user_name = to_user_name;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}


	/**
	 * Any of the three strings may be null; writeString stores null and readString returns it as
	 * null.
	 */
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(id);
        dest.writeInt(user_id);   
        dest.writeInt(to_user_id);
        dest.writeInt(reply_id);
        dest.writeInt(con_id);
        dest.writeInt(bus_id);
        dest.writeString(user_name);
        dest.writeString(to_user_name);
        dest.writeString(content);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public RecommendComment createFromParcel(Parcel in) {
			return new RecommendComment(in);
		}

		public RecommendComment[] newArray(int size) {
			return new RecommendComment[size];
		}
	};

}
