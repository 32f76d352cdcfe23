/*
 * Handles push broadcasts by their integer action extra. A client id event stores the id and asks
 * BaseActivity to upload it. A message event sends a feedback code, then appends any payload to a
 * shared buffer.
 */
package com.garnevel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnevel.activity.BaseActivity;
import com.torravik.api.ApiConfig;
import com.igexin.sdk.PushConsts;
import com.igexin.sdk.PushManager;

public class PushReceiver extends BroadcastReceiver {
	/**
	 * Static, so it collects payload lines from every received message for the life of the
	 * process.
	 */
	public static StringBuilder logBuffer = new StringBuilder();

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		switch (bundle.getInt("action")) {
		case PushConsts.GET_CLIENTID:
			ApiConfig.setClientId(context,
					bundle.getString("clientid"));
			BaseActivity.getInstance(context).uploadPushId(
				context);
			break;
		case PushConsts.GET_MSG_DATA:
			byte[] payload;
			payload = bundle.getByteArray("payload");
			String taskId = bundle.getString("taskid");
			String messageId = bundle.getString("messageid");
			PushManager
					.getInstance()
					.sendFeedbackMessage(
							context, taskId,
							messageId, 90001); 
			if (payload != null) {
				// Decoded with the platform default charset.
				String data = new String(payload);
				logBuffer.append(data);
				logBuffer.append("\n");
			}
			break;
		default:
			break;
		}

	}

}
