/*
 * Asks the server by POST to send an SMS code to the given mobile number, as soon as it is
 * constructed.
 */
package com.torravik.api;

public class SmsCodeRequester {
    public SmsCodeRequester(String mobile, final SmsCodeSuccessListener successListener, final SmsCodeFailListener failListener) {
        new HttpRequest(ApiConfig.smsCodeUrl, HttpMethod.POST, new SmsCodeSuccessCallback(this, successListener, failListener), new SmsCodeErrorCallback(this, failListener), new String[]{"mobile", mobile});
    }

}
