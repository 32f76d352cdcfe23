package com.garnevel.chat_re.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;

public class NetReceiver extends BroadcastReceiver {
	boolean notified = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] tmpInfoArrays = cm.getAllNetworkInfo();
			if (tmpInfoArrays != null) {
				for (int i = 0; i < tmpInfoArrays.length; i++) {
					if (tmpInfoArrays[i].getState() == NetworkInfo.State.CONNECTED) {
						if (!notified) {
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
