/*
 * Starts the request at construction by running an HttpAsyncTask; results arrive only through the
 * given listeners.
 */
package com.torravik.api;

public class HttpRequest {

    public HttpRequest(String baseUrl, final HttpMethod method, final HttpSuccessListener successCallback, final HttpErrorListener errorCallback, final String... params) {
        HttpAsyncTask task = new HttpAsyncTask(this, params, method, baseUrl, successCallback, errorCallback);
        task.execute();
    }
}
