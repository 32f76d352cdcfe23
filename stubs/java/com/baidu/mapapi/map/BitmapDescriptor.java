// Stand-in for the Baidu map SDK's BitmapDescriptor: only remembers the drawable resource id it
// was made from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
