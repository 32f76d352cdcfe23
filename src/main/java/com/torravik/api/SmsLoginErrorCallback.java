package com.torravik.api;

/**
 * Network failures reach neither login listener.
 */
class SmsLoginErrorCallback implements HttpErrorListener {

    final SmsLoginRequest request;

    SmsLoginErrorCallback(SmsLoginRequest request) {
        this.request = request;

    }

    @Override
    public void onFailure() {
    }
}
