package com.torravik.home.mapdepot;

import android.widget.Toast;

/**
 * Marks the shop as followed, sets the followed button image and shows a toast.
 */
class AddShopFollowSuccessRunnable
  implements Runnable
{
  final AddShopFollowResponseHandler parent;

  AddShopFollowSuccessRunnable(AddShopFollowResponseHandler paramAddShopFollowResponseHandler)
  {
    this.parent = paramAddShopFollowResponseHandler;
  }

  public void run()
  {
    this.parent.activity.attention = true;
    this.parent.activity.attentionButton.setImageResource(2130837591);
    Toast.makeText(this.parent.activity, "添加关注", 1).show();
  }
}
