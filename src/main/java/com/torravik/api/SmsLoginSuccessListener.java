/*
 * Receives the code and message of a reply whose code is 2000.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

public interface SmsLoginSuccessListener {
    void onSuccess(IdNameBean idNameBean);
}
