/*
 * Shows an order waiting for payment, with pay and cancel buttons. onCreate reads the record id
 * from the "ID" extra, binds views and listeners, and refreshes and reads the token. It then shows
 * a progress dialog and starts a DesignApplyDetailLoader whose two callbacks get this activity and
 * that dialog. Pay opens MePayIndentActivity; cancel opens CancelIndententActivity with orderId as
 * "ORDER_ID". requestPayment posts orderId to the order URL with the token in the query string,
 * and AmountResponseHandler handles the reply.
 */
package com.torravik.me;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.custom.view.CustomImageView;
import com.torravik.api.ApiConfig;
import com.torravik.api.DesignApplyDetailLoader;
import com.torravik.api.TokenRefreshHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 待付款页
 */
public class MeIndentWaittingPayActivity extends Activity implements
		View.OnClickListener {

	private ImageView backButton;
	CustomImageView productImage;
	TextView titleText;
	TextView priceText;
	TextView totalText;
	TextView quantityText;
	TextView addressText;
	TextView phoneText;
	TextView remarkText;
	TextView statusText;
	private Button payButton;
	private Button cancelButton;
	/**
	 * Distinct from id: id is the value read from the intent and given to the loader, while
	 * orderId is what cancel forwards and requestPayment sends.
	 */
	int orderId;
	private int id;
	String accessToken;

	Handler handler = new OrderIdHandler(this);

	private void setListeners() {
		payButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	final void requestPayment(String token, int orderId) {

		String url = ApiConfig.orderDesignOrderUrl + "?access_token=" + token;
		// Logs the base URL only, without the token appended on the line above.
		Log.v("link", "" + ApiConfig.orderDesignOrderUrl);
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("order_id", orderId);

		client.post(url, params, new AmountResponseHandler(this));
	}

	private void initViews() {
		backButton = (ImageView) this
				.findViewById(R.id.activity_me_indent_back_button);
		// Back is handled by its own listener rather than onClick, which has no case for it.
		backButton.setOnClickListener(new OpenIndentListListener(this));
		productImage = (CustomImageView) this
				.findViewById(R.id.indent_info_card_image);
		titleText = (TextView) this.findViewById(R.id.indent_info_card_title);
		priceText = (TextView) this.findViewById(R.id.indent_info_card_price);
		totalText = (TextView) this
				.findViewById(R.id.indent_info_card_quantity);
		quantityText = (TextView) this
				.findViewById(R.id.indent_info_amount_text);
		addressText = (TextView) this.findViewById(R.id.indent_address_text);
		phoneText = (TextView) this.findViewById(R.id.indent_contact_text);
		remarkText = (TextView) this.findViewById(R.id.indent_remark_text);
		statusText = (TextView) this.findViewById(R.id.indent_pay_status_text);
		payButton = (Button) this.findViewById(R.id.indent_pay_button);
		cancelButton = (Button) this
				.findViewById(R.id.indent_cancel_indent_button);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.indent_pay_button:
			// Both buttons act only when statusText.getText() returns non-null.
			if (statusText.getText() != null) {
				// The pay screen is opened with no extras, so it receives no order or amount from
				// here.
				Intent intent = new Intent(this, MePayIndentActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.indent_cancel_indent_button:
			if (statusText.getText() != null) {
				Intent intent = new Intent(this, CancelIndententActivity.class);
				intent.putExtra("ORDER_ID", orderId);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_indent_waitting_pay);
		Intent intent = getIntent();
		// 0 when the opener passes no "ID" extra; this value, not orderId, identifies the record
		// to load.
		id = intent.getIntExtra("ID", 0);
		Log.v("link", "" + id);
		initViews();
		setListeners();

		TokenRefreshHelper.refreshTokenIfNeeded(this);
		accessToken = ApiConfig.getAccessToken(this);

		// The dialog is shown before the request starts; the detail callback closes it, or the
		// error callback when the detail cannot be loaded.
		ProgressDialog progressDialog = ProgressDialog.show(
				MeIndentWaittingPayActivity.this, "数据加载", "数据");

		new DesignApplyDetailLoader(
				accessToken, id, new WaittingPayDetailCallback(this,
						progressDialog), new WaittingPayRequestCallback(this, progressDialog));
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
