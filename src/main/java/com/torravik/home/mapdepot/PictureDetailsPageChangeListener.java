/*
 * Listens to the picture pager. Each selected page starts a MitoDetailsLoader for that page's id.
 * The loaded details come back through onLoaded, which posts message 1 with USER_ID, ID and FOLLOW
 * to the activity's handler. Scroll callbacks are ignored.
 */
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

  PictureDetailsPageChangeListener(PictureDetailsActivity activity)
  {
    this.activity = activity;
  }

  public void onPageScrollStateChanged(int state)
  {
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  public void onPageSelected(int position)
  {
    // idList holds boxed ids in page order, so position indexes it directly. Changing pages while
    // a load is still running starts another load.
    new MitoDetailsLoader(this, ((Integer)this.activity.idList.get(position)).intValue(), this.activity.accessToken);
  }

  public void onLoaded(MitoDetails details)
  {
    // The same message MitoDetailsLoadedCallback sends; PictureDetailsHandler keeps the shown page's.
    Message message = new Message();
    Bundle bundle = new Bundle();
    bundle.putInt("USER_ID", details.getUser_id());
    bundle.putInt("ID", details.getId());
    bundle.putBoolean("FOLLOW", details.getFollow());
    message.what = 1;
    message.setData(bundle);
    this.activity.handler.sendMessage(message);
  }
}
