package com.torravik.home.mapdepot;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;

import com.torravik.api.MitoDetailsListener;
import com.torravik.api.MitoDetailsLoader;
import com.torravik.bean.MitoDetails;

/**
 * On a page change, reloads the shown picture's details so the like button acts on that picture.
 */
class PictureDetailsPageChangeListener implements ViewPager.OnPageChangeListener, MitoDetailsListener
{
  final PictureDetailsActivity activity;

  PictureDetailsPageChangeListener(PictureDetailsActivity paramPictureDetailsActivity)
  {
    this.activity = paramPictureDetailsActivity;
  }

  public void onPageScrollStateChanged(int paramInt)
  {
  }

  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
  }

  public void onPageSelected(int paramInt)
  {
    new MitoDetailsLoader(this, ((Integer)this.activity.idList.get(paramInt)).intValue(), this.activity.accessToken);
  }

  public void onLoaded(MitoDetails paramMitoDetails)
  {
    // The same message MitoDetailsLoadedCallback sends; PictureDetailsHandler keeps the shown page's.
    Message localMessage = new Message();
    Bundle localBundle = new Bundle();
    localBundle.putInt("USER_ID", paramMitoDetails.getUser_id());
    localBundle.putInt("ID", paramMitoDetails.getId());
    localBundle.putBoolean("FOLLOW", paramMitoDetails.getFollow());
    localMessage.what = 1;
    localMessage.setData(localBundle);
    this.activity.handler.sendMessage(localMessage);
  }
}
