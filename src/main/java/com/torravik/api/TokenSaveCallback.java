/*
 * Saves a refreshed token through ApiConfig, with the new expiry based on the time the refresh was
 * decided.
 */
package com.torravik.api;

import android.content.Context;

import com.garnevel.pojo.TokenInfo;

final class TokenSaveCallback implements TokenListener {

    final Context context;
    final long now;

    TokenSaveCallback(Context context, long now) {
        this.context = context;
        this.now = now;
    }

    @Override
    public void onLoaded(TokenInfo tokenInfo) {
        ApiConfig.setAccessToken(context, tokenInfo.getToken());
        ApiConfig.setExpiresIn(context, tokenInfo.getExpires_in());
        ApiConfig.setRefreshToken(context, tokenInfo.getRefresh());
        // For example, now 900,000 and expires_in 86,400 give an expiry of 986,400; the reply's
        // arrival time is not used.
        ApiConfig.setExpTime(context, now + tokenInfo.getExpires_in());
    }
}
