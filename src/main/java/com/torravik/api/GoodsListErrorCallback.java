/*
 * Does nothing on a failed goods request, so neither listener is told.
 */
package com.torravik.api;

class GoodsListErrorCallback implements HttpErrorListener {

    final GoodsListLoader loader;

    GoodsListErrorCallback(GoodsListLoader loader) {
        this.loader = loader;

    }

    @Override
    public void onFailure() {
    }
}
