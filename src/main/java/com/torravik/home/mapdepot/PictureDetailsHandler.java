/*
 * Applies a loaded picture's follow state to PictureDetailsActivity on the handler's thread. Only
 * message 1 is handled: it stores targetId, ownerId and attention, then shows the liked or unliked
 * image on likeButton.
 */
package com.torravik.home.mapdepot;

import android.os.Handler;
import android.os.Message;

import com.torravik.R;

class PictureDetailsHandler extends Handler
{
  final PictureDetailsActivity activity;

  PictureDetailsHandler(PictureDetailsActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 1:
    }
    // Only the details of the page shown count; the pager also loads its neighbours.
    if (msg.getData().getInt("ID") != (Integer) this.activity.idList.get(this.activity.pager.getCurrentItem()))
      return;
    // For example, if the pager shows id 7 and a neighbour's message carries id 8, the check above
    // returns, and these fields keep the values for id 7.
    this.activity.targetId = msg.getData().getInt("ID");
    this.activity.ownerId = msg.getData().getInt("USER_ID");
    this.activity.attention = msg.getData().getBoolean("FOLLOW");
    if (!this.activity.attention)
    {
      this.activity.likeButton.setImageResource(R.drawable.mito_unliked);
      return;
    }
    this.activity.likeButton.setImageResource(R.drawable.mito_liked);
  }
}
