/*
 * Debounced click listener that forwards each accepted tap on the bound view to
 * WechatPayActivity.sendPayReq.
 */
package com.garnevel.payment.weixinpay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayClickListener  extends DebouncingOnClickListener{
	final WechatPayActivity$$ViewBinder binder;
	 final WechatPayActivity activity;
	PayClickListener(WechatPayActivity$$ViewBinder binder, WechatPayActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// sendPayReq does nothing until the prepay reply has filled payReq.
		activity.sendPayReq();
	}
}
