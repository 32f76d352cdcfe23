/*
 * Runs on the check-and-accept screen's handler. Message 1 copies the apply_id from its bundle
 * into the activity, and message 2, sent after a successful accept request, shows the payment
 * confirmation dialog.
 */
package com.torravik.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.torravik.R;
import com.torravik.custom.view.PromptDialog;

class CheckAcceptHandler extends Handler {

	final MeCheckAndAcceptActivity activity;

	CheckAcceptHandler(MeCheckAndAcceptActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message m) {
		switch (m.what) {
		case 1:
			Bundle b = m.getData();
			activity.applyId = b.getInt("apply_id");
			Log.v("link", ""+activity.applyId);
			break;
		case 2:
			// The window is resized after show() to full width with content height, and the dialog
			// reports back through activity.viewListener.
			activity.dialog = new PromptDialog(activity,
					R.style.dialog, activity.viewListener);
			activity.dialog.show();
			activity.dialog.setTitleAndMessage(
					"验收提醒！", "您已经满意设计师的服务，现在同意支付服务费！");
			WindowManager.LayoutParams lay = activity.dialog.getWindow().getAttributes();
			lay.width = WindowManager.LayoutParams.MATCH_PARENT;
			lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
			activity.dialog.getWindow().setAttributes(lay);
			break;
		}

	}
}
