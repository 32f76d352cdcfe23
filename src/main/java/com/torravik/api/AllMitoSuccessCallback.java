/*
 * Stores each successful reply under the loader's per-shop key, then parses it, so a later failed
 * request can replay it.
 */
package com.torravik.api;

class AllMitoSuccessCallback implements HttpSuccessListener {

    final AllMitoLoader loader;
    final AllMitoListener listener;

    AllMitoSuccessCallback(AllMitoLoader loader, final AllMitoListener listener) {
        this.loader = loader;
        this.listener = listener;

    }

    @Override
    public void onSuccess(String response) {
        loader.cache.put(loader.cacheKey, response);
        loader.handleResponse(listener, response);
    }
}
