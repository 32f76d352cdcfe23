/*
 * Receives one picture page's details from the MitoDetailsLoader that MitoPagerAdapter starts for
 * each page it builds. It first sends the page id, owner and follow state to the activity's
 * handler. It then loads the big image into that page's ImageView. When that image arrives,
 * TagImageLoadListener places markers from the details' links into the six stored tag views.
 */
package com.torravik.home.mapdepot;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;

import com.garnevel.activity.BaseActivity;
import com.torravik.api.MitoDetailsListener;
import com.torravik.bean.MitoDetails;
import com.torravik.custom.view.MyImageView;

import java.util.ArrayList;

class MitoDetailsLoadedCallback
  implements MitoDetailsListener
{
  final MitoPagerAdapter adapter;
  final ImageView image;
  /**
   * The six tag views belong to this page's layout. TagImageLoadListener fills them in order, one
   * per link.
   */
  final MyImageView tagView1;
  final MyImageView tagView2;
  final MyImageView tagView3;
  final MyImageView tagView4;
  final MyImageView tagView5;
  final MyImageView tagView6;

  MitoDetailsLoadedCallback(MitoPagerAdapter adapter, ImageView image, MyImageView tagView1, MyImageView tagView2, MyImageView tagView3, MyImageView tagView4, MyImageView tagView5, MyImageView tagView6)
  {
    this.adapter = adapter;
    this.image = image;
    this.tagView1 = tagView1;
    this.tagView2 = tagView2;
    this.tagView3 = tagView3;
    this.tagView4 = tagView4;
    this.tagView5 = tagView5;
    this.tagView6 = tagView6;
  }

  public void onLoaded(MitoDetails details)
  {
    ArrayList links = details.getLinks();
    // The follow state is sent as message 1, so PictureDetailsHandler sets targetId, ownerId and
    // attention and updates the button.
    Message message = new Message();
    Bundle bundle = new Bundle();
    bundle.putInt("USER_ID", details.getUser_id());
    bundle.putInt("ID", details.getId());
    bundle.putBoolean("FOLLOW", details.getFollow());
    message.what = 1;
    message.setData(bundle);
    this.adapter.activity.handler.sendMessage(message);
    // Links go to the load listener because marker positions depend on the bitmap's drawn size,
    // which is known only after loading completes.
    BaseActivity.getImageLoader().displayImage(details.getMito_big_img(), this.image, this.adapter.activity.displayOptions, new TagImageLoadListener(this, links));
  }
}
