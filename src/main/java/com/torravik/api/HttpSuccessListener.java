package com.torravik.api;

/**
 * Receives the reply body as one string, joined without line breaks.
 */
public interface HttpSuccessListener {
    void onSuccess(String response);
}
