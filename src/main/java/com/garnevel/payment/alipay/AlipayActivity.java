/*
 * Pays a snap-up deposit with Alipay. onCreate reads GOODSID and posts for an order, whose reply
 * goes to AlipayOrderResponseHandler. A tap on the pay button builds and signs the order string
 * and hands it to AlipayPayTask on ioExecutor. pay does nothing while orderNo is still null.
 */
package com.garnevel.payment.alipay;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.image.AppConfig;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;

import java.net.URLEncoder;

/**
 * 支付宝支付：取定金订单，签名后交给支付宝，显示支付结果
 */
public class AlipayActivity extends BaseActivity implements View.OnClickListener {

	// 商户信息（对接的是支付宝替身，不是真实商户）
	public static final String PARTNER = "2088000000000000";
	public static final String SELLER = "pay@garnevel.example";
	public static final String RSA_PRIVATE = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgDDHkNFTLeYHUb3mCp+0gXrubVbbyvAqLoK0vxrU7zaHK22YQ39dBJBARjKhh+djFFdfnkDbRO3pimzry4/RMXxdp1y4POn7eVb0/oN1pSA/6vcLqqC92HShdeAew+8DsJzoB7RxGtx7+lRRiIS3FEJ2BtSSKBBdcoscih7SlohLE8AK6BPZvJCMFKHxFHKrb3zxlqxzgjRpxySeNai/bfSFY5VHlymXX3aXPa5e+M5xr+WI9PqEH1S5jPna9rdI+kg/7boXDbPAG/j9Sqx6jhS17Oi01x8BWVXQXO/RboHhkI033uhabeKhMs+3vwNFQXFvHHXfcRFp6K9T4PQ0UzIZRA4xivXgzoZ7eJttxQOOFIi1wPnOA5uQ3CxA1r1jukJH5xsN1dDaSNcLAKt7sVR9cWu8NBvJoGczVuXDGPoNE+hYCz9B3l2noxqR/a2KWiXFeTMnT5K0h4KEdYFBdKTT+XliELVhlR5dJM5cilGbT9RuMfDcMKDe9NNLia1tBS3nDwD3xXapDJ4BL4XEXZAaXcMEdWMOM+fpkxaDCYM5hMVOg3+6hGX4RxjQ2ipv+wZsNTPTZgYiWKOhSoMFvP7X4u1B8fDeeBpRZB1QAqQEELx4BSo3GXBFGCnaPeA/NKdQvdlN1ZKLmv5uE2MfRP4xDiyKb8TEW79HA5yL3BJnG3RIF+pFqQS5N//2IJ3AyZXFTN1yEnRS5qRNS/CXFrvMXZfiKAw7TjLLuXNGWOgaQPLpL4ErUUvagWzSP9TQX8NeJB1zd8mI7BL/AIWkrZaKXFCvPKnDJ1U8Lm=";

	private String title = "支付宝支付";
	/**
	 * Defaults to -1 when the GOODSID extra is missing, and that value is still sent in the order
	 * request and written into the body text.
	 */
	private int goodsId;
	/**
	 * No assignment appears in this class; pay returns early while it is null.
	 */
	String orderNo;
	String amount;
	TextView amountText;
	TextView resultText;
	Handler handler = new AlipayResultHandler(this);

	private void requestOrder() {
		showLoading(this);
		RequestParams params = new RequestParams();
		params.put("access_token", ApiConfig.getAccessToken(this));
		params.put("goods_id", goodsId);
		asyncClient.post(ApiConfig.userOrderGetOrderUrl, params, new AlipayOrderResponseHandler(this));
	}

	/**
	 * 拼接订单信息
	 */
	String getOrderInfo() {
		// Builds key="value" pairs joined by &, with every value in double quotes. For goodsId 12
		// and amount 0.01 the body reads 商品12定金 and total_fee="0.01". This exact string is what
		// gets signed, so any change here changes the signature.
		return "partner=\"" + PARTNER + "\"" + "&seller_id=\"" + SELLER + "\"" + "&out_trade_no=\"" + orderNo + "\""
				+ "&subject=\"抢购定金\"" + "&body=\"商品" + goodsId + "定金\"" + "&total_fee=\"" + amount + "\""
				+ "&notify_url=\"" + AppConfig.payNotifyUrl + "\"" + "&service=\"mobile.securitypay.pay\""
				+ "&payment_type=\"1\"" + "&_input_charset=\"utf-8\"" + "&it_b_pay=\"30m\"";
	}

	void pay() {
		// 订单尚未获取成功时不发起支付
		if (orderNo == null) {
			return;
		}
		try {
			String orderInfo = getOrderInfo();
			// The signature is taken over the raw orderInfo, and only the signature is then
			// URL-encoded as UTF-8 before sign and sign_type are appended.
			String sign = URLEncoder.encode(RsaSigner.sign(orderInfo, RSA_PRIVATE), "UTF-8");
			final String payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
			// Handed to ioExecutor rather than run on the click thread; AlipayPayTask also
			// receives this activity.
			ioExecutor.execute(new AlipayPayTask(this, payInfo));
		} catch (Exception e) {
			// A signing or encoding failure is only printed, and the tap then has no visible
			// effect.
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		pay();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alipay);
		ActivityStack.getInstance().addActivity(this);
		goodsId = getIntent().getIntExtra("GOODSID", -1);
		setupToolbar(title);
		amountText = (TextView) findViewById(R.id.alipay_amount);
		resultText = (TextView) findViewById(R.id.alipay_result);
		findViewById(R.id.alipay_pay_button).setOnClickListener(this);
		// The order is requested once per creation; unless the reply sets orderNo, the pay button
		// stays inert.
		requestOrder();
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
		// Paired with resumeStatistics in onResume.
		pauseStatistics(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeStatistics(this);
	}
}
