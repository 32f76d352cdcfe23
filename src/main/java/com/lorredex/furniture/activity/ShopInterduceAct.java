/*
 * Goods introduction screen. onCreate reads GOODS_ID (0 when absent), finds the detail views, then
 * issues a GET for the goods info. GoodsDetailResponseHandler writes the text fields and posts the
 * photo address to handler, a PhotoMessageHandler that loads it into photoView. The back button
 * does not close this screen; it opens SnapUpDetailActivity for the same goods id. Analytics
 * sessions follow onResume and onPause.
 */
package com.lorredex.furniture.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.torravik.api.ApiConfig;
import com.torravik.custom.view.CustomImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;
public class ShopInterduceAct extends Activity {
	
	private ImageButton backButton;
	int goodsId;
	CustomImageView photoView;
	TextView nickNameText;
	TextView storeNameText;
	TextView styleText;
	TextView brandText;
	TextView sizeHeightText;
	TextView sizeWidthText;
	TextView sizeLengthText;
	TextView materialText;
	
	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.siBack);
		backButton.setOnClickListener(new SnapUpClickListener(this));
		photoView = (CustomImageView) findViewById(R.id.si_photo);
		nickNameText = (TextView) findViewById(R.id.si_nick_name);
		storeNameText = (TextView) findViewById(R.id.si_store_name);
		materialText = (TextView) findViewById(R.id.si_material);
		styleText = (TextView) findViewById(R.id.si_style);
		brandText = (TextView) findViewById(R.id.si_brand);
		sizeLengthText = (TextView) findViewById(R.id.si_size_length);
		sizeWidthText = (TextView) findViewById(R.id.si_size_width);
		sizeHeightText = (TextView) findViewById(R.id.si_size_height);
	}
	
	public void loadGoodsDetail(int goodsId) {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("goods_id", "" + goodsId);
		client.get(ApiConfig.goodsShowInfoUrl, params, new GoodsDetailResponseHandler(ShopInterduceAct.this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_introduce);

		 Intent intent = getIntent();
		 goodsId = intent.getIntExtra("GOODS_ID", 0);
		// The views have to be found before the request is made, because the response handler
		// writes straight into these fields.
		initViews();
		loadGoodsDetail(goodsId);

	}
	
	/**
	 * Set while the activity is constructed, before onCreate, so it already exists when a detail
	 * reply arrives.
	 */
	Handler handler = new PhotoMessageHandler(this);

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
