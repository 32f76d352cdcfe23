package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable designer summary with id, name, follower count, fee, photo and goodF. writeToParcel
 * and the Parcel constructor use the same fixed order, id then five strings, and CREATOR rebuilds
 * instances through that constructor. The no-argument constructor leaves all fields at their
 * defaults.
 */
public class Design implements Parcelable {
	private int id;
	private String name;
	/**
	 * Counts and fees are kept as strings, so no number parsing happens here.
	 */
	private String follow_num;
	private String design_fee;
	private String photo;
	private String goodF;
	
    /**
     * Order is id, name, follow_num, design_fee, photo, goodF, the same as writeToParcel. Any
     * change must be made on both sides.
     */
    public Design(Parcel parcel)
    {
      this.id = parcel.readInt();
      this.name=parcel.readString();
      this.follow_num=parcel.readString();
      this.design_fee = parcel.readString();
      this.photo=parcel.readString();
      this.goodF=parcel.readString();
    }
    	
    public Design() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getDesign_fee() {
		return design_fee;
	}

	public String getFollow_num() {
		return follow_num;
	}

	public String getGoodF() {
		return goodF;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setDesign_fee(String design_fee) {
		this.design_fee = design_fee;
	}

	public void setFollow_num(String follow_num) {
		this.follow_num = follow_num;
	}

	public void setGoodF(String goodF) {
		this.goodF = goodF;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * Writes one int and then five strings in the order the Parcel constructor reads them.
	 */
	public  void writeToParcel(Parcel parcel,int flags)
	  {
		parcel.writeInt(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.follow_num);
		parcel.writeString(this.design_fee);
		parcel.writeString(this.photo);
		parcel.writeString(this.goodF);
	  }

	/**
	 * Raw Creator used to unparcel Design instances and arrays.
	 */
	public static final Parcelable.Creator CREATOR= new Parcelable.Creator()
	  {
	    public Design createFromParcel(Parcel parcel)
	    {
	      return new Design(parcel);
	    }
	    
	    public Design[] newArray(int size)
	    {
	      return new Design[size];
	    }
	  };
}
