/*
 * Closes the CordovaAppWritPay screen when a broadcast with the registered action arrives and its
 * from extra equals design.
 */
package com.example.dzjtest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnevel.util.BroadcastActions;

class WritPayReceiver extends BroadcastReceiver {

	final CordovaAppWritPay activity;

	WritPayReceiver(CordovaAppWritPay activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equalsIgnoreCase(
				BroadcastActions.actionName12)) {
			final String from = intent.getStringExtra("from");
			// Putting the constant first means a missing from extra counts as no match.
			if ("design".equals(from)) {
				activity.finish();
			}
		}
	}
}
