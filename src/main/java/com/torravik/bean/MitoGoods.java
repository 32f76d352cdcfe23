/*
 * Plain holder for a goods item's id, name and thumbnail address, read and written through getters
 * and setters; OtherStarPruduce reuses it unchanged.
 */
package com.torravik.bean;

/**
 * 美图里的好货(mitoGoodsUrl)
 */
public class MitoGoods {
	private int id;
	private String goods_name;
	private String goods_thumb;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_thumb() {
		return goods_thumb;
	}
	public void setGoods_thumb(String goods_thumb) {
		this.goods_thumb = goods_thumb;
	}
}
