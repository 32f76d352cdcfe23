// Stand-in for the Baidu map SDK's MapStatusUpdate (obfuscated com.baidu.mapapi.map.w):
// either a new centre or a new zoom level (made by x).
package com.baidu.mapapi.map;

import com.baidu.mapapi.a.a_2;

public final class w {

    final a_2 target;
    final Float zoom;

    w(a_2 target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
