package com.torravik.home.mapdepot;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch on this view to thumbPager and returns the pager's result as the consumed
 * flag.
 */
class AlikeTouchListener
  implements View.OnTouchListener
{
  final AlikeSingleDetaileActivityTwo activity;

  AlikeTouchListener(AlikeSingleDetaileActivityTwo paramAlikeSingleDetaileActivityTwo)
  {
    this.activity = paramAlikeSingleDetaileActivityTwo;
  }

  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return this.activity.thumbPager.dispatchTouchEvent(paramMotionEvent);
  }
}
