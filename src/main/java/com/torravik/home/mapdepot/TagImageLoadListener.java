/*
 * Works out where a page's loaded bitmap sits inside its view and converts each tag's percentage
 * position into pixel margins. It then gives every marker an image and an AccelerometerHelper.
 * Each helper is added to the activity's lifecycleListeners, where MitoPagerAdapter later stops
 * and drops the oldest once more than 12 are held.
 */
package com.torravik.home.mapdepot;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garnevel.util.AccelerometerHelper;
import com.torravik.R;
import com.torravik.bean.BeautyHouseTag;
import com.torravik.custom.view.LayoutUtils;
import com.torravik.custom.view.MyImageView;

import java.util.ArrayList;

/**
 * Places one marker per tag over the bitmap passed to onLoadingComplete, and gives each marker
 * a click that opens that tag's detail. The other callbacks are empty.
 */
class TagImageLoadListener
  implements ImageLoadingListener
{
  final MitoDetailsLoadedCallback parent;
  final ArrayList tags;

  TagImageLoadListener(MitoDetailsLoadedCallback parent, ArrayList tags)
  {
    this.parent = parent;
    this.tags = tags;
  }

  public void onLoadingStarted(String imageUri, View view)
  {
  }

  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
    double width = view.getWidth();
    double viewHeight = view.getHeight();
    // The aspect ratio is width over height, so an 800 by 600 bitmap gives 1.333.
    double bitmapRatio = (double)loadedImage.getWidth() / loadedImage.getHeight();
    double drawnHeight;
    double left;
    double top;
    // size and offset of the bitmap as drawn centered inside the view
    if (width / viewHeight > bitmapRatio)
    {
      double fittedWidth = bitmapRatio * viewHeight;
      left = (width - fittedWidth) / 2.0D;
      width = fittedWidth;
      drawnHeight = viewHeight;
      top = 0.0D;
    }
    else
    {
      // Otherwise the bitmap fills the width and is centred vertically. A 600 by 800 view with
      // ratio 1.333 draws 450 high, with top at 175.
      drawnHeight = width / bitmapRatio;
      left = 0.0D;
      top = (viewHeight - drawnHeight) / 2.0D;
    }
    for (int i = 0; i < this.tags.size(); i++)
    {
      double pos_x = ((BeautyHouseTag)this.tags.get(i)).getPos_x();
      double pos_y = ((BeautyHouseTag)this.tags.get(i)).getPos_y();
      // pos_x and pos_y are percentages of the drawn image, and the marker is shifted 30 pixels up
      // and left of that point. With width 800, left 140 and pos_x 50, leftMargin is 400 + 140 -
      // 30 = 510.
      int leftMargin = (int)(pos_x * width / 100.0D + left) - 30;
      int topMargin = (int)(pos_y * drawnHeight / 100.0D + top) - 30;
      MyImageView tagView;
      // Indexes 0 to 4 each get their own view. Index 5 and any later index share tagView6 and
      // TagClick5Listener.
      switch (i)
      {
      case 0:
        tagView = this.parent.tagView1;
        this.parent.tagView1.setOnClickListener(new TagClick0Listener(this));
        break;
      case 1:
        tagView = this.parent.tagView2;
        this.parent.tagView2.setOnClickListener(new TagClick1Listener(this));
        break;
      case 2:
        tagView = this.parent.tagView3;
        this.parent.tagView3.setOnClickListener(new TagClick2Listener(this));
        break;
      case 3:
        tagView = this.parent.tagView4;
        this.parent.tagView4.setOnClickListener(new TagClick3Listener(this));
        break;
      case 4:
        tagView = this.parent.tagView5;
        this.parent.tagView5.setOnClickListener(new TagClick4Listener(this));
        break;
      default:
        tagView = this.parent.tagView6;
        this.parent.tagView6.setOnClickListener(new TagClick5Listener(this));
        break;
      }
      tagView.setImage(R.drawable.mito_tag_marker);
      tagView.setVisibility(View.VISIBLE);
      LayoutUtils.setMargins(tagView, leftMargin, topMargin);
      // extraList collects every marker placed, on every page.
      this.parent.adapter.activity.extraList.add(tagView);
      // Each marker gets its own helper, started at once with the marker as its callback. It keeps
      // listening until MitoPagerAdapter stops it.
      AccelerometerHelper helper = new AccelerometerHelper(this.parent.adapter.activity);
      helper.setCallback(tagView);
      helper.startListening();
      this.parent.adapter.activity.lifecycleListeners.add(helper);
    }
  }

  public void onLoadingFailed(String imageUri, View view, FailReason failReason)
  {
  }

  public void onLoadingCancelled(String imageUri, View view)
  {
  }
}
