/*
 * Turns a token refresh reply into a TokenInfo and hands it on, but only when the reply contains
 * access_token; other replies are dropped.
 */
package com.torravik.api;

import com.garnevel.pojo.TokenInfo;

import org.json.JSONException;
import org.json.JSONObject;

class TokenRefreshCallback implements HttpSuccessListener {

    final TokenRefresher refresher;
    final TokenListener listener;

    TokenRefreshCallback(TokenRefresher refresher, final TokenListener listener) {
        this.refresher = refresher;
        this.listener = listener;

    }

    @Override
    public void onSuccess(String response) {
        JSONObject responseObject = null;
        try {
            responseObject = new JSONObject(response);
            if (responseObject.has("access_token")) {
                TokenInfo tokenInfo = new TokenInfo();
                tokenInfo.setToken(responseObject.getString("access_token"));
                // expires_in and refresh_token must also be present; if either is missing, the
                // JSONException discards the token entirely. TokenSaveCallback adds expires_in to
                // a seconds timestamp.
                tokenInfo.setExpires_in(responseObject.getLong("expires_in"));
                tokenInfo.setRefresh(responseObject.getString("refresh_token"));
                listener.onLoaded(tokenInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
