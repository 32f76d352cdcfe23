/*
 * Receiver for WechatPayActivity that finishes the activity on a BroadcastActions.actionName12
 * broadcast (compared ignoring case) whose from extra is exactly wechat; other broadcasts are
 * ignored.
 */
package com.garnevel.payment.weixinpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnevel.util.BroadcastActions;

final class WechatResultReceiver extends BroadcastReceiver {
	final WechatPayActivity activity;

	WechatResultReceiver(WechatPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, android.content.Intent data) {
		// 判断是否 结束自身
		if (data.getAction().equalsIgnoreCase(BroadcastActions.actionName12)) {
			if ("wechat".equals(data.getStringExtra("from"))) {
				// 关闭自身
				activity.finish();
			}
		}
	}
}
