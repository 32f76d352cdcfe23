package com.torravik.home.mapdepot;

import android.widget.Toast;

import com.torravik.R;

/**
 * Marks the goods as followed, sets the followed button image and shows a toast.
 */
class AddShopFollowSuccessRunnable
  implements Runnable
{
  final AddShopFollowResponseHandler parent;

  AddShopFollowSuccessRunnable(AddShopFollowResponseHandler parent)
  {
    this.parent = parent;
  }

  public void run()
  {
    this.parent.activity.attention = true;
    this.parent.activity.attentionButton.setImageResource(R.drawable.goods_followed);
    Toast.makeText(this.parent.activity, "添加关注", Toast.LENGTH_LONG).show();
  }
}
