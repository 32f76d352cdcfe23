/*
 * Carries one notice, made of six strings plus a gotNew flag, between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move only the six strings, in the order id,
 * mid, title, time, url, txt, so the flag never travels through a parcel. CREATOR is the entry
 * point the framework uses to rebuild a notice from that stream.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyBean implements Parcelable {
	private String id;
	private String mid;
	private String title;
	private String time;
	private String url;
	private String txt;
	private boolean gotNew = false;

	/**
	 * gotNew is not read here, so it keeps its initializer value false. A notice marked new comes
	 * back unmarked after a parcel round trip.
	 */
	public NotifyBean(Parcel in) {
		// same order as writeToParcel
		id = in.readString();
		mid = in.readString();
		title = in.readString();
		time = in.readString();
		url = in.readString();
		txt = in.readString();

	}

	/**
	 * Apart from setGotNew, this is the only way to set the flag, because the class has no
	 * no-argument constructor.
	 */
	public NotifyBean(String id, String mid, String title, String time,
			String url, String txt, boolean gotNew) {
		super();
		this.id = id;
		this.mid = mid;
		this.title = title;
		this.time = time;
		this.url = url;
		this.txt = txt;
		this.gotNew = gotNew;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getId() {
		return id;
	}

	public String getMid() {
		return mid;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getTxt() {
		return txt;
	}

	public String getUrl() {
		return url;
	}

	public boolean isGotNew() {
		return gotNew;
	}

	public void setGotNew(boolean gotNew) {
		this.gotNew = gotNew;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Any new field must be written here and read at the same position in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(mid);
		dest.writeString(title);
		dest.writeString(time);
		dest.writeString(url);
		dest.writeString(txt);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public NotifyBean createFromParcel(Parcel in) {
			return new NotifyBean(in);
		}

		public NotifyBean[] newArray(int size) {
			return new NotifyBean[size];
		}
	};

}
