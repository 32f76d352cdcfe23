/*
 * Parcelable record of a followed goods item: two int ids, a string id, name, thumbnail, content
 * and icon. writeToParcel writes the two ints and then the five strings in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR builds instances through it.
 * The no-argument constructor leaves every field at its default for filling through setters.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionShop implements Parcelable {
	private int follow_goods_id;
	private int toid;
	/**
	 * Unlike follow_goods_id and toid, this id is a String and is parcelled with writeString.
	 */
	private String id;
	private String goods_name;
	private String goods_thumb;
	private String content;
	private String icon;
	
	/**
	 * Reads follow_goods_id, toid, then id, goods_name, goods_thumb, content, icon, the same order
	 * writeToParcel writes. Adding a field means adding it at the same place on both sides.
	 */
	public AttentionShop(Parcel parcel)
	  {
	    this.follow_goods_id=parcel.readInt();
	    this.toid=parcel.readInt();
	    this.id=parcel.readString();
	    this.goods_name=parcel.readString();
	    this.goods_thumb=parcel.readString();
	    this.content=parcel.readString();
	    this.icon=parcel.readString();
	  }
	
	public AttentionShop() {
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getContent() {
		return content;
	}

	public int getFollow_goods_id() {
		return follow_goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_thumb() {
		return goods_thumb;
	}
	
	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public int getToid() {
		return toid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFollow_goods_id(int follow_goods_id) {
		this.follow_goods_id = follow_goods_id;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_thumb(String goods_thumb) {
		this.goods_thumb = goods_thumb;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setToid(int toid) {
		this.toid = toid;
	}
	
	/**
	 * Ints come first, then strings, as the Parcel constructor expects.
	 */
	public void writeToParcel(Parcel parcel, int flags)
	  {
	    parcel.writeInt(this.follow_goods_id);
	    parcel.writeInt(this.toid);
	    parcel.writeString(this.id);
	    parcel.writeString(this.goods_name);
	    parcel.writeString(this.goods_thumb);
	    parcel.writeString(this.content);
	    parcel.writeString(this.icon);
	  }
	
	  /**
	   * Raw Creator that rebuilds single instances through the Parcel constructor and sizes arrays
	   * for the platform.
	   */
	  public static final Parcelable.Creator CREATOR= new Parcelable.Creator()
	    {
	      public AttentionShop createFromParcel(Parcel parcel)
	      {
	        return new AttentionShop(parcel);
	      }

	      public AttentionShop[] newArray(int size)
	      {
	        return new AttentionShop[size];
	      }
	    };
}
