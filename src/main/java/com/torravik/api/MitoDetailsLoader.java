/*
 * Chooses between two requests for a picture's details. With a token, it adds access_token and
 * uses the signed-in callbacks; without one, it sends only the id to the public callbacks.
 */
package com.torravik.api;

public class MitoDetailsLoader {
    public MitoDetailsLoader(final MitoDetailsListener listener, int id, String token) {
        if (token != null) {
            new HttpRequest(ApiConfig.mitoLookUrl, HttpMethod.GET, new MitoDetailsSuccessCallback(this, listener), new MitoDetailsErrorCallback(this), new String[]{"id", id + "", "access_token", token});
        } else {
            new HttpRequest(ApiConfig.mitoLookUrl, HttpMethod.GET, new MitoDetailsPublicCallback(this, listener), new MitoDetailsPublicErrorCallback(this), new String[]{"id", id + ""});
        }
    }
}
