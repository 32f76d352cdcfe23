package com.torravik.home.mapdepot;

import com.torravik.custom.view.OnPromptCancelListener;

/**
 * On cancel, dismisses the PromptDialog held in viewHolder, which must already be set.
 */
class AlikeDismissCallback
  implements OnPromptCancelListener
{
  final AlikeSingleDetaileActivityTwo activity;

  AlikeDismissCallback(AlikeSingleDetaileActivityTwo paramAlikeSingleDetaileActivityTwo)
  {
    this.activity = paramAlikeSingleDetaileActivityTwo;
  }

  public void onCancel()
  {
    this.activity.viewHolder.dismiss();
  }
}
