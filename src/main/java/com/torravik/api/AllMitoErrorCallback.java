/*
 * When a shop's picture request fails, re-parses the copy cached under the loader's per-shop key.
 * Without a cached copy, the listener hears nothing.
 */
package com.torravik.api;

class AllMitoErrorCallback implements HttpErrorListener {

    final AllMitoLoader loader;
    final AllMitoListener listener;

    AllMitoErrorCallback(AllMitoLoader loader, final AllMitoListener listener) {
        this.loader = loader;
        this.listener = listener;

    }

    @Override
    public void onFailure() {
        String response = loader.cache.get(loader.cacheKey);
        if (response != null) {
            loader.handleResponse(listener, response);
        }
    }
}
