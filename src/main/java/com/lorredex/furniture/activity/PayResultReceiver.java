/*
 * Closes the checkout screen when a payment-result broadcast arrives whose "from" extra is
 * "normal" or "wechat". Any other value, or a missing extra, leaves it open. The action is
 * compared ignoring case.
 */
package com.lorredex.furniture.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnevel.util.BroadcastActions;

class PayResultReceiver extends BroadcastReceiver {
	final CheckoutActivity activity;

	PayResultReceiver(CheckoutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equalsIgnoreCase(BroadcastActions.payResultAction)) {
			String from = intent.getStringExtra("from");// 用来区分是普通支付还是微信支付
			if ("normal".equals(from)) {
				activity.finish();
			} else if ("wechat".equals(from)) {
				activity.finish();
			}
		}
	}
}
