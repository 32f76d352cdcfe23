/*
 * Handles message 100, sent after logout. It reloads the profile, starts the main screen with the
 * extra fff set to 3 and finishes the settings screen; other messages are ignored.
 */
package com.torravik.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.garnevel.activity.main.MainActivity;

class SettingHandler extends Handler {

	final SettingActivity activity;

	SettingHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100:
			activity.loadProfile();
			Intent intent = new Intent(activity.context, MainActivity.class);
			intent.putExtra("fff", 3);
			activity.startActivity(intent);
			activity.finish();
			break;
		}
	}

}
