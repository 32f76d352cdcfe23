/*
 * Reports a request with no reply body as a bean with id "-1" and a fixed retry message. Server
 * replies instead carry their own code as the id.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

/**
 * A network failure reaches the fail listener, when there is one.
 */
class SmsCodeErrorCallback implements HttpErrorListener {

    final SmsCodeRequester requester;

    final SmsCodeFailListener failListener;

    SmsCodeErrorCallback(SmsCodeRequester requester, SmsCodeFailListener failListener) {
        this.requester = requester;
        this.failListener = failListener;

    }

    @Override
    public void onFailure() {
        if (failListener != null) {
            failListener.onFailure(new IdNameBean("-1", "连接服务器失败，请重试"));
        }
    }
}
