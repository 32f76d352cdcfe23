/*
 * Carries the detail of one goods item: an image list given at construction, plus id, brand,
 * material, three size values and text content, each with a getter and setter. It declares
 * Parcelable, but writeToParcel writes no fields.
 */
package com.torravik.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AlikeSingleDetail implements Parcelable {
	
	/**
	 * Only the image list is set here, so the id and sizes stay 0 and the strings stay null until
	 * their setters run.
	 */
	public AlikeSingleDetail(ArrayList goodsImageList) {
		super();
		this.goodsImageList = goodsImageList;
	}

	/**
	 * Raw list kept by reference, and the getter returns this same object.
	 */
	private ArrayList goodsImageList;
	
	  private int id;
	  
	  private String brand;
	  
	  private String material;
	  
	  private int size_h;
	  
	  private int size_l;
	  
	  private int size_w;
	  
	  private String content;


	@Override
	public int describeContents() {
		// 0 means the contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}


	public String getBrand() {
		return brand;
	}

	public String getContent() {
		return content;
	}

	public ArrayList getGoodsImageList() {
		return this.goodsImageList;
	}

	public int getId() {
		return id;
	}

	public String getMaterial() {
		return material;
	}

	public int getSize_h() {
		return size_h;
	}

	public int getSize_l() {
		return size_l;
	}
	
	public int getSize_w() {
		return size_w;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGoodsImageList(ArrayList goodsImageList) {
		this.goodsImageList = goodsImageList;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public void setSize_h(int size_h) {
		this.size_h = size_h;
	}

	public void setSize_l(int size_l) {
		this.size_l = size_l;
	}
	

	public void setSize_w(int size_w) {
		this.size_w = size_w;
	}

}
