package com.torravik.home.mapdepot;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;

import com.garnevel.activity.BaseActivity;
import com.torravik.api.MitoDetailsListener;
import com.torravik.bean.MitoDetails;
import com.torravik.custom.view.MyImageView;

import java.util.ArrayList;

/**
 * Receives one page's details and forwards the follow state to the activity handler. It then hands
 * the big image URL and the links to TagImageLoadListener for tag placement.
 */
class MitoDetailsLoadedCallback
  implements MitoDetailsListener
{
  final MitoPagerAdapter adapter;
  final ImageView image;
  final MyImageView tagView1;
  final MyImageView tagView2;
  final MyImageView tagView3;
  final MyImageView tagView4;
  final MyImageView tagView5;
  final MyImageView tagView6;

  MitoDetailsLoadedCallback(MitoPagerAdapter paramMitoPagerAdapter, ImageView paramImageView, MyImageView paramMyImageView1, MyImageView paramMyImageView2, MyImageView paramMyImageView3, MyImageView paramMyImageView4, MyImageView paramMyImageView5, MyImageView paramMyImageView6)
  {
    this.adapter = paramMitoPagerAdapter;
    this.image = paramImageView;
    this.tagView1 = paramMyImageView1;
    this.tagView2 = paramMyImageView2;
    this.tagView3 = paramMyImageView3;
    this.tagView4 = paramMyImageView4;
    this.tagView5 = paramMyImageView5;
    this.tagView6 = paramMyImageView6;
  }

  public void onLoaded(MitoDetails paramMitoDetails)
  {
    ArrayList localArrayList = paramMitoDetails.getLinks();
    // The follow state is sent as message 1, so PictureDetailsHandler sets targetId, index and
    // attention and updates the button.
    Message localMessage = new Message();
    Bundle localBundle = new Bundle();
    localBundle.putInt("USER_ID", paramMitoDetails.getUser_id());
    localBundle.putInt("ID", paramMitoDetails.getId());
    localBundle.putBoolean("FOLLOW", paramMitoDetails.getFollow());
    localMessage.what = 1;
    localMessage.setData(localBundle);
    this.adapter.activity.handler.sendMessage(localMessage);
    // The links list goes to TagImageLoadListener, whose tag positions depend on both the view
    // size and the bitmap size.
    BaseActivity.getImageLoader().displayImage(paramMitoDetails.getMito_big_img(), this.image, this.adapter.activity.strategyImageLoader, new TagImageLoadListener(this, localArrayList));
  }
}
