/*
 * Reports a request with no reply body as a bean with id "-1" and a fixed retry message, the same
 * pair the SMS code request uses.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

/**
 * A network failure reaches the fail listener, when there is one.
 */
class SmsLoginErrorCallback implements HttpErrorListener {

    final SmsLoginRequest request;

    final SmsLoginFailListener failListener;

    SmsLoginErrorCallback(SmsLoginRequest request, SmsLoginFailListener failListener) {
        this.request = request;
        this.failListener = failListener;

    }

    @Override
    public void onFailure() {
        if (failListener != null) {
            failListener.onFailure(new IdNameBean("-1", "连接服务器失败，请重试"));
        }
    }
}
