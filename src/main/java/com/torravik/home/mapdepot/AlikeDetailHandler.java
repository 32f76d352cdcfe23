package com.torravik.home.mapdepot;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.torravik.R;
import com.torravik.custom.view.PromptDialog;

/**
 * Message 1 applies the follow state, coordinates and phone. Message 2 shows a prompt dialog.
 */
class AlikeDetailHandler extends Handler
{
  final AlikeSingleDetaileActivityTwo activity;

  AlikeDetailHandler(AlikeSingleDetaileActivityTwo activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      this.activity.attention = msg.getData().getBoolean("FOLLOW");
      this.activity.latitudeStr = msg.getData().getString("LATITUDE");
      // The key is spelled LOGGITUDE to match ShopDetailResponseHandler, so both sides must change
      // together.
      this.activity.longitudeStr = msg.getData().getString("LOGGITUDE");
      this.activity.phoneNumber = msg.getData().getString("tel");
      if (this.activity.attention)
      {
        this.activity.attentionButton.setImageResource(R.drawable.goods_followed);
        break;
      }
      this.activity.attentionButton.setImageResource(R.drawable.goods_unfollowed);
      break;
    case 2:
      // A new dialog is created each time and stored in promptDialog so AlikeDismissCallback can
      // dismiss it.
      this.activity.promptDialog = new PromptDialog(this.activity, R.style.dialog, this.activity.dialogListener);
      this.activity.promptDialog.show();
      this.activity.promptDialog.setTitleMessageAndButton("提示", "商家没有上传地址", "好的");
      // Set after show(), so the dialog is full width with content height.
      WindowManager.LayoutParams params = this.activity.promptDialog.getWindow().getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      this.activity.promptDialog.getWindow().setAttributes(params);
      break;
    default:
      break;
    }
  }
}
