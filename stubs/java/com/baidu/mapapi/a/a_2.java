// Stand-in for the Baidu map SDK's LatLng (obfuscated com.baidu.mapapi.a.a_2):
// new a_2(latitude, longitude), as Baidu's LatLng takes them.
package com.baidu.mapapi.a;

public final class a_2 {

    public final double latitude;
    public final double longitude;

    public a_2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** "latitude,longitude", the text the stand-in MapView shows for a point. */
    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
