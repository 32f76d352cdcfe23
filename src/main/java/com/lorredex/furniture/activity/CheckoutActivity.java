/*
 * Checkout screen for one goods item. On creation it reads the goods id, requests the deposit
 * amount (which AmountResponseHandler fills in), registers PayResultReceiver so a payment-result
 * broadcast closes it, and preselects a payment method. The user switches between WeChat and
 * Alipay, but WeChat stays selected only when isWechatAvailable passes; otherwise Alipay is
 * forced. Pay-now starts the Alipay or WeChat payment activity with the goods id, but only after
 * the amount reply has cleared the loading flag.
 */
package com.lorredex.furniture.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.payment.alipay.AlipayActivity;
import com.garnevel.payment.weixinpay.WechatPayActivity;
import com.garnevel.util.BroadcastActions;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;

public class CheckoutActivity extends BaseActivity {
	private Handler handler;
	private final com.f.b.b.h.a_2 wxApi = com.f.b.b.h.e.a(this, null);
	/**
	 * Starts true and is set false only by AmountResponseHandler after a positive amount; while it
	 * is true, paynow only shows a wait toast.
	 */
	boolean loading = true;
	/**
	 * False means WeChat is the chosen method; paynow picks the payment activity from this flag.
	 */
	boolean alipaySelected = false;
	private Context activityContext;
	private BroadcastReceiver closeReceiver = new PayResultReceiver(this);
	private String goodsName;
	private String title = "抢特惠";
	private int goodsId;
	TextView tipText;
	TextView priceText;
	TextView payPriceText;
	
	/**
	 * Returns true only when both checks on the API object pass. With showTip set, a failure also
	 * shows a snackbar on the payment options telling the user to pay with Alipay.
	 */
	private boolean isWechatAvailable(Context context, com.f.b.b.h.a_2 api, boolean showTip) {
		boolean isWxAvailable = false;
		if (api.a() && api.b()) {
			isWxAvailable = true;
		} else {
			isWxAvailable = false;
		}
		if (!isWxAvailable && showTip) {
			Snackbar.make(findViewById(R.id.cpayOptions), "未安装微信，请使用支付宝进行支付", Snackbar.LENGTH_LONG).show();
		}
		return isWxAvailable;
	}
	
	/**
	 * Posts the access token and goods id. The loading indicator opened here is closed by
	 * AmountResponseHandler on a network failure, on a non-2000 code or on a positive amount.
	 */
	private void requestAmount() {
		showLoading(activityContext);
		RequestParams params = new RequestParams();
		params.put("access_token", ApiConfig.getAccessToken(this));
		params.put("goods_id", goodsId);
		asyncClient.post(ApiConfig.userOrderGetOrderUrl, params, new AmountResponseHandler(this));
	}
	
	private void bindViews() {
		tipText = (TextView) findViewById(R.id.cpayTip);
		payPriceText = (TextView) findViewById(R.id.cpayNum);
		priceText = (TextView) findViewById(R.id.c_pay_price);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Pairs with the unregister in onDestroy, which is wrapped in try so that a failed unregister
	 * does not stop super.onDestroy from running.
	 */
	private void registerCloseReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(BroadcastActions.payResultAction);
		registerReceiver(closeReceiver, myIntentFilter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkout);
		activityContext = this;
		ActivityStack.getInstance().addActivity(this);
		// Attaches the click listeners through CheckoutActivity$$ViewBinder, so it has to follow
		// setContentView.
		ButterKnife.bind(this);
		handler = new Handler();
		setupToolbar(title);
		Intent intent = getIntent();
		goodsName = intent.getStringExtra("GOODSNAME");
		goodsId = intent.getIntExtra("GOODSID", 0);
		bindViews();
		requestAmount();
		registerCloseReceiver();
		// Initial choice is WeChat when available (Alipay mark hidden, alipaySelected left false);
		// otherwise Alipay is selected without a snackbar.
		if (isWechatAvailable(activityContext, wxApi, false)) {
			findViewById(R.id.checkAli).setVisibility(View.INVISIBLE);
			findViewById(R.id.uncheckAli).setVisibility(View.VISIBLE);
		} else {
			checkAli();
		}
	}
	
	@Override
	protected void onDestroy() {
		try {
			unregisterReceiver(closeReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch(item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		result = super.onOptionsItemSelected(item);
		return result;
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
	
	@OnClick(R.id.wechat_layout)
	void checkWechat() {
		if (isWechatAvailable(activityContext, wxApi, true)) {
			alipaySelected = false;
			findViewById(R.id.checkAli).setVisibility(View.INVISIBLE);
			findViewById(R.id.uncheckAli).setVisibility(View.VISIBLE);
		} else {
			checkAli();
		}
	}
	
	@OnClick(R.id.ali_layout)
	void checkAli() {
		alipaySelected = true;
		findViewById(R.id.checkAli).setVisibility(View.VISIBLE);
		findViewById(R.id.uncheckAli).setVisibility(View.INVISIBLE);
	}
	
	@OnClick(R.id.cpayButton)
	void paynow() {
		if (!loading) {
			Intent intent;
			if (alipaySelected) {
				intent = new Intent(CheckoutActivity.this, AlipayActivity.class);
			} else {
				intent = new Intent(CheckoutActivity.this, WechatPayActivity.class);
			}
			intent.putExtra("GOODSID", goodsId);
			startActivity(intent);
		} else {
			showToast("加载中，请稍候");
		}
	}
	
}
