/*
 * Sets a view's width and height in pixels through its existing layout params; the view must
 * already have params.
 */
package com.torravik.custom.view;

import android.view.View;
import android.view.ViewGroup;

public class ViewSizer {

	public static void setSize(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}
}
