package com.torravik.home.mapdepot;

import com.torravik.custom.view.OnPromptCancelListener;

/**
 * On cancel, dismisses the PromptDialog held in promptDialog, which must already be set.
 */
class AlikeDismissCallback
  implements OnPromptCancelListener
{
  final AlikeSingleDetaileActivityTwo activity;

  AlikeDismissCallback(AlikeSingleDetaileActivityTwo activity)
  {
    this.activity = activity;
  }

  public void onCancel()
  {
    this.activity.promptDialog.dismiss();
  }
}
