/*
 * On failure, hands the copy cached under the loader's per-picture key to handleResponse, which
 * returns at once if there is none.
 */
package com.torravik.api;

class MerchantGoodsErrorCallback implements HttpErrorListener {
    final MerchantGoodsLoader loader;
    final MerchantGoodsListener listener;

    MerchantGoodsErrorCallback(MerchantGoodsLoader loader, MerchantGoodsListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        // Fall back to the cached response
        String response = loader.cache.get(loader.cacheKey);
        loader.handleResponse(listener, response);
    }
}
