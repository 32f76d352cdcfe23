/*
 * Lets touches on another view drive the thumbnail pager by passing each MotionEvent to
 * thumbPager.
 */
package com.torravik.home.mapdepot;

import android.view.MotionEvent;
import android.view.View;

// Hands touch events on to the thumbnail pager.
class TouchForwardListener implements View.OnTouchListener {
    final BeautyHouseTagSingleDetaileActivity activity;

    TouchForwardListener(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The pager's result is returned, so the touch counts as consumed only if the pager
        // handled it.
        return this.activity.thumbPager.dispatchTouchEvent(event);
    }
}
