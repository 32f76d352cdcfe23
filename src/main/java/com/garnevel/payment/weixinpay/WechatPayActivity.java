/*
 * Payment confirmation screen. onCreate reads the goods id, binds views, registers a result
 * receiver, then posts the prepay request, whose handler fills payReq. A later tap on the pay view
 * hands payReq to api. When a matching broadcast from wechat arrives, WechatResultReceiver
 * finishes the screen, and onDestroy unregisters it.
 */
package com.garnevel.payment.weixinpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.garnevel.activity.BaseActivity;
import com.garnevel.util.BroadcastActions;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;

public class WechatPayActivity extends BaseActivity {

	private Context context;

	private final com.f.b.b.h.a_2 api;

	{
		api = com.f.b.b.h.e.a(this, null);
	}

	private int goodsId;

	private String title = "支付确认";

	com.f.b.b.g.a_2 payReq;

	/**
	 * Set by requestPrepay and cleared by PrepayResponseHandler on success or failure; while true,
	 * further prepay requests are ignored.
	 */
	boolean paying = false;

	/**
	 * Holds this activity so a matching broadcast can finish it; registered in onCreate and
	 * unregistered in onDestroy.
	 */
	private BroadcastReceiver resultReceiver = new WechatResultReceiver(this);

	private void requestPrepay() {
		if (!paying) {
			paying = true;
			showLoading(context);
			RequestParams params = new RequestParams();

			params.put("goods_id", goodsId);
			params.put("access_token", ApiConfig.getAccessToken(context));
			// 日志记录下
			logMessage("微信支付请求：" + asyncClient.getUrlWithQueryString(false, ApiConfig.userWeixinUrl, params));
			asyncClient.setTimeout(30000);
			asyncClient.post(ApiConfig.userWeixinUrl, params, new PrepayResponseHandler(this));
		}

	}

	private void registerResultReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BroadcastActions.actionName12);
		registerReceiver(resultReceiver, filter);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968705);
		ActivityStack.getInstance().addActivity(this);
		context = this;
		// -1 when the intent has no GOODSID extra; it is still sent as goods_id.
		goodsId = getIntent().getIntExtra("GOODSID", -1);

		setupToolbar(title);

		ButterKnife.bind(this);

		registerResultReceiver();
		// 开始请求
		requestPrepay();

	}

	@Override
	protected void onDestroy() {
		try {
			// Wrapped because unregisterReceiver throws IllegalArgumentException for a receiver
			// that is not registered.
			unregisterReceiver(resultReceiver);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		super.onDestroy();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseStatistics(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeStatistics(this);
	}

	@OnClick(2131558827)
	void sendPayReq() {
		// 支付参数尚未获取成功时不发起支付
		if (payReq == null) {
			return;
		}
		api.a(payReq.c);
		api.a(payReq);
	}

}
