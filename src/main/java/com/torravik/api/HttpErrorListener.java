package com.torravik.api;

/**
 * Called without details when a request yields no reply body.
 */
public interface HttpErrorListener {
    void onFailure();
}
