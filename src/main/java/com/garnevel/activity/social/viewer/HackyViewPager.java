/*
 * A ViewPager whose touch interception calls the base class but catches IllegalArgumentException
 * and ArrayIndexOutOfBoundsException from it, logging each and carrying on rather than letting the
 * exception escape.
 */
package com.garnevel.activity.social.viewer;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Stays false when the base call throws, so that event is reported as not intercepted and
		// goes on to the child view.
		boolean intercepted = false;
		try {
			intercepted = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			Log.e("HackyViewPager",
					"hacky viewpager error:IllegalArgumentException");

		} catch (ArrayIndexOutOfBoundsException e1) {
			Log.e("HackyViewPager",
					"hacky viewpager error:ArrayIndexOutOfBoundsException");
		}
		return intercepted;
	}
}
