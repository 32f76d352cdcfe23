package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable choice with a style id, id, value and colour. writeToParcel writes styleId, id, val,
 * color in that order, and the Parcel constructor reads them in the same order. CREATOR rebuilds
 * instances through that constructor.
 */
public class BitmapChoice implements Parcelable {
	/**
	 * Fields are public, so they can also be set without the setters.
	 */
	public String color;
	public int id;
	public int styleId;
	public String val;
	
	/**
	 * styleId is read before id, matching writeToParcel. Swapping only one side would swap the two
	 * ids after a round trip.
	 */
	public BitmapChoice(Parcel parcel)
	  {
	    this.styleId=parcel.readInt();
	    this.id=parcel.readInt();
	    this.val=parcel.readString();
	    this.color=parcel.readString();	    
	  }

	/**
	 * Leaves both ints 0 and both strings null.
	 */
	public BitmapChoice() {
 
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getColor() {
		return color;
	}

	public int getId() {
		return id;
	}
	
	public int getStyleId() {
		return styleId;
	}

	public String getVal() {
		return val;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public void setStyleId(int styleId) {
		this.styleId = styleId;
	}

	public void setVal(String val) {
		this.val = val;
	}
	
	/**
	 * Write order styleId, id, val, color, which the Parcel constructor relies on.
	 */
	public void writeToParcel(Parcel parcel,int flags)
	  {
		parcel.writeInt(this.styleId);
		parcel.writeInt(this.id);
		parcel.writeString(this.val);
		parcel.writeString(this.color);
	  }
	
	public static final Parcelable.Creator CREATOR=new Parcelable.Creator()
	  {
	    public BitmapChoice createFromParcel(Parcel parcel)
	    {
	      return new BitmapChoice(parcel);
	    }
	    
	    public BitmapChoice[] newArray(int size)
	    {
	      return new BitmapChoice[size];
	    }
	  };
}
