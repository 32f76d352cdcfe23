// Stand-in for the Baidu map SDK's BaiduMap: keeps the markers and the map status and has its
// MapView show them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {

    private final MapView view;
    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    private LatLng centre;
    private float zoom = 12f;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.refresh();
    }

    /** Adds a marker. */
    public void addOverlay(MarkerOptions marker) {
        // Takes only MarkerOptions and returns nothing; Baidu's addOverlay takes any
        // OverlayOptions and returns the Overlay it adds.
        markers.add(marker);
        view.refresh();
    }

    /** Moves the centre or changes the zoom. */
    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            centre = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        view.refresh();
    }

    /** What the map shows: one "latitude,longitude" line per marker, else the centre. */
    String describe() {
        StringBuilder text = new StringBuilder();
        for (MarkerOptions marker : markers) {
            if (marker.position != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(marker.position);
            }
        }
        if (text.length() == 0 && centre != null) {
            text.append(centre);
        }
        return text.toString() + "\nzoom " + zoom;
    }
}
