/*
 * Receives the server's code and message, or the "-1" network-failure bean.
 */
package com.torravik.api;

import com.garnevel.pojo.IdNameBean;

public interface SmsLoginFailListener {
    void onFailure(IdNameBean idNameBean);
}
