// Stand-in for the Baidu map SDK's MarkerOptions (obfuscated com.baidu.mapapi.map.ab):
// a(LatLng) = position, a(o) = icon, a(int) = zIndex; each returns this.
package com.baidu.mapapi.map;

import com.baidu.mapapi.a.a_2;

public final class ab {

    a_2 position;
    o icon;
    int zIndex;

    public ab a(a_2 position) {
        this.position = position;
        return this;
    }

    public ab a(o icon) {
        this.icon = icon;
        return this;
    }

    public ab a(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
