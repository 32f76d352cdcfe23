/*
 * Turns the goods detail reply into a GoodsDatails object and a list of image values, and hands
 * both to the listener in one call. Nothing reaches the listener for a null reply, for a code
 * other than 2000, or for any missing or mistyped field, because getInt, getString and
 * getJSONArray throw and the exception is only printed.
 */
package com.torravik.api;

import com.torravik.bean.GoodsDatails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GoodsDetailParser implements HttpSuccessListener {

	final GoodsDetailLoader owner;
	final OnGoodsLoadedListener listener;
	
	GoodsDetailParser(GoodsDetailLoader owner, OnGoodsLoadedListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		
		try {
			if(result != null){
				JSONObject jsonObject = new JSONObject(result);
				switch (jsonObject.getInt("code")) {
				case 2000:

					JSONObject data = jsonObject.getJSONObject("data");
					GoodsDatails goodsDetail = new GoodsDatails();
					
					// id is read as an int and the rest as strings; the brand field fills the
					// brand id.
					goodsDetail.setId(data.getInt("id"));
					goodsDetail.setName(data.getString("goods_name"));
					goodsDetail.setThumb(data.getString("goods_thumb"));
					goodsDetail.setPrice(data.getString("price"));
					goodsDetail.setOld_price(data.getString("old_price"));
					goodsDetail.setBus_id(data.getString("bus_id"));
					goodsDetail.setAdd_time(data.getString("add_time"));
					goodsDetail.setStock(data.getString("stock"));
					goodsDetail.setBrand_id(data.getString("brand"));
					goodsDetail.setProvince_id(data.getString("province_id"));
					goodsDetail.setCity_id(data.getString("city_id"));
					goodsDetail.setArea_id(data.getString("area_id"));
					goodsDetail.setSales_num(data.getString("sales_num"));
					goodsDetail.setState(data.getString("state"));
					// Address comes from address, else from saller, else is empty: a reply with
					// only saller "X" gives address "X".
					if (data.has("address")) {
						goodsDetail.setAddress(data.getString("address"));
					}
					else if (data.has("saller")) {
						goodsDetail.setAddress(data.getString("saller"));
					} else {
						goodsDetail.setAddress("");
					}
					
					goodsDetail.setLat(data.getString("lat"));
					goodsDetail.setLng(data.getString("lng"));
					goodsDetail.setDiscount(data.getString("discount"));

					ArrayList<String> goodsPics = new ArrayList<String>();
					
					// Each element must be an object with an o_file string; an empty array gives
					// an empty list, and the listener is still called.
					JSONArray array = data.getJSONArray("goods_images_list");

					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						goodsPics.add(object.getString("o_file"));
					}

					listener.onLoaded(goodsDetail, goodsPics);
					break;
				default:
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}
}
