/*
 * Starts a token refresh when a token is stored and its saved expiry is less than a day away or
 * already past. TokenSaveCallback then stores the new values.
 */
package com.torravik.api;

import android.content.Context;

import java.util.Calendar;

public class TokenRefreshHelper {
    public TokenRefreshHelper() {
    }

    public static void refreshTokenIfNeeded(Context context) {
        if (ApiConfig.getAccessToken(context) != null) {
            ApiConfig.getExpTime(context);
            ApiConfig.getExpiresIn(context);
            String refresh_token = ApiConfig.getRefreshToken(context);

            // Seconds since the epoch, the unit of the stored expiry. For example, an expiry of
            // 1,000,000 triggers a refresh once now passes 913,600.
            long now = Calendar.getInstance().getTimeInMillis() / 1000L;
            // Refresh when the token expires within a day
            if (now > ApiConfig.getExpTime(context) - 3600 * 24L) {
                new TokenRefresher(new TokenSaveCallback(context, now), refresh_token);
            }
        }
    }
}
