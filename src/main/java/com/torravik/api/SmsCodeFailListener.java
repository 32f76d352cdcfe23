/*
 * Receives a code and message, either from the server reply or from the "-1" network-failure bean.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

public interface SmsCodeFailListener {
    void onFailure(IdNameBean idNameBean);
}
