/*
 * Starts a GET for one page of goods, sending the page number as parameter p; nothing is cached.
 */
package com.torravik.api;

public class GoodsListLoader {
    public GoodsListLoader(final GoodsListListener listener, final GoodsListEmptyListener emptyListener, int page) {
        new HttpRequest(ApiConfig.goodsIndexUrl, HttpMethod.GET, new GoodsListSuccessCallback(this, listener, emptyListener), new GoodsListErrorCallback(this), new String[]{"p", page + ""});
    }

}
