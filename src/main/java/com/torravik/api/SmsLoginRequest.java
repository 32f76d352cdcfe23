/*
 * On construction, posts the number, password and SMS code to the register URL as fields mobile,
 * pwd and sms_code.
 */
package com.torravik.api;

public class SmsLoginRequest {
    public SmsLoginRequest(String telNumber, String passwd, String smsCode, final SmsLoginSuccessListener successListener, final SmsLoginFailListener failListener) {
        new HttpRequest(ApiConfig.registerUrl, HttpMethod.POST, new SmsLoginCallback(this, successListener, failListener), new SmsLoginErrorCallback(this, failListener), new String[]{"mobile", telNumber, "pwd", passwd, "sms_code", smsCode});
    }

}
