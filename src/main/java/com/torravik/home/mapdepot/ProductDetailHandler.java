package com.torravik.home.mapdepot;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.torravik.R;
import com.torravik.custom.view.PromptDialog;

/**
 * Applies product detail results to the activity's views and state on the thread this Handler is
 * bound to.
 */
class ProductDetailHandler extends Handler {
    final BeautyHouseTagSingleDetaileActivity activity;

    ProductDetailHandler(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 1:
                // These keys must match the ones ProductDetailResponseHandler puts in the Bundle,
                // including the spelling "LOGGITUDE".
                this.activity.attention = message.getData().getBoolean("FOLLOW");
                this.activity.latitudeStr = message.getData().getString("LATITUDE");
                this.activity.longitudeStr = message.getData().getString("LOGGITUDE");
                this.activity.phoneNumber = message.getData().getString("tel");
                // goods_followed marks followed and goods_unfollowed not followed, the same pair the
                // follow runnables use.
                if(this.activity.attention) {
                    this.activity.attentionButton.setImageResource(R.drawable.goods_followed);
                } else {
                    this.activity.attentionButton.setImageResource(R.drawable.goods_unfollowed);
                }
                break;
            case 2:
                // A new dialog is built on every message. It is stored in promptDialog so
                // DismissDialogListener can close it.
                this.activity.promptDialog = new PromptDialog(this.activity, R.style.dialog, this.activity.dialogListener);
                this.activity.promptDialog.show();
                this.activity.promptDialog.setTitleMessageAndButton("友情提示", "商家没有上传地址", "好的");
                WindowManager.LayoutParams attributes = this.activity.promptDialog.getWindow().getAttributes();
                // The dialog is full width and as tall as its content.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The attributes are applied after show(), once the window exists.
                this.activity.promptDialog.getWindow().setAttributes(attributes);
            default:
        }
    }
}
