/*
 * Holds one goods record as twenty-one public fields, an int id and twenty strings, each also
 * reachable through a getter and setter pair that only reads or assigns the field. Prices, stock,
 * sales count, coordinates and the various ids are all kept as text, so any arithmetic or numeric
 * comparison needs the caller to parse them first. No validation or defaulting happens here: an
 * unset string stays null and an unset id stays 0. toString is the only method that combines
 * fields.
 */
package com.torravik.bean;

//商品详情 javabean
public class GoodsDatails {

	/**
	 * The fields are public as well as wrapped by accessors, so code may assign them directly
	 * without going through the setters.
	 */
	public int id;
	public String name;
	public String thumb;
	public String content;
	/**
	 * price and old_price are both text, so compareTo orders them by characters, not value; for
	 * example "9" sorts after "10".
	 */
	public String price;
    public String old_price;
    public String bus_id;
    public String add_time;
    public String stock;
    public String orderby;
    public String last_time;
    public String brand_id;
    public String province_id;
    public String city_id;
    public String area_id;
    public String sales_num;
    public String state;
    public String address;
    /**
     * lat and lng are strings, so they must be parsed, for example with Double.parseDouble, before
     * any distance math; a null value throws NullPointerException there and an empty one throws
     * NumberFormatException.
     */
    public String lat;
    public String lng;
    public String discount;
    
	public String getAdd_time() {
		return add_time;
	}
	public String getAddress() {
		return address;
	}
	public String getArea_id() {
		return area_id;
	}
	public String getBrand_id() {
		return brand_id;
	}
	public String getBus_id() {
		return bus_id;
	}
	public String getCity_id() {
		return city_id;
	}
	public String getContent() {
		return content;
	}
	
	public String getDiscount() {
		return discount;
	}
	public int getId() {
		return id;
	}
	public String getLast_time() {
		return last_time;
	}
	public String getLat() {
		return lat;
	}
	public String getLng() {
		return lng;
	}
	public String getName() {
		return name;
	}
	public String getOld_price() {
		return old_price;
	}
	public String getOrderby() {
		return orderby;
	}
	public String getPrice() {
		return price;
	}
	public String getProvince_id() {
		return province_id;
	}
	public String getSales_num() {
		return sales_num;
	}
	public String getState() {
		return state;
	}
	public String getStock() {
		return stock;
	}
	public String getThumb() {
		return thumb;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}
	public void setBus_id(String bus_id) {
		this.bus_id = bus_id;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLast_time(String last_time) {
		this.last_time = last_time;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOld_price(String old_price) {
		this.old_price = old_price;
	}
	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}
	public void setSales_num(String sales_num) {
		this.sales_num = sales_num;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setStock(String stock) {
		this.stock = stock;
	}
	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
	/**
	 * Lists every field in declaration order, with each string wrapped in single quotes. A null
	 * string prints as the word null, so id 3 with no name gives GoodsDatails{id=3, name='null',
	 * ... and the quotes do not tell a null field from the text null.
	 */
	@Override
	public String toString() {
		return "GoodsDatails{id=" + id + ", name='" + name + "', thumb='" + thumb
				+ "', content='" + content + "', price='" + price + "', old_price='"
				+ old_price + "', bus_id='" + bus_id + "', add_time='" + add_time
				+ "', stock='" + stock + "', orderby='" + orderby + "', last_time='"
				+ last_time + "', brand_id='" + brand_id + "', province_id='"
				+ province_id + "', city_id='" + city_id + "', area_id='"
				+ area_id + "', sales_num='" + sales_num + "', state='" + state
				+ "', address='" + address + "', lat='" + lat + "', lng='" + lng
				+ "', discount='" + discount + "'}";
	}
     
}
