/*
 * Caches each successful ad-index reply under the index URL before parsing it, so a later failed
 * request can fall back to it.
 */
package com.torravik.api;

class AdListSuccessCallback implements HttpSuccessListener {

    final AdListLoader loader;
    final AdListListener listener;

    AdListSuccessCallback(AdListLoader loader, final AdListListener listener) {
        this.loader = loader;
        this.listener = listener;

    }

    @Override
    public void onSuccess(String response) {
        loader.cache.put(ApiConfig.adIndexUrl, response);
        loader.handleResponse(listener, response);
    }
}
