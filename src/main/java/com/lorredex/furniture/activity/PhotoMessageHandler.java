/*
 * Displays the photo address from a what=1 message in ShopInterduceAct's photoView through the
 * shared image loader, and ignores every other message code.
 */
package com.lorredex.furniture.activity;

import android.os.Handler;
import android.os.Message;

import com.garnevel.activity.BaseActivity;

class PhotoMessageHandler extends Handler {
	final ShopInterduceAct activity;

	PhotoMessageHandler(ShopInterduceAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			
			String photo = msg.getData().getString("photo");
			BaseActivity.getImageLoader().displayImage(photo, activity.photoView);
			break;
		default:
			break;
		}
	}
}
