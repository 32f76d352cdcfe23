// Stand-in for the Baidu map SDK's LatLng: new LatLng(latitude, longitude), as Baidu's LatLng
// takes them.
package com.baidu.mapapi.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** "latitude,longitude", the text the stand-in MapView shows for a point. */
    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
