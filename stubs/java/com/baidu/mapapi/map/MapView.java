// Stand-in for the Baidu map SDK's MapView: a FrameLayout whose single TextView (child 0) shows
// the point(s) on its map as "latitude,longitude" lines plus "zoom z". onDestroy, onPause and
// onResume are no-ops. Usable from layout XML.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {

    private final TextView label;
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Works without SDKInitializer.initialize having run, unlike Baidu's MapView, which throws in
     * that case.
     */
    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new BaiduMap(this);
        refresh();
    }

    public final BaiduMap getMap() {
        return map;
    }

    void refresh() {
        label.setText(map.describe());
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
