/*
 * Watches connectivity broadcasts and asks for a chat login once each time a network becomes
 * connected.
 */
package com.garnevel.chat_re.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;

public class NetReceiver extends BroadcastReceiver {
	/**
	 * True once a login broadcast has been sent for the current connected period; it is reset when
	 * no network is connected, so the next connection triggers a new login.
	 */
	boolean notified = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
			if (networkInfos != null) {
				for (int i = 0; i < networkInfos.length; i++) {
					// Any one connected network is enough; the method returns at once, so the
					// reset at the end is skipped.
					if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
						if (!notified) {
							// The account string is mobile + "_" + user id, the same form
							// LoginTask builds.
							AppUtils.sendLoginBroadcast(
									context,
									ApiConfig.getMobile(context)
											+ "_"
											+ ApiConfig.getUserId(context));
							AppUtils.logInfo("网络重新接连，正在上线");
							notified = true;
						}
						return;
					}
				}
			}
		}
		notified = false;
	}
}
