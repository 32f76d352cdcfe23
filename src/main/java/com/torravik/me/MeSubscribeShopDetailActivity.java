/*
 * Shows a subscribed shop's details and offers a contact button that opens a chat. onCreate reads
 * the ID, USERNAME and NICKNAME extras from the intent, then finds the views so the response can
 * fill them. It then refreshes the token if needed and requests the shop with an asynchronous GET
 * to the look-buy endpoint. SubscribeShopDetailResponse handles the result, and
 * SubscribeShopChatClickListener handles the contact button, with this activity passed to both.
 */
package com.torravik.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.api.ApiConfig;
import com.torravik.api.TokenRefreshHelper;
import com.torravik.custom.view.CustomImageView;

public class MeSubscribeShopDetailActivity extends Activity {
	/**
	 * Shop id from the ID extra, 0 when absent. It is sent as the id request parameter.
	 */
	int id;
	String username;
	String nickname;
	String shopTitle;
	/** The shop photo, also sent as the chat avatar. */
	String avatar;
	public CustomImageView shopImage;
	public TextView shopNameView;
	public TextView shopTypeView;
	public TextView shopAddressView;
	public TextView shopPhoneView;
    public TextView shopIntroView;
    public TextView addTimeView;
    public Button contactButton;
    
    private void initViews(){
    	shopImage = (CustomImageView)findViewById(R.id.img_shop_design);
    	shopNameView = (TextView)findViewById(R.id.tv_shop_name);
    	shopTypeView = (TextView)findViewById(R.id.tv_shop_type);
    	shopAddressView = (TextView)findViewById(R.id.tv_address);
    	shopPhoneView = (TextView)findViewById(R.id.tv_phone);
    	// The shop intro is shown in the tv_order_no view, and the add time below it in
    	// tv_atention_count.
    	shopIntroView = (TextView)findViewById(R.id.tv_order_no);
    	addTimeView = (TextView)findViewById(R.id.tv_atention_count);
    	contactButton = (Button)findViewById(R.id.btn_contact);
    	contactButton.setOnClickListener(new SubscribeShopChatClickListener(this));
    }
    
    /**
     * Passes the access token and the id as GET parameters, and returns before
     * SubscribeShopDetailResponse receives the data.
     */
    private void loadShopDetail(String accessToken, int id){
    	AsyncHttpClient asyncClient = new AsyncHttpClient();
    	RequestParams params = new RequestParams();
    	params.put("access_token", accessToken);
    	params.put("id", id);
    	
    	asyncClient.get(ApiConfig.applyLookBuyUrl, params, new SubscribeShopDetailResponse(this));
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_subscribe_shop_detail);
		Intent intent = getIntent();
		id = intent.getIntExtra("ID", 0);
		// getStringExtra returns null when the extra is absent, so username and nickname may be
		// null.
		username = intent.getStringExtra("USERNAME");
		nickname = intent.getStringExtra("NICKNAME");
		
		// The views are found before the request starts, so they exist when the response arrives.
		initViews();
		// The token is refreshed first so that loadShopDetail reads the current value.
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		String accessToken = ApiConfig.getAccessToken(this);
		loadShopDetail(accessToken, id);
	}
}
