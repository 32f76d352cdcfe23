/*
 * Receives the reply's code and message when the SMS code request succeeds.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

public interface SmsCodeSuccessListener {
    void onSuccess(IdNameBean idNameBean);
}
