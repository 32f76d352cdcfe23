/*
 * Holds one flash-sale item and implements Parcelable so that lists of it can be put in a Bundle.
 * writeToParcel and the Parcel constructor define the field order.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the flash-sale goods list; passed between threads in a Bundle "list".
 */
public class Goods implements Parcelable {
	private int id;
	private String name;
	private String thumb;
	private double price;
	private double old_price;

	/**
	 * Must read id, name, thumb, price and old_price in exactly the order writeToParcel writes
	 * them. A mismatch reads the wrong types or shifts every field.
	 */
	public Goods(Parcel parcel) {
		this.id = parcel.readInt();
		this.name = parcel.readString();
		this.thumb = parcel.readString();
		this.price = parcel.readDouble();
		this.old_price = parcel.readDouble();
	}

	/**
	 * Used when filling an item through the setters; the fields start at 0 and null.
	 */
	public Goods() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getThumb() {
		return thumb;
	}

	public double getPrice() {
		return price;
	}

	public double getOld_price() {
		return old_price;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setOld_price(double old_price) {
		this.old_price = old_price;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.thumb);
		parcel.writeDouble(this.price);
		parcel.writeDouble(this.old_price);
	}

	/**
	 * Android finds this by name when reading Goods from a Parcel or Bundle.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public Goods createFromParcel(Parcel parcel) {
			return new Goods(parcel);
		}

		public Goods[] newArray(int size) {
			return new Goods[size];
		}
	};
}
