/*
 * Turns the raw Alipay result string into the screen's status text. On success it also broadcasts
 * the pay result and closes the activity.
 */
package com.garnevel.payment.alipay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.garnevel.util.BroadcastActions;

/**
 * 支付宝返回 "resultStatus={..};memo={..};result={..}"：9000 成功，8000 确认中，其余未完成
 */
final class AlipayResultHandler extends Handler {

	final AlipayActivity activity;

	AlipayResultHandler(AlipayActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns the text between key={ and the next }, so "resultStatus={9000};memo={}" gives 9000
	 * for resultStatus; a missing key gives an empty string.
	 */
	private static String field(String result, String key) {
		int start = result.indexOf(key + "={");
		if (start < 0) {
			return "";
		}
		start += key.length() + 2;
		return result.substring(start, result.indexOf("}", start));
	}

	@Override
	public void handleMessage(Message msg) {
		// A null obj becomes "null", which has no fields, so it falls into the not-finished
		// branch.
		String result = String.valueOf(msg.obj);
		String status = field(result, "resultStatus");
		if ("9000".equals(status)) {
			activity.resultText.setText("支付成功");
			// 通知结算页关闭
			Intent intent = new Intent(BroadcastActions.payResultAction);
			intent.putExtra("from", "normal");
			activity.sendBroadcast(intent);
			activity.finish();
		} else if ("8000".equals(status)) {
			activity.resultText.setText("支付结果确认中");
		} else {
			activity.resultText.setText("支付未完成：" + field(result, "memo"));
		}
	}
}
