package com.torravik.home.mapdepot;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garnevel.util.AccelerometerHelper;
import com.torravik.bean.BeautyHouseTag;
import com.torravik.custom.view.LayoutUtils;
import com.torravik.custom.view.MyImageView;

import java.util.ArrayList;

/**
 * Places one marker per tag over the bitmap passed to the three-argument a, and gives each marker
 * a click that opens that tag's detail. The other callbacks are empty.
 */
class TagImageLoadListener
  implements ImageLoadingListener
{
  final MitoDetailsLoadedCallback parent;
  final ArrayList tags;

  TagImageLoadListener(MitoDetailsLoadedCallback paramMitoDetailsLoadedCallback, ArrayList paramArrayList)
  {
    this.parent = paramMitoDetailsLoadedCallback;
    this.tags = paramArrayList;
  }

  public void onLoadingStarted(String paramString, View paramView)
  {
  }

  public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
    double d1 = paramView.getWidth();
    double d2 = paramView.getHeight();
    // Aspect ratio of the bitmap as width over height, for example 800x600 gives 1.333.
    double d3 = (double)paramBitmap.getWidth() / paramBitmap.getHeight();
    double d4;
    double d5;
    double d6;
    // size and offset of the bitmap as drawn centered inside the view
    if (d1 / d2 > d3)
    {
      // The view is wider than the bitmap, so the height fills the view and the width shrinks.
      // Example: a 1000x600 view with ratio 1.333 gives a drawn width of 800 and a left offset of
      // 100.
      double d7 = d3 * d2;
      d5 = (d1 - d7) / 2.0D;
      d1 = d7;
      d4 = d2;
      d6 = 0.0D;
    }
    else
    {
      // The view is narrower or equal, so the width fills the view and the height shrinks.
      // Example: a 600x600 view with ratio 1.333 gives a drawn height of 450 and a top offset of
      // 75.
      d4 = d1 / d3;
      d5 = 0.0D;
      d6 = (d2 - d4) / 2.0D;
    }
    for (int i = 0; i < this.tags.size(); i++)
    {
      double pos_x = ((BeautyHouseTag)this.tags.get(i)).getPos_x();
      double pos_y = ((BeautyHouseTag)this.tags.get(i)).getPos_y();
      // pos_x and pos_y are percentages of the drawn image, and 30 is then subtracted from each
      // margin. Example: pos_x 50 with width 800 and offset 100 gives 500 - 30 = 470.
      int j = (int)(pos_x * d1 / 100.0D + d5) - 30;
      int k = (int)(pos_y * d4 / 100.0D + d6) - 30;
      MyImageView localMyImageView;
      // Only six marker views exist, so every tag from index 5 on reuses tagView6, and its click
      // opens index 5.
      switch (i)
      {
      case 0:
        localMyImageView = this.parent.tagView1;
        this.parent.tagView1.setOnClickListener(new TagClick0Listener(this));
        break;
      case 1:
        localMyImageView = this.parent.tagView2;
        this.parent.tagView2.setOnClickListener(new TagClick1Listener(this));
        break;
      case 2:
        localMyImageView = this.parent.tagView3;
        this.parent.tagView3.setOnClickListener(new TagClick2Listener(this));
        break;
      case 3:
        localMyImageView = this.parent.tagView4;
        this.parent.tagView4.setOnClickListener(new TagClick3Listener(this));
        break;
      case 4:
        localMyImageView = this.parent.tagView5;
        this.parent.tagView5.setOnClickListener(new TagClick4Listener(this));
        break;
      default:
        localMyImageView = this.parent.tagView6;
        this.parent.tagView6.setOnClickListener(new TagClick5Listener(this));
        break;
      }
      // Each marker is added to extraList and gets its own AccelerometerHelper in
      // lifecycleListeners, which MitoPagerAdapter trims to 12.
      localMyImageView.setImage(2130837836);
      localMyImageView.setVisibility(0);
      LayoutUtils.setMargins(localMyImageView, j, k);
      this.parent.adapter.activity.extraList.add(localMyImageView);
      AccelerometerHelper localAccelerometerHelper = new AccelerometerHelper(this.parent.adapter.activity);
      localAccelerometerHelper.setCallback(localMyImageView);
      localAccelerometerHelper.startListening();
      this.parent.adapter.activity.lifecycleListeners.add(localAccelerometerHelper);
    }
  }

  public void onLoadingFailed(String paramString, View paramView, FailReason paramB)
  {
  }

  public void onLoadingCancelled(String paramString, View paramView)
  {
  }
}
