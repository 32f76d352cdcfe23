// Stand-in for loopj AsyncHttpResponseHandler (android-async-http 1.4.8) under the build's renamed
// name; extends the real com.loopj.android.http.AsyncHttpResponseHandler and routes its
// onSuccess/onFailure to the renamed abstract methods the app's handlers override.
package com.a.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public abstract class g extends AsyncHttpResponseHandler {

    /** onSuccess(statusCode, headers, responseBody). */
    public abstract void a(int statusCode, Header[] headers, byte[] responseBody);

    /** onFailure(statusCode, headers, responseBody, error). */
    public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        a(statusCode, headers, responseBody);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        a(statusCode, headers, responseBody, error);
    }
}
