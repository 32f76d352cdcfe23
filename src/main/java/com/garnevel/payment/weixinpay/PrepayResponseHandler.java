/*
 * Handles the prepay reply for WechatPayActivity. It clears the paying flag and parses the JSON
 * body. On code 2000 it shows the goods name and the amount (divided by 100, two decimals), then
 * fills activity.payReq from the data fields. The success and failure paths both dismiss the
 * loading indicator.
 */
package com.garnevel.payment.weixinpay;

import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.activity.BaseActivity;
import com.garnevel.util.NumberUtils;

import org.apache.http.Header;
import org.json.JSONObject;

final class PrepayResponseHandler  extends AsyncHttpResponseHandler{

	final WechatPayActivity activity;
	PrepayResponseHandler(WechatPayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] rs) {
		// Cleared first, so even an unparsable body lets requestPrepay run again.
		activity.paying = false;
		try{
			String result = new String(rs,"utf-8");
			// 记录日志
			activity.logMessage("微信支付返回："+result);
			JSONObject jobj = new JSONObject(result);
			int code = jobj.getInt("code");
			switch(code){
				case 2000:
					// 成功
					JSONObject data = jobj.getJSONObject("data");
					((TextView)activity.findViewById(2131558825)).setText(data.getString("goods_name"));
					((TextView)activity.findViewById(2131558826)).setText("¥"+BaseActivity.decimalFormat.format(NumberUtils.divide(data.getDouble("amount"),100d,2)));
					// Reached only on code 2000; otherwise payReq keeps its value and taps are
					// ignored while it is null.
					activity.payReq=new com.f.b.b.g.a_2();
					activity.payReq.c=data.getString("appid");
					activity.payReq.d=data.getString("partnerid");
					activity.payReq.e=data.getString("prepayid");
					activity.payReq.h=data.getString("package");
					activity.payReq.f=data.getString("noncestr");
					activity.payReq.g=data.getString("timestamp");
					activity.payReq.i=data.getString("sign");
					break;
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		// Runs after success or a caught exception, so loading is closed either way.
		activity.dismissLoading();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.dismissLoading();
		activity.paying = false;
	}

}
