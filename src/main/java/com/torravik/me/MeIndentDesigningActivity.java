/*
 * Shows an order in the designing stage. onCreate reads the order id from the "ID" extra, binds
 * the views including a back button whose listener gets this activity, then refreshes and reads
 * the token. It then starts a DesignApplyDetailLoader with two listeners that receive this
 * activity. Nothing else in the class sends requests or handles clicks directly.
 */
package com.torravik.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torravik.R;
import com.torravik.custom.view.CustomImageView;
import com.torravik.api.ApiConfig;
import com.torravik.api.DesignApplyDetailLoader;
import com.torravik.api.TokenRefreshHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 设计中页
 */
public class MeIndentDesigningActivity extends Activity {

	/**
	 * These public view fields are bound in initViews, which runs before the loader starts, so
	 * they are set when the listeners given this activity run.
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
	private ImageButton backButton;
	/**
	 * 0 when the opener passes no "ID" extra.
	 */
	private int orderId;
	int applyId;
	public String accessToken;
	Handler handler = new MeDesigningHandler(this);

	private void initViews() {
		backButton = (ImageButton) this
				.findViewById(R.id.activity_me_indent_back_button);
		backButton.setOnClickListener(new GoHomeClickListener(this));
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
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_indent_waitting_designing);
		Intent intent = getIntent();
		orderId = intent.getIntExtra("ID", 0);
		initViews();

		// The refresh is requested before the token is read, and the token is stored in a public
		// field as well as passed to the loader.
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		accessToken = ApiConfig.getAccessToken(this);
		new DesignApplyDetailLoader(
				accessToken, orderId, new DesigningInfoLoader(this),
				new DesigningActionListener(this));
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
