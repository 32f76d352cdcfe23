package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable order record for a design service with design id, order id, state, name, fee, photo,
 * amount and time. writeToParcel writes the three ints and then five strings, and the Parcel
 * constructor reads them back in that exact order. CREATOR builds instances through that
 * constructor, and the no-argument constructor gives an empty record for setters.
 */
public class DesignIndent implements Parcelable {
	private int designId;
	private int order_id;
	/**
	 * Kept as a raw int, and this class gives its values no meaning.
	 */
	private int state;
	private String name;
	private String design_fee;
	private String photo;
	/**
	 * The amount and time are strings and are parcelled as given, with no parsing.
	 */
	private String amount;
	private String time;
	
	/**
	 * Reads designId, order_id, state, name, design_fee, photo, amount, time, matching
	 * writeToParcel. Three ints come first, so moving a string ahead of them would break every
	 * later read.
	 */
	public DesignIndent(Parcel parcel)
	  {
	    this.designId=parcel.readInt();
	    this.order_id=parcel.readInt();
	    this.state=parcel.readInt();
	    this.name=parcel.readString();
	    this.design_fee=parcel.readString();
	    this.photo=parcel.readString();
	    this.amount=parcel.readString();
	    this.time=parcel.readString();
	  }
	
	/**
	 * All ints start at 0 and all strings at null.
	 */
	public DesignIndent() {
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAmount() {
		return amount;
	}

	public int getDesignId() {
		return designId;
	}

	public String getDesign_fee() {
		return design_fee;
	}
	
	public String getName() {
		return name;
	}

	public int getOrder_id() {
		return order_id;
	}

	public String getPhoto() {
		return photo;
	}

	public int getState() {
		return state;
	}

	public String getTime() {
		return time;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public void setDesignId(int designId) {
		this.designId = designId;
	}

	public void setDesign_fee(String design_fee) {
		this.design_fee = design_fee;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
	/**
	 * This order is the contract with the Parcel constructor above.
	 */
	public void writeToParcel(Parcel parcel, int flags)
	  {
	    parcel.writeInt(this.designId);
	    parcel.writeInt(this.order_id);
	    parcel.writeInt(this.state);
	    parcel.writeString(this.name);
	    parcel.writeString(this.design_fee);
	    parcel.writeString(this.photo);
	    parcel.writeString(this.amount);	
	    parcel.writeString(this.time);	
	  }
	  /**
	   * Raw Creator that the platform calls to rebuild DesignIndent objects and arrays.
	   */
	  public static final Parcelable.Creator CREATOR= new Parcelable.Creator()
	  {
	    public DesignIndent createFromParcel(Parcel parcel)
	    {
	      return new DesignIndent(parcel);
	    }
	    
	    public DesignIndent[] newArray(int size)
	    {
	      return new DesignIndent[size];
	    }
	};
 
}
