/*
 * Receives a TokenInfo holding the new access token, refresh token and lifetime.
 */
package com.torravik.api;

import com.garnevel.pojo.TokenInfo;

public interface TokenListener {
    void onLoaded(TokenInfo tokenInfo);
}
