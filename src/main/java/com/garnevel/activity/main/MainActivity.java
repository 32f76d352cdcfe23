package com.garnevel.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.activity.TestActivity;
import com.garnevel.image.AppConfig;
import com.garnevel.util.AppUtils;
import com.a.a.a.af;
import com.torravik.api.ApiConfig;
import com.torravik.me.MeMoreActivity;
import com.torravik.me.MyOrderActivity;
import com.torravik.me.SettingActivity;
import com.igexin.sdk.PushManager;

/**
 * The home screen: starts push and offers the screens that no other screen opens.
 */
public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	public static MainActivity instance;
	public Context context;
	public Handler handler;

	final String[] entries = {"网页", "测试", "设置", "商品订单", "更多", "我的预约"};

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		instance = this;
		context = this;
		handler = new Handler();
		setContentView(R.layout.activity_main);
		PushManager.getInstance().initialize(getApplicationContext());
		ListView list = (ListView) findViewById(R.id.main_entries);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, entries));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 0:
			AppUtils.openWebView(this, AppConfig.servicePageUrl);
			break;
		case 1:
			startActivity(new Intent(this, TestActivity.class));
			break;
		case 2:
			startActivity(new Intent(this, SettingActivity.class));
			break;
		case 3:
			startActivity(new Intent(this, MyOrderActivity.class));
			break;
		case 4:
			startActivity(new Intent(this, MeMoreActivity.class));
			break;
		case 5:
			// 我的预约: the first of the user's bookings opens its detail
			af params = new af();
			params.a("access_token", ApiConfig.getAccessToken(this));
			asyncClient.a(ApiConfig.applyIndexBuyUrl, params, new FirstBookingResponse(this));
			break;
		}
	}
}
