/*
 * Holds one work's id, title and image path for a grid cell. It parcels them as id, tiltle, file,
 * the order in which the Parcel constructor reads them back through CREATOR.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作品页面的gridView的图片链接信息
 */
public class WorksImageUrl implements Parcelable{

	/** 作品id */
	private int id;
	/** 作品标题 */
	private String tiltle;
	/** 作品图片 */
	private String file;

	/**
	 * Reads the int first, then the two strings; swapping the string reads would put the image
	 * path into tiltle.
	 */
	public WorksImageUrl(Parcel in) {
		 id = in.readInt();
         tiltle = in.readString();
         file = in.readString();
		
	}
	
	/**
	 * Leaves id at 0 and both strings null.
	 */
	public WorksImageUrl() {


	}
	
	public int describeContents() {
		return 0;
	}

	public String getFile() {
		return file;
	}

	public int getId() {
		return id;
	}

	public String getTiltle() {
		return tiltle;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTiltle(String tiltle) {
		this.tiltle = tiltle;
	}

	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeInt(id);
		dest.writeString(tiltle);
		dest.writeString(file);
		
	}
	
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public WorksImageUrl createFromParcel(Parcel in) {
			return new WorksImageUrl(in);
		}

		public WorksImageUrl[] newArray(int size) {
			return new WorksImageUrl[size];
		}
	};
	
}
