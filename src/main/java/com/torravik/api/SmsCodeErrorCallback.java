package com.torravik.api;

/**
 * Network failures reach neither SMS code listener.
 */
class SmsCodeErrorCallback implements HttpErrorListener {

    final SmsCodeRequester requester;

    SmsCodeErrorCallback(SmsCodeRequester requester) {
        this.requester = requester;

    }

    @Override
    public void onFailure() {
    }
}
