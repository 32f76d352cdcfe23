/*
 * Redraws the activity's mitoIndicator on every scroll step of the pager. Scroll-state changes and
 * page selection do nothing.
 */
package com.torravik.home.mapdepot;

import android.support.v4.view.ViewPager;

public class MerchantPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final MerchantInformationActivity merchantActivity;

  public MerchantPageChangeListener(MerchantInformationActivity activity)
  {
    this.merchantActivity = activity;
  }

  public void onPageScrollStateChanged(int state)
  {
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    // This check lets scrolling happen before mitoIndicator has been assigned without throwing.
    if (this.merchantActivity.mitoIndicator != null)
      this.merchantActivity.mitoIndicator.invalidate();
  }

  public void onPageSelected(int position)
  {
  }
}
