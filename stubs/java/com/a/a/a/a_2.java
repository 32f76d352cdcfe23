// Stand-in for loopj AsyncHttpClient (android-async-http 1.4.8) under the build's renamed name;
// hands on to the real com.loopj.android.http.AsyncHttpClient.
package com.a.a.a;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

public class a_2 extends AsyncHttpClient {

    /** setTimeout(int). */
    public void a(int timeout) {
        setTimeout(timeout);
    }

    /** get(url, handler). */
    public RequestHandle a(String url, ResponseHandlerInterface handler) {
        return get(url, handler);
    }

    /** get(url, params, handler). */
    public RequestHandle a(String url, af params, ResponseHandlerInterface handler) {
        return get(url, params, handler);
    }

    /** post(url, params, handler). */
    public RequestHandle b(String url, af params, ResponseHandlerInterface handler) {
        return post(url, params, handler);
    }

    /** getUrlWithQueryString(shouldEncodeUrl, url, params). */
    public static String a(boolean shouldEncodeUrl, String url, af params) {
        return getUrlWithQueryString(shouldEncodeUrl, url, params);
    }
}
