/*
 * Replaces a view's layout params with new wrap-content RelativeLayout params that have the given
 * left and top margins and right and bottom margins taken from the view's current width and
 * height, which are 0 before layout; any earlier layout rules on the view are dropped.
 */
package com.torravik.custom.view;

import android.view.View;
import android.widget.RelativeLayout;

public class LayoutUtils {
	public static void setMargins (View v, int l, int t) {
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    params.setMargins(l, t, v.getWidth(), v.getHeight());
	    v.setLayoutParams(params);
	}
}
