/*
 * Registers a fixed app id string with a freshly created ApiFactory API object each time any
 * broadcast reaches this receiver.
 */
package com.garnevel.payment.weixinpay.simcpux;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pay.sdk.open.api.ApiFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ApiFactory.createApi(context,null).registerApp("YOUR_WECHAT_APP_ID");
	}
}
