/*
 * Starts a GET for one goods item by goods_id on construction; request failures produce no
 * callback.
 */
package com.torravik.api;

public class GoodsDetailLoader {

	public GoodsDetailLoader(OnGoodsLoadedListener listener, int goodsId) {
		new HttpRequest(ApiConfig.goodsLookUrl, HttpMethod.GET, new GoodsDetailParser(this, listener), new NoopErrorCallback(this),
				"goods_id", goodsId+"");
	}

}
