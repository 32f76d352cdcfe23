/*
 * Shows the order state menu. onCreate finds the four badges and makes the five entries clickable,
 * and each press opens the matching order list screen. On every resume a DeferredRefresh is posted
 * to the page's handler, so it runs on the main thread after onResume returns. Counts reach the
 * screen in two steps: first the four int fields are written, then message 1 to the same handler
 * copies them into the badges on the main thread.
 */
package com.torravik.banner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.api.ApiConfig;
import com.umeng.analytics.MobclickAgent;
import com.torravik.me.MeIndentActivity;
import com.torravik.me.MeIndententAcceptItemActivity;
import com.torravik.me.MeIndententEvaluateItemActivity;
import com.torravik.me.MeIndententSettingItemActivity;
import com.torravik.me.MeIndententWritePayItemActivity;

/**
 * 我的订单: all design orders and the four states, each with a badge counting its orders. The
 * counts are read again each time the page comes back.
 */
public class OrderStatusPage extends Activity implements View.OnClickListener {

	/**
	 * Nothing in this class assigns these. They stay 0, and the badges show 0, until they are set
	 * from outside.
	 */
	int status40Count;
	int status50Count;
	int status60Count;
	int status70Count;
	TextView status40Badge;
	TextView status50Badge;
	TextView status60Badge;
	TextView status70Badge;

	/**
	 * Message 1 (from OrderCountHandler) writes the stored counts into the badges.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Other message codes are ignored.
			if (msg.what == 1) {
				status40Badge.setText(String.valueOf(status40Count));
				status50Badge.setText(String.valueOf(status50Count));
				status60Badge.setText(String.valueOf(status60Count));
				status70Badge.setText(String.valueOf(status70Count));
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_status_page);
		// The badges are found before any message can arrive, since the handler writes to them
		// without null checks.
		status40Badge = (TextView) findViewById(R.id.order_status_wait_pay_badge);
		status50Badge = (TextView) findViewById(R.id.order_status_designing_badge);
		status60Badge = (TextView) findViewById(R.id.order_status_accept_badge);
		status70Badge = (TextView) findViewById(R.id.order_status_evaluate_badge);
		findViewById(R.id.order_status_all).setOnClickListener(this);
		findViewById(R.id.order_status_wait_pay).setOnClickListener(this);
		findViewById(R.id.order_status_designing).setOnClickListener(this);
		findViewById(R.id.order_status_accept).setOnClickListener(this);
		findViewById(R.id.order_status_evaluate).setOnClickListener(this);
	}

	/**
	 * Asks for the number of orders in each state; OrderCountHandler shows them.
	 */
	void refresh() {
		RequestParams params = new RequestParams();
		// The request carries only the access token, read from ApiConfig for this context; the
		// reply goes to an OrderCountHandler bound to this page.
		params.put("access_token", ApiConfig.getAccessToken(this));
		new AsyncHttpClient().get(ApiConfig.orderDesignStateNumUrl, params, new OrderCountHandler(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.order_status_all:
			startActivity(new Intent(this, MeIndentActivity.class));
			break;
		case R.id.order_status_wait_pay:
			startActivity(new Intent(this, MeIndententWritePayItemActivity.class));
			break;
		case R.id.order_status_designing:
			startActivity(new Intent(this, MeIndententSettingItemActivity.class));
			break;
		case R.id.order_status_accept:
			startActivity(new Intent(this, MeIndententAcceptItemActivity.class));
			break;
		case R.id.order_status_evaluate:
			startActivity(new Intent(this, MeIndententEvaluateItemActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with MobclickAgent.onResume in onResume for the analytics session.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Posted rather than run directly, so the refresh waits until the current main-thread
		// work, including the rest of resuming, has finished.
		handler.post(new DeferredRefresh(this));
	}
}
