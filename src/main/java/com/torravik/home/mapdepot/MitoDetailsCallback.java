package com.torravik.home.mapdepot;

import android.content.Intent;

import com.garnevel.activity.BaseActivity;
import com.torravik.api.MitoDetailsListener;
import com.torravik.bean.MitoDetails;

/**
 * When details arrive, hides the loading indicator and opens MerchantInformationActivity for the
 * mito's owner.
 */
class MitoDetailsCallback
  implements MitoDetailsListener
{
  final PictureDetailsActivity activity;

  MitoDetailsCallback(PictureDetailsActivity paramPictureDetailsActivity)
  {
    this.activity = paramPictureDetailsActivity;
  }

  public void onLoaded(MitoDetails paramMitoDetails)
  {
    BaseActivity.getInstance(this.activity.context).dismissLoading();
    Intent localIntent = new Intent(this.activity, MerchantInformationActivity.class);
    // ID carries the owner's user id and MITO_ID carries the mito's own id.
    localIntent.putExtra("ID", paramMitoDetails.getUser_id());
    localIntent.putExtra("MITO_ID", paramMitoDetails.getId());
    this.activity.startActivity(localIntent);
  }
}
