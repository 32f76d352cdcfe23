/*
 * Parcelable record of a followed designer with id, fee, follower count, rating, name and icon.
 * The Parcel constructor reads the values in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor. The no-argument constructor gives an empty
 * object for filling through setters.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionDesign implements Parcelable {
	private String attentionCount;
	private String designFee;
	private String feedrate;
	private int id;
	private String name;
	private String icon;
	
	/**
	 * Read order is id, designFee, attentionCount, feedrate, name, icon, matching writeToParcel.
	 * Any reordering on one side only puts values into the wrong fields.
	 */
	public AttentionDesign(Parcel parcel)
	  {
	    this.id=parcel.readInt();
	    this.designFee=parcel.readString();
	    this.attentionCount=parcel.readString();
	    this.feedrate=parcel.readString();
	    this.name=parcel.readString();
	    this.icon=parcel.readString();
	    
	  }

	/**
	 * Leaves id at 0 and every string null until the setters run.
	 */
	public AttentionDesign() {
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAttentionCount() {
		return attentionCount;
	}

	public String getDesignFee() {
		return designFee;
	}

	public String getFeedrate() {
		return feedrate;
	}
	
	public String getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setAttentionCount(String attentionCount) {
		this.attentionCount = attentionCount;
	}

	public void setDesignFee(String designFee) {
		this.designFee = designFee;
	}

	public void setFeedrate(String feedrate) {
		this.feedrate = feedrate;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * The write order here must stay the same as the read order in the Parcel constructor.
	 */
	public  void writeToParcel(Parcel parcel,int flags)
	  {
		parcel.writeInt(this.id);
		parcel.writeString(this.designFee);
		parcel.writeString(this.attentionCount);
		parcel.writeString(this.feedrate);
		parcel.writeString(this.name);
		parcel.writeString(this.icon);
	  }

	/**
	 * Raw Creator that the platform uses to unparcel instances, one at a time or as arrays.
	 */
	public static final Parcelable.Creator CREATOR= new Parcelable.Creator()
	  {
	    public AttentionDesign createFromParcel(Parcel parcel)
	    {
	      return new AttentionDesign(parcel);
	    }
	    
	    public AttentionDesign[] newArray(int size)
	    {
	      return new AttentionDesign[size];
	    }
	  };
}
