/*
 * Handles the reply to the order-amount request that CheckoutActivity sends when it opens. The
 * body is read as UTF-8 JSON. With code 2000 and a positive data.amount, it writes the formatted
 * amount into the tip and two price views, clears the activity's loading flag and hides the
 * progress indicator. Any other code shows the server's message, and a network failure shows a
 * retry toast.
 */
package com.lorredex.furniture.activity;

import com.garnevel.activity.BaseActivity;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class AmountResponseHandler extends AsyncHttpResponseHandler {
	final CheckoutActivity activity;

	AmountResponseHandler(CheckoutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String message = new String(responseBody, "UTF-8");
			activity.logMessage("订单详情 = " + message);
			JSONObject msg = new JSONObject(message);
			if (msg.getInt("code") != 2000) {
				activity.dismissLoading();
				activity.showToast(msg.getString("message"));
				return;
			}
			msg = msg.getJSONObject("data");
			double amount = msg.getDouble("amount");
			if (amount > 0) {
				String tempAmount = BaseActivity.decimalFormat.format(amount);
				activity.tipText.setText("您现在只需要支付" + tempAmount + "元定金即能享受抢购价优惠");
				activity.priceText.setText("¥" + tempAmount);
				activity.payPriceText.setText("¥" + tempAmount);
				// Only this branch clears loading, which paynow checks. A zero or negative amount,
				// or a parse error caught below, leaves loading true and the indicator shown.
				activity.loading = false;
				activity.dismissLoading();
			} else {
				activity.logMessage("要支付金额小于0，" + amount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.dismissLoading();
		activity.showToast("连接服务器失败，请重试");
	}

}
