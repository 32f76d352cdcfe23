/*
 * Holds one recommendation category, an int id and a style string. It parcels them as id then
 * style, the order in which the Parcel constructor reads them back.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:推荐列表的分类信息
 */

public class RecommedKind implements Parcelable {

	// id 风格类型id
	public  int id;
	// style 风格类型
	public  String style;
	
	public RecommedKind(Parcel in) {
		id = in.readInt();
		style = in.readString();

	}

	/**
	 * Leaves id at 0 and style null until set.
	 */
	public RecommedKind() {

	}

	public int describeContents() {
		return 0;
	}

	public int getId() {
		return id;
	}

	public String getStyle() {
		return style;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(id);
		dest.writeString(style);
	}

	/**
	 * createFromParcel hands the parcel to the Parcel constructor.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public RecommedKind createFromParcel(Parcel in) {
			return new RecommedKind(in);
		}

		public RecommedKind[] newArray(int size) {
			return new RecommedKind[size];
		}
	};

}
