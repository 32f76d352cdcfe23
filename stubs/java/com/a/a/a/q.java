// Stand-in for loopj JsonHttpResponseHandler (android-async-http 1.4.8) under the build's renamed
// name; extends the real com.loopj.android.http.JsonHttpResponseHandler and routes onStart and the
// JSONObject onSuccess to the renamed methods the app's handler overrides.
package com.a.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

public class q extends JsonHttpResponseHandler {

    /** onStart(). */
    public void a() {
    }

    /** onSuccess(statusCode, headers, JSONObject). */
    public void a(int statusCode, Header[] headers, JSONObject response) {
    }

    @Override
    public final void onStart() {
        a();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        a(statusCode, headers, response);
    }
}
