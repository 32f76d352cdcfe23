/*
 * Shows a completed order's details. onCreate refreshes and reads the token, takes the order id
 * from the "ID" extra and binds the views. It then starts a DesignApplyDetailLoader with two
 * callbacks, each given this activity. The screen has no click handling of its own.
 */
package com.torravik.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.torravik.R;
import com.torravik.custom.view.CustomImageView;
import com.torravik.api.ApiConfig;
import com.torravik.api.DesignApplyDetailLoader;
import com.torravik.api.TokenRefreshHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 已完成页
 */
public class MeComplteEvaluteActivity extends Activity {

	/**
	 * These fields are public and stay null until initViews runs. initViews is called before the
	 * loader starts, so they are bound by the time the callbacks holding this activity run.
	 */
	public CustomImageView productImage;
	public TextView titleText;
	public TextView priceText;
	public TextView totalText;
	public TextView quantityText;
	public TextView addressText;
	public TextView phoneText;
	public TextView remarkText;
	public TextView statusText;
	public TextView evaluateText;
	public TextView timeText;
	public TextView shopText;
	public TextView priceTotalText;
	public TextView payText;
	DisplayImageOptions imageOptions;

	private void initViews() {
		productImage = (CustomImageView) this
				.findViewById(R.id.indent_info_card_image);
		titleText = (TextView) this
				.findViewById(R.id.indent_info_card_title);
		priceText = (TextView) this
				.findViewById(R.id.indent_info_card_price);
		quantityText = (TextView) this
				.findViewById(R.id.indent_info_card_quantity);
		totalText = (TextView) this
				.findViewById(R.id.indent_info_amount_text);
		addressText = (TextView) this
				.findViewById(R.id.indent_address_text);
		phoneText = (TextView) this
				.findViewById(R.id.indent_contact_text);
		remarkText = (TextView) this
				.findViewById(R.id.indent_remark_text);
		statusText = (TextView) this
				.findViewById(R.id.indent_status_text);
		evaluateText = (TextView) this
				.findViewById(R.id.indent_status_evaluate_mark);
		timeText = (TextView) this
				.findViewById(R.id.indent_order_time_text);
		shopText = (TextView) this
				.findViewById(R.id.indent_waitting_price_shop_text);
		priceTotalText = (TextView) this
				.findViewById(R.id.indent_waitting_price_indent_total_text);
		payText = (TextView) this
				.findViewById(R.id.indent_waitting_price_pay_text);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_has_complet_activity);

		// The token refresh is requested first, so the token read on the next line and passed to
		// the loader comes after it.
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		String accessToken = ApiConfig.getAccessToken(this);
		Intent intent = getIntent();
		// Defaults to 0 when the opener passes no ID extra; the loader receives that value as it
		// is.
		int orderId = intent.getIntExtra("ID", 0);
		initViews();

		new DesignApplyDetailLoader(
				accessToken, orderId, new CompleteEvaluateDetailCallback(this),
				new CompleteEvaluateEmptyCallback(this));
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
