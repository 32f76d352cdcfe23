/*
 * Carries one booking record across Android component boundaries as a Parcelable. id, state,
 * photo, name, designFee, addTime, orderId and username are public, while applyId, userid and one
 * are private behind accessors. writeToParcel and the Parcel constructor agree on one interleaved
 * order: four ints, four strings, state as an int, then two strings. CREATOR routes unparcelling
 * through that constructor.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

//java bean 我的预约记录
public class MeSubscribeShop implements Parcelable {

	public int id;
	private int applyId;
	private int userid;
	private int one;
    public String photo;
	public String name;
	public String designFee;
	public String addTime;
	public int state;
	public String orderId;
	public String username;

	/**
	 * state sits between the strings, so it is read with readInt right after addTime. Moving it in
	 * only one of the two methods would misalign orderId and username.
	 */
	public MeSubscribeShop(Parcel in) {
		id = in.readInt();
		applyId = in.readInt();
		userid  =in.readInt();
		one = in.readInt();
		photo = in.readString();
		name = in.readString();
		designFee = in.readString();
		addTime = in.readString();
		state = in.readInt();
		orderId = in.readString();
		username = in.readString();

	}

	/**
	 * Leaves the ints at 0 and the strings null until the setters or public fields fill them.
	 */
	public MeSubscribeShop() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAddTime() {
		return addTime;
	}

	public int getApplyId() {

		return applyId;
	}
      
	public String getDesignFee() {

		return designFee;
	}

	public int getId() {

		return id;
	}

	public String getName() {
		return name;
	}

	public int getOne() {
		return one;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPhoto() {
		return photo;
	}

	public int getState() {
		return state;
	}

	public int getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setApplyId(int applyId) {
		this.applyId = applyId;
	}

	public void setDesignFee(String designFee) {
		this.designFee = designFee;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOne(int one) {
		this.one = one;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Writes the same eleven slots that the Parcel constructor reads, in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(id);
		dest.writeInt(applyId);
		dest.writeInt(userid);
		dest.writeInt(one);
		dest.writeString(photo);
		dest.writeString(name);
		dest.writeString(designFee);
		dest.writeString(addTime);
		dest.writeInt(state);
		dest.writeString(orderId);
		dest.writeString(username);

	}

	/**
	 * The framework finds this field by name; createFromParcel defers to the Parcel constructor.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public MeSubscribeShop createFromParcel(Parcel in) {
			return new MeSubscribeShop(in);
		}

		public MeSubscribeShop[] newArray(int size) {
			return new MeSubscribeShop[size];
		}
	};
	
}
