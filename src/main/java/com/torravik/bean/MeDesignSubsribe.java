/*
 * Carries one design booking record, made of six int fields and five strings, that can be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * must change together, because a Parcel holds no field names and a mismatch shifts every later
 * value. The no-argument constructor leaves the ints at 0 and the strings null for filling through
 * the setters.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MeDesignSubsribe implements Parcelable {
	
	private int client_id;
	private int userId;
	private int id;
	private int state;
	private int apply_id;
	private int one;
	private String name;
	private String photo;
	private String designFee;
	private String add_time;
	private String user_name;
            
	/**
	 * Reads client_id, userId, id, state, apply_id and one as ints, then photo, name, designFee,
	 * add_time and user_name as strings, which is the exact order writeToParcel uses. photo comes
	 * before name here, unlike in the field declarations.
	 */
	public MeDesignSubsribe(Parcel in) {
		client_id = in.readInt();
		userId = in.readInt();
		id = in.readInt();
		state = in.readInt();
		apply_id = in.readInt();
		one = in.readInt();
		photo = in.readString();
		name = in.readString();
		designFee = in.readString();
		add_time = in.readString();
		user_name = in.readString();

	}
	
	public MeDesignSubsribe() {
        
	}
	
	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	public String getAdd_time() {
		return add_time;
	}

	public int getApply_id() {
		return apply_id;
	}

	public int getClient_id() {
		return client_id;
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

	public String getPhoto() {
		return photo;
	}

	public int getState() {
		return state;
	}

	public int getUserId() {
		return userId;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setApply_id(int apply_id) {
		this.apply_id = apply_id;
	}

	public void setClient_id(int client_id) {
		this.client_id = client_id;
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

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	/**
	 * The int group is written before the string group, so a new field must go in at the same
	 * place here and in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeInt(client_id);
		dest.writeInt(userId);
		dest.writeInt(id);
		dest.writeInt(state);
		dest.writeInt(apply_id);
		dest.writeInt(one);
		dest.writeString(photo);
		dest.writeString(name);
		dest.writeString(designFee);
		dest.writeString(add_time);
		dest.writeString(user_name);
		
	}
	/**
	 * Android looks up this static field by name to rebuild objects; newArray only sizes an array
	 * of nulls for the framework to fill.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public MeDesignSubsribe createFromParcel(Parcel in) {
			return new MeDesignSubsribe(in);
		}

		public MeDesignSubsribe[] newArray(int size) {
			return new MeDesignSubsribe[size];
		}
	};

}
