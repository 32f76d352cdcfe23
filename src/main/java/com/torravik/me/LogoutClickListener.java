/*
 * Logs the user out once the dialog is confirmed. It clears the stored access token and app data,
 * broadcasts the logout action, then sends message 100 so that SettingHandler reloads the profile
 * and returns to the main screen.
 */
package com.torravik.me;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

import com.app.data.AppDataCleaner;
import com.garnevel.util.BroadcastActions;
import com.torravik.api.ApiConfig;

/**
 * 确认注销后的回调通知
 *
 */
class LogoutClickListener implements OnClickListener {

	final SettingActivity activity;

	LogoutClickListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 注销操作
		ApiConfig.setAccessToken(activity.context, null);
		AppDataCleaner.clear();
		activity.sendBroadcast(new Intent().setAction(BroadcastActions.logoutAction));
		activity.messageHandler.sendEmptyMessage(100);
		dialog.dismiss();
	}

}
