/*
 * Parcelable record of a designer's work with id, count, name, thumbnail and a list of image URLs.
 * writeToParcel writes the two ints, two strings and then the list, and CREATOR's two-argument
 * createFromParcel reads them back in that order. The one-argument form passes this class's loader
 * to readArrayList.
 */
package com.torravik.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Suppresses the lint check for the Parcelable CREATOR field.
 */
@SuppressLint("ParcelCreator")
public class DesignWorks implements Parcelable {
	int id;
	int num;
	/**
	 * Raw list, and the getter returns this same reference.
	 */
	List mImageUrls;
	String works_name;
	String works_thumb;

	public DesignWorks()
	{
		
	}
	
	/**
	 * Only the list is set here, and the other fields keep their defaults.
	 */
	public DesignWorks(List mImageUrls) {
		this.mImageUrls = mImageUrls;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getId() {
		return this.id;
	}	

	public int getNum() {
		return this.num;
	}
	
	public String getWorks_name() {
		return works_name;
	}
	
	public String getWorks_thumb() {
		return works_thumb;
	}
	
	public List getmImageUrls() {
		return this.mImageUrls;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNum(int num) {
		this.num = num;
	}	

	public void setWorks_name(String works_name) {
		this.works_name = works_name;
	}

	public void setWorks_thumb(String works_thumb) {
		this.works_thumb = works_thumb;
	}
	
	public void setmImageUrls(List mImageUrls) {
		this.mImageUrls = mImageUrls;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is the one createFromParcel reads.
		dest.writeInt(id);
		dest.writeInt(num);
		dest.writeString(works_name);
		dest.writeString(works_thumb);
		// The list goes last because readArrayList reads it last.
		dest.writeList(mImageUrls);
	}

	public static final Parcelable.Creator CREATOR= new Parcelable.Creator()
	  {
	    public DesignWorks createFromParcel(Parcel parcel)
	    {
	      // Uses this class's loader so that list elements of app classes can be unparcelled.
	      return createFromParcel(parcel, DesignWorks.class.getClassLoader());
	    }

	    public DesignWorks createFromParcel(Parcel parcel,
			    ClassLoader loader)
			  {
			    DesignWorks works=new DesignWorks();
			    works.id=parcel.readInt();
			    works.num=parcel.readInt();
			    works.works_name=parcel.readString();
			    works.works_thumb=parcel.readString();
			    // readArrayList returns an ArrayList, so after a round trip mImageUrls is an
			    // ArrayList whatever List type was stored.
			    works.mImageUrls=parcel.readArrayList(loader);
				return works;
			  }
	    
	    public DesignWorks[] newArray(int size)
	    {
	      return new DesignWorks[size];
	    }
	  };
}
