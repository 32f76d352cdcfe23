/*
 * Handles the server reply for a deposit order on the Alipay screen. On success it decodes the
 * body as UTF-8 JSON, stores the formatted amount and the order number on the activity and shows
 * the amount. Otherwise it shows the server's message. The loading indicator is dismissed on every
 * path, including parse errors and connection failures.
 */
package com.garnevel.payment.alipay;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.activity.BaseActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 定金订单：显示金额，记下订单号
 */
final class AlipayOrderResponseHandler extends AsyncHttpResponseHandler {

	final AlipayActivity activity;

	AlipayOrderResponseHandler(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] rs) {
		try {
			String result = new String(rs, "utf-8");
			activity.logMessage("支付宝订单返回：" + result);
			JSONObject jobj = new JSONObject(result);
			// Only a code of 2000 takes this branch; any other code shows the reply's message
			// instead.
			if (jobj.getInt("code") == 2000) {
				JSONObject data = jobj.getJSONObject("data");
				activity.amount = BaseActivity.decimalFormat.format(data.getDouble("amount"));
				activity.orderNo = data.getString("bn");
				activity.amountText.setText("¥" + activity.amount);
			} else {
				activity.showToast(jobj.getString("message"));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		activity.dismissLoading();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.dismissLoading();
		activity.showToast("连接服务器失败，请重试");
	}
}
