/*
 * Holds one design activity row. As a Parcelable it can travel inside an Intent or Bundle:
 * writeToParcel writes it, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设计活动列表的一项(activityIndexUrl)
 */
public class DesignAction implements Parcelable {
	private int id;
	private String title;
	private String thumb;
	private String add_time;

	public DesignAction() {
	}

	/**
	 * Reads in the same order writeToParcel writes: id, title, thumb, add_time. Changing one order
	 * without the other shifts every later field.
	 */
	protected DesignAction(Parcel in) {
		id = in.readInt();
		title = in.readString();
		thumb = in.readString();
		add_time = in.readString();
	}

	/**
	 * Android finds this public static field by name to rebuild instances from a Parcel.
	 */
	public static final Creator<DesignAction> CREATOR = new Creator<DesignAction>() {
		@Override
		public DesignAction createFromParcel(Parcel in) {
			return new DesignAction(in);
		}

		@Override
		public DesignAction[] newArray(int size) {
			return new DesignAction[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(title);
		dest.writeString(thumb);
		dest.writeString(add_time);
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumb() {
		return thumb;
	}
	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getAdd_time() {
		return add_time;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
}
