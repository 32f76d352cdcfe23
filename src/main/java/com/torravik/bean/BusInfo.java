/*
 * Plain holder for a shop's logo, name and address, filled and read through setters and getters;
 * the fields start null.
 */
package com.torravik.bean;

/**
 * 商家信息(mitoBusInfoUrl)
 */
public class BusInfo {
	private String logo;
	private String store_name;
	private String address;

	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getStore_name() {
		return store_name;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
}
