// Stand-in for the Baidu map SDK's BitmapDescriptor (obfuscated com.baidu.mapapi.map.o):
// only remembers the drawable resource id it was made from.
package com.baidu.mapapi.map;

public final class o {

    final int resourceId;

    o(int resourceId) {
        this.resourceId = resourceId;
    }
}
