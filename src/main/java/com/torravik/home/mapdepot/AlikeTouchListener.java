/*
 * Forwards every touch on the view it is set on to the activity's thumbPager, and returns whether
 * thumbPager consumed it.
 */
package com.torravik.home.mapdepot;

import android.view.MotionEvent;
import android.view.View;

class AlikeTouchListener
  implements View.OnTouchListener
{
  final AlikeSingleDetaileActivityTwo activity;

  AlikeTouchListener(AlikeSingleDetaileActivityTwo activity)
  {
    this.activity = activity;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    return this.activity.thumbPager.dispatchTouchEvent(event);
  }
}
