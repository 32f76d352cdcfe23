// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (obfuscated com.baidu.mapapi.map.p):
// a(int) = fromResource. The resource is not loaded.
package com.baidu.mapapi.map;

public final class p {

    private p() {
    }

    public static o a(int resourceId) {
        return new o(resourceId);
    }
}
