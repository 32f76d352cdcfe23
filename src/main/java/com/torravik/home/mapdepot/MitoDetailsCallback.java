/*
 * Once a picture's details load, hides the shared loading indicator and opens
 * MerchantInformationActivity. The owner's user id is passed as ID and the picture id as MITO_ID.
 */
package com.torravik.home.mapdepot;

import android.content.Intent;

import com.garnevel.activity.BaseActivity;
import com.torravik.api.MitoDetailsListener;
import com.torravik.bean.MitoDetails;

class MitoDetailsCallback
  implements MitoDetailsListener
{
  final PictureDetailsActivity activity;

  MitoDetailsCallback(PictureDetailsActivity activity)
  {
    this.activity = activity;
  }

  public void onLoaded(MitoDetails details)
  {
    BaseActivity.getInstance(this.activity.context).dismissLoading();
    Intent intent = new Intent(this.activity, MerchantInformationActivity.class);
    intent.putExtra("ID", details.getUser_id());
    intent.putExtra("MITO_ID", details.getId());
    this.activity.startActivity(intent);
  }
}
