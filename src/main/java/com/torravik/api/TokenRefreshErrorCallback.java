/*
 * A failed refresh is ignored; nothing is saved, so the stored token stays in place.
 */
package com.torravik.api;

class TokenRefreshErrorCallback implements HttpErrorListener {

    final TokenRefresher refresher;

    TokenRefreshErrorCallback(TokenRefresher refresher) {
        this.refresher = refresher;

    }

    @Override
    public void onFailure() {
    }
}
