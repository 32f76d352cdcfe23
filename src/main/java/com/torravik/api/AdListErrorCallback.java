/*
 * When the ad-index request fails, replays the reply cached under the ad index URL through the
 * loader's parser. With no cached copy, the listener hears nothing.
 */
package com.torravik.api;

class AdListErrorCallback implements HttpErrorListener {

    final AdListLoader loader;
    final AdListListener listener;

    AdListErrorCallback(AdListLoader loader, final AdListListener listener) {
        this.loader = loader;
        this.listener = listener;

    }

    @Override
    public void onFailure() {
        String response = loader.cache.get(ApiConfig.adIndexUrl);
        if (response != null) {
            loader.handleResponse(listener, response);
        }
    }
}
