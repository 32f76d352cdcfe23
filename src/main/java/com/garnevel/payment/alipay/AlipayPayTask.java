/*
 * Runs the blocking Alipay pay call off the main thread and hands its raw result string to the
 * activity's handler as message 1, where AlipayResultHandler reads it.
 */
package com.garnevel.payment.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 在后台线程调用支付宝（pay 会阻塞到支付宝返回）
 */
final class AlipayPayTask implements Runnable {

	final AlipayActivity activity;
	final String payInfo;

	AlipayPayTask(AlipayActivity activity, String payInfo) {
		this.activity = activity;
		this.payInfo = payInfo;
	}

	@Override
	public void run() {
		String result = new PayTask(activity).pay(payInfo, true);
		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}
}
