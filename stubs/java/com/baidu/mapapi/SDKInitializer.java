// Stand-in for the Baidu map SDK's SDKInitializer. Nothing to set up for the stand-in map.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private SDKInitializer() {
    }

    /** No-op. */
    public static void initialize(Context context) {
    }
}
