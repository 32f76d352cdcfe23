/*
 * Parcelable chat message carrying content, receiver and sender ids and a time, so it can travel
 * as an Intent extra such as the bean that ChatMessageReceiver reads.
 */
package com.garnevel.chat_re.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条聊天消息
 */
public class ChatMessage implements Parcelable {

	String content;
	String toId;
	String fromId;
	long time;

	public ChatMessage(String content, String toId, String fromId, long time) {
		this.content = content;
		this.toId = toId;
		this.fromId = fromId;
		this.time = time;
	}

	public String getContent() {
		return content;
	}

	public String getFromId() {
		return fromId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(content);
		dest.writeString(toId);
		dest.writeString(fromId);
		dest.writeLong(time);
	}

	public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
		@Override
		public ChatMessage createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the reads follow writeToParcel's order:
			// content, toId, fromId, time. Changing only one side scrambles the fields.
			return new ChatMessage(in.readString(), in.readString(), in.readString(), in.readLong());
		}

		@Override
		public ChatMessage[] newArray(int size) {
			return new ChatMessage[size];
		}
	};
}
