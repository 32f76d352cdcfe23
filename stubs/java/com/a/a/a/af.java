// Stand-in for loopj RequestParams (android-async-http 1.4.8) under the build's renamed name;
// hands on to the real com.loopj.android.http.RequestParams.
package com.a.a.a;

import com.loopj.android.http.RequestParams;

public class af extends RequestParams {

    /** put(key, String). */
    public void a(String key, String value) {
        put(key, value);
    }

    /** put(key, int). */
    public void a(String key, int value) {
        put(key, value);
    }

    /** put(key, long). */
    public void a(String key, long value) {
        put(key, value);
    }

    /** put(key, Object). */
    public void a(String key, Object value) {
        put(key, value);
    }
}
