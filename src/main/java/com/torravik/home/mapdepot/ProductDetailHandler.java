package com.torravik.home.mapdepot;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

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
                // Image 2130837591 marks followed and 2130837592 marks not followed, the same pair
                // the follow runnables use.
                if(this.activity.attention) {
                    this.activity.attentionButton.setImageResource(2130837591);
                } else {
                    this.activity.attentionButton.setImageResource(2130837592);
                }
                break;
            case 2:
                // A new dialog is built on every message. It is stored in viewHolder so
                // DismissDialogListener can close it.
                this.activity.viewHolder = new PromptDialog(this.activity, 2131361976, this.activity.dialogListener);
                this.activity.viewHolder.show();
                this.activity.viewHolder.setTitleMessageAndButton("友情提示", "商家没有上传地址", "好的");
                WindowManager.LayoutParams attributes = this.activity.viewHolder.getWindow().getAttributes();
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog is full width and as
                // tall as its content.
                attributes.width = -1;
                attributes.height = -2;
                // The attributes are applied after show(), once the window exists.
                this.activity.viewHolder.getWindow().setAttributes(attributes);
            default:
        }
    }
}
