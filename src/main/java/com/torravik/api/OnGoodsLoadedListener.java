/*
 * Receives a parsed goods item and its o_file image values together.
 */
package com.torravik.api;

import com.torravik.bean.GoodsDatails;

import java.util.ArrayList;

public interface OnGoodsLoadedListener {
	void onLoaded(GoodsDatails goodsDetail, ArrayList<String> goodsPics);
}
