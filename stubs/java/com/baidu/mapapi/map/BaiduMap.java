// Stand-in for the Baidu map SDK's BaiduMap: keeps the markers and the map status and has its
// MapView show them. a() = clear, a(ab) = addOverlay(MarkerOptions), a(w) = setMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.a.a_2;

import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {

    private final MapView view;
    private final List<ab> markers = new ArrayList<ab>();
    private a_2 centre;
    private float zoom = 12f;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** clear: removes every marker. */
    public void a() {
        markers.clear();
        view.refresh();
    }

    /** addOverlay: adds a marker. */
    public void a(ab marker) {
        markers.add(marker);
        view.refresh();
    }

    /** setMapStatus: moves the centre or changes the zoom. */
    public void a(w update) {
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
        for (ab marker : markers) {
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
