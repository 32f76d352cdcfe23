// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (obfuscated com.baidu.mapapi.map.x):
// a(LatLng) = newLatLng (centre), a(float) = zoomTo.
package com.baidu.mapapi.map;

import com.baidu.mapapi.a.a_2;

public final class x {

    private x() {
    }

    public static w a(a_2 centre) {
        return new w(centre, null);
    }

    public static w a(float zoom) {
        return new w(null, zoom);
    }
}
