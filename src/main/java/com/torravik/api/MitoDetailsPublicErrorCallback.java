package com.torravik.api;

/**
 * On failure the details listener receives no call.
 */
class MitoDetailsPublicErrorCallback implements HttpErrorListener {

    final MitoDetailsLoader loader;

    MitoDetailsPublicErrorCallback(MitoDetailsLoader loader) {
        this.loader = loader;


    }

    @Override
    public void onFailure() {

    }
}
