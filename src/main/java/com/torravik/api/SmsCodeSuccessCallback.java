/*
 * Reads the code and message from an SMS code reply and routes them by code: 1000200 goes to the
 * success listener and anything else to the fail listener. Each listener is skipped when null.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeSuccessCallback implements HttpSuccessListener {

    final SmsCodeRequester requester;
    final SmsCodeSuccessListener successListener;
    final SmsCodeFailListener failListener;

    SmsCodeSuccessCallback(SmsCodeRequester requester, final SmsCodeSuccessListener successListener, final SmsCodeFailListener failListener) {
        this.requester = requester;
        this.successListener = successListener;
        this.failListener = failListener;
    }

    @Override
    public void onSuccess(String response) {

        if (response != null) {
            try {
                JSONObject responseObject = new JSONObject(response);
                // This request treats 1000200 as success, unlike the 2000 used by the login and
                // list replies.
                if (responseObject.getInt("code") == 1000200) {
                    if (successListener != null) {
                        // The numeric code is read again as a string for the bean, so 1000200
                        // becomes "1000200". A missing message throws, and neither listener is
                        // called.
                        successListener.onSuccess(new IdNameBean(responseObject.getString("code"), responseObject.getString("message")));
                    }
                } else {
                    if (failListener != null) {
                        failListener.onFailure(new IdNameBean(responseObject.getString("code"), responseObject.getString("message")));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
