/*
 * A clickable RelativeLayout that, on Lollipop and later, draws a ripple as its foreground;
 * earlier versions get no touch effect.
 */
package com.garnevel.view;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A clickable container that ripples when touched.
 */
public class RippleView extends RelativeLayout {

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			// The ripple has no content or mask drawable, only a single fixed color.
			setForeground(new RippleDrawable(ColorStateList.valueOf(0x33000000), null, null));
		}
	}
}
