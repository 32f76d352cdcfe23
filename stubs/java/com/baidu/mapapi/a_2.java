// Stand-in for the Baidu map SDK's SDKInitializer (obfuscated com.baidu.mapapi.a_2):
// a(Context) = initialize. Nothing to set up for the stand-in map.
package com.baidu.mapapi;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** SDKInitializer.initialize: no-op. */
    public static void a(Context context) {
    }
}
