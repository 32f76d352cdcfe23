/*
 * Shows an order awaiting acceptance and lets the user accept it or ask for reimbursement.
 * onCreate reads the order id, binds the views and listeners, refreshes and reads the token, then
 * starts a DesignApplyDetailLoader whose callbacks receive this activity. Accept sends a GET to
 * applyDesignCheckUrl, answered by CheckAcceptResponse; reimburse opens MeReimburseActivity with
 * applyId in the "APPLYID" extra.
 */
package com.torravik.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.custom.view.CustomImageView;
import com.torravik.custom.view.OnPromptCancelListener;
import com.torravik.custom.view.PromptDialog;
import com.torravik.api.ApiConfig;
import com.torravik.api.DesignApplyDetailLoader;
import com.torravik.api.TokenRefreshHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 待验收页
 */
public class MeCheckAndAcceptActivity extends Activity implements
		View.OnClickListener {

	/**
	 * These public view fields are bound in initViews, which runs before the detail loader is
	 * started, so they are set when the callbacks given this activity run.
	 */
	public CustomImageView productImage;
	public TextView timeText;
	public TextView titleText;
	public TextView priceText;
	public TextView quantityText;
	public TextView totalText;
	public TextView addressText;
	public TextView phoneText;
	public TextView remarkText;
	public TextView statusText;
	public Button reimburseButton;
	public Button acceptButton;
	public String accessToken;
	/**
	 * From the "ID" extra, and 0 when it is absent; it is also sent as the id parameter on accept.
	 */
	int orderId;
	int applyId;
	PromptDialog dialog;
	OnPromptCancelListener viewListener = new CheckAcceptDialogListener(this);

	Handler handler = new CheckAcceptHandler(this);

	private void setListeners() {
		acceptButton.setOnClickListener(this);
		reimburseButton.setOnClickListener(this);
	}

	private void initViews() {
		productImage = (CustomImageView) this
				.findViewById(R.id.indent_info_card_image);
		titleText = (TextView) this.findViewById(R.id.indent_info_card_title);
		priceText = (TextView) this.findViewById(R.id.indent_info_card_price);
		quantityText = (TextView) this
				.findViewById(R.id.indent_info_card_quantity);
		totalText = (TextView) this.findViewById(R.id.indent_info_amount_text);
		addressText = (TextView) this.findViewById(R.id.indent_address_text);
		phoneText = (TextView) this.findViewById(R.id.indent_contact_text);
		remarkText = (TextView) this.findViewById(R.id.indent_remark_text);
		statusText = (TextView) this.findViewById(R.id.indent_status_text);
		timeText = (TextView) this.findViewById(R.id.indent_order_time_text);
		reimburseButton = (Button) this
				.findViewById(R.id.indent_reimburse_button);
		acceptButton = (Button) this
				.findViewById(R.id.indent_accept_order_button);
	}

	/**
	 * Sent as a GET, so the token and order id are appended to the query string.
	 */
	public void acceptOrder(String token, int orderid) {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("access_token", token);
		params.put("id", orderid);
		client.get(ApiConfig.applyDesignCheckUrl, params,
				new CheckAcceptResponse(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.indent_accept_order_button:
			// Accept uses the token captured in onCreate; it is not read again at tap time.
			acceptOrder(accessToken, orderId);
			break;
		case R.id.indent_reimburse_button:
			Intent intent = new Intent(this, MeReimburseActivity.class);
			// The extra key here is APPLYID, distinct from the ID key this screen itself reads.
			intent.putExtra("APPLYID", applyId);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_indent_waitting_check_and_accept);
		Intent intent = getIntent();
		orderId = intent.getIntExtra("ID", 0);
		initViews();
		setListeners();
		// The refresh is requested before the token is read and before the loader is created,
		// since both the loader and later accept calls use this token.
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		accessToken = ApiConfig.getAccessToken(this);
		new DesignApplyDetailLoader(
				accessToken, orderId, new CheckAcceptDetailCallback(this),
				new CheckAcceptEmptyCallback(this));
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
