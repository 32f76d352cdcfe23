/*
 * Holds one order row, set in full by the constructor. Only state has a setter, so a row can
 * change status in place; every other field is read-only.
 */
package com.torravik.bean;

/**
 * A goods order row of the user's order list.
 */
public class OrderBean {
	/**
	 * id, order_id and goods_id are kept as strings; of these, only goods_id has a getter.
	 */
	private String id;
	private String order_id;
	private int goods_num;
	private String goods_id;
	private int state;
	private String goods_thumb;
	private String goods_name;
	private double amount;
	private String bn;
	private String add_time;
	private double price;
	private String goods_size;
	private String goods_color;

	public OrderBean(String id, String order_id, int goods_num, String goods_id, int state, String goods_thumb,
			String goods_name, double amount, String bn, String add_time, double price, String goods_size,
			String goods_color) {
		this.id = id;
		this.order_id = order_id;
		this.goods_num = goods_num;
		this.goods_id = goods_id;
		this.state = state;
		this.goods_thumb = goods_thumb;
		this.goods_name = goods_name;
		this.amount = amount;
		this.bn = bn;
		this.add_time = add_time;
		this.price = price;
		this.goods_size = goods_size;
		this.goods_color = goods_color;
	}

	public String getGoods_id() {
		return goods_id;
	}

	/**
	 * The getters use display names: getImg returns goods_thumb, getTime add_time, getName
	 * goods_name, getSize goods_size and getCount goods_num.
	 */
	public String getImg() {
		return goods_thumb;
	}

	/** The order number (bn) that a refund request names. */
	public String getOrderNo() {
		return bn;
	}

	public String getTime() {
		return add_time;
	}

	public String getName() {
		return goods_name;
	}

	public String getSize() {
		return goods_size;
	}

	public int getCount() {
		return goods_num;
	}

	public String getColor() {
		return goods_color;
	}

	/**
	 * price and amount are separate fields: getPrice returns price and getAdvance returns amount.
	 */
	public double getPrice() {
		return price;
	}

	/** The amount paid for the order. */
	public double getAdvance() {
		return amount;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
