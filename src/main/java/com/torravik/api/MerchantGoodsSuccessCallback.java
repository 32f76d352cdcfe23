/*
 * Logs the raw reply and passes it to handleResponse, which also caches it; this callback writes
 * nothing to the cache itself.
 */
package com.torravik.api;

import android.util.Log;

class MerchantGoodsSuccessCallback implements HttpSuccessListener {
    final MerchantGoodsLoader loader;
    final MerchantGoodsListener listener;

    MerchantGoodsSuccessCallback(MerchantGoodsLoader loader, MerchantGoodsListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Log.v("link", "" + response);
        loader.handleResponse(listener, response);
    }
}
