/*
 * Sends the refresh token by GET as soon as it is constructed; a failed request is ignored.
 */
package com.torravik.api;

public class TokenRefresher {

    public TokenRefresher(final TokenListener listener, String refreshToken) {
        new HttpRequest(ApiConfig.refreshTokenUrl, HttpMethod.GET, new TokenRefreshCallback(this, listener), new TokenRefreshErrorCallback(this), new String[]{"refresh_token", refreshToken});
    }

}
