/*
 * Ignores failure of the token-bearing details request, so the listener is not called.
 */
package com.torravik.api;

class MitoDetailsErrorCallback implements HttpErrorListener {

    final MitoDetailsLoader loader;

    MitoDetailsErrorCallback(MitoDetailsLoader loader) {
        this.loader = loader;

    }

    @Override
    public void onFailure() {
    }
}
