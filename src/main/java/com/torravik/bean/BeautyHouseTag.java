/*
 * Holds one tag with an id, an x/y position, a link id and a type, all set in the constructor and
 * changeable through setters.
 */
package com.torravik.bean;

public class BeautyHouseTag {
	private int id;
	private int link;
	/**
	 * Stored as doubles and returned exactly as given.
	 */
	private double pos_x;
	private double pos_y;
	private int type;

	/**
	 * Parameter order is id, pos_x, pos_y, link, type, which is not the field order. A call such
	 * as (1, 0.5, 0.25, 7, 2) gives link 7 and type 2.
	 */
	public BeautyHouseTag(int id, double pos_x, double pos_y, int link, int type) {
		this.id = id;
		this.pos_x = pos_x;
		this.pos_y = pos_y;
		this.link = link;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public int getLink() {
		return link;
	}

	public double getPos_x() {
		return pos_x;
	}

	public double getPos_y() {
		return pos_y;
	}

	public int getType() {
		return type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLink(int link) {
		this.link = link;
	}

	public void setPos_x(double pos_x) {
		this.pos_x = pos_x;
	}

	public void setPos_y(double pos_y) {
		this.pos_y = pos_y;
	}

	public void setType(int type) {
		this.type = type;
	}

}
