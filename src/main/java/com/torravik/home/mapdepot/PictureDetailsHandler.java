package com.torravik.home.mapdepot;

import android.os.Handler;
import android.os.Message;

/**
 * Applies the details sent by MitoDetailsLoadedCallback to the activity. Only messages with what
 * == 1 are handled.
 */
class PictureDetailsHandler extends Handler
{
  final PictureDetailsActivity activity;

  PictureDetailsHandler(PictureDetailsActivity paramPictureDetailsActivity)
  {
    this.activity = paramPictureDetailsActivity;
  }

  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 1:
    }
    // Only the details of the page shown count; the pager also loads its neighbours.
    if (paramMessage.getData().getInt("ID") != (Integer) this.activity.idList.get(this.activity.pager.getCurrentItem()))
      return;
    this.activity.targetId = paramMessage.getData().getInt("ID");
    // index receives the USER_ID value, not a page position.
    this.activity.index = paramMessage.getData().getInt("USER_ID");
    this.activity.attention = paramMessage.getData().getBoolean("FOLLOW");
    // The button image follows attention, with one drawable for not followed and another for
    // followed.
    if (!this.activity.attention)
    {
      this.activity.likeButton.setImageResource(2130837594);
      return;
    }
    this.activity.likeButton.setImageResource(2130837595);
  }
}
