/*
 * Splits a register reply by code. Code 2000 builds an IdNameBean from code and message for the
 * success listener; any other code builds one for the fail listener.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

import org.json.JSONException;
import org.json.JSONObject;

class SmsLoginCallback implements HttpSuccessListener {

    final SmsLoginRequest request;
    final SmsLoginSuccessListener successListener;
    final SmsLoginFailListener failListener;

    SmsLoginCallback(SmsLoginRequest request, final SmsLoginSuccessListener successListener, final SmsLoginFailListener failListener) {
        this.request = request;
        this.successListener = successListener;
        this.failListener = failListener;
    }

    @Override
    public void onSuccess(String response) {
        if (response != null) {
            try {
                JSONObject responseObject = new JSONObject(response);
                if (responseObject.getInt("code") == 2000) {
                    // Unlike the SMS code callback, neither listener is null-checked here, so both
                    // must be supplied.
                    successListener.onSuccess(new IdNameBean(responseObject.getString("code"), responseObject.getString("message")));
                } else {
                    failListener.onFailure(new IdNameBean(responseObject.getString("code"), responseObject.getString("message")));
                }
            } catch (JSONException e) {
                // A missing message key or malformed JSON ends here, and no listener hears of it.
                e.printStackTrace();
            }
        }
    }
}
