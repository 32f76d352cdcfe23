/*
 * Forwards every touch on the merchant banner container to bannerPager and returns the pager's
 * result as whether the event was consumed.
 */
package com.torravik.home.mapdepot;

import android.view.MotionEvent;
import android.view.View;

// 缩略图区域的触屏事件,只负责将事件分发到ViewPager
class ThumbTouchListener implements View.OnTouchListener {
	ThumbTouchListener(MerchantInformationActivity activity) {
		this.activity = activity;
	}

	final MerchantInformationActivity activity;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return activity.bannerPager.dispatchTouchEvent(event);
	}
}
