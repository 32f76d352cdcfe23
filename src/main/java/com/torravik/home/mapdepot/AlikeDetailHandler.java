package com.torravik.home.mapdepot;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.torravik.custom.view.PromptDialog;

/**
 * Message 1 applies the follow state, coordinates and phone. Message 2 shows a prompt dialog.
 */
class AlikeDetailHandler extends Handler
{
  final AlikeSingleDetaileActivityTwo activity;

  AlikeDetailHandler(AlikeSingleDetaileActivityTwo paramAlikeSingleDetaileActivityTwo)
  {
    this.activity = paramAlikeSingleDetaileActivityTwo;
  }

  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      this.activity.attention = paramMessage.getData().getBoolean("FOLLOW");
      this.activity.latitudeStr = paramMessage.getData().getString("LATITUDE");
      // The key is spelled LOGGITUDE to match ShopDetailResponseHandler, so both sides must change
      // together.
      this.activity.longitudeStr = paramMessage.getData().getString("LOGGITUDE");
      this.activity.phoneNumber = paramMessage.getData().getString("tel");
      if (this.activity.attention)
      {
        this.activity.attentionButton.setImageResource(2130837591);
        break;
      }
      this.activity.attentionButton.setImageResource(2130837592);
      break;
    case 2:
      // A new dialog is created each time and stored in viewHolder so AlikeDismissCallback can
      // dismiss it.
      this.activity.viewHolder = new PromptDialog(this.activity, 2131361976, this.activity.dialogListener);
      this.activity.viewHolder.show();
      this.activity.viewHolder.setTitleMessageAndButton("提示", "商家没有上传地址", "好的");
      // Set after show(), so the dialog is full width with content height (-1 is MATCH_PARENT, -2
      // is WRAP_CONTENT).
      WindowManager.LayoutParams localLayoutParams = this.activity.viewHolder.getWindow().getAttributes();
      localLayoutParams.width = -1;
      localLayoutParams.height = -2;
      this.activity.viewHolder.getWindow().setAttributes(localLayoutParams);
      break;
    default:
      break;
    }
  }
}
