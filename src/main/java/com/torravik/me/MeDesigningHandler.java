/*
 * Stores the int posted under "apply_id" in a what-1 message onto the designing activity's applyId
 * and logs it; messages with any other code are ignored.
 */
package com.torravik.me;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class MeDesigningHandler extends Handler {

	final MeIndentDesigningActivity activity;

	MeDesigningHandler(MeIndentDesigningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			activity.applyId = msg.getData().getInt("apply_id");
			Log.v("link", "" + activity.applyId);
			break;

		}
	}
}
