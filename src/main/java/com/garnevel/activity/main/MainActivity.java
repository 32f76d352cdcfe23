/*
 * Builds the home screen list from fixed labels and routes each tap to a screen or a request.
 * onCreate publishes this activity through static and public fields that AppDataCleaner reads. It
 * also starts push and ChatService, asks AdListLoader for banner ads and fills the list.
 * onItemClick maps list positions to targets; positions without a case fall through to webPages.
 * Two entries send HTTP requests whose handlers open the next screen when the reply arrives.
 */
package com.garnevel.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.example.dzjtest.BeautyHouseActivity;
import com.example.dzjtest.BuyerRecommend;
import com.example.dzjtest.CordovaAppAccept;
import com.example.dzjtest.CordovaAppDesignda;
import com.example.dzjtest.CordovaAppEva;
import com.example.dzjtest.CordovaAppMeAttention;
import com.example.dzjtest.CordovaAppMeIndent;
import com.example.dzjtest.CordovaAppOneKeyDesignSubscribe;
import com.example.dzjtest.CordovaAppSetting;
import com.example.dzjtest.CordovaAppSubscribe;
import com.example.dzjtest.CordovaAppWritPay;
import com.garnevel.activity.TestActivity;
import com.garnevel.activity.social.BuyerRecommendActivity;
import com.garnevel.activity.social.SocialPostsListActivity;
import com.garnevel.activity.snapup.SnapUpActivity;
import com.garnevel.chat_re.server.ChatService;
import com.garnevel.image.AppConfig;
import com.garnevel.util.AppUtils;
import com.igexin.sdk.PushManager;
import com.torravik.api.AdListLoader;
import com.torravik.api.ApiConfig;
import com.torravik.banner.OrderStatusPage;
import com.torravik.home.stylist.DesignActionActivity;
import com.torravik.home.stylist.DesignCommentActivity;
import com.torravik.me.MeAboutWeActivity;
import com.torravik.me.MeMoreActivity;
import com.torravik.me.MeServiceItemActivity;
import com.torravik.me.MyOrderActivity;
import com.torravik.me.SettingActivity;

/**
 * The home screen: starts push and chat, shows the ad banner and offers the screens that no other
 * screen opens. Started with extra "fff" = 3 it opens the "me" part, the order states page.
 */
public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Set in onCreate and never cleared; it is null before the first onCreate.
	 */
	public static MainActivity instance;
	public Context context;
	/**
	 * Created inside onCreate, which runs on the main thread, so work posted to it runs there.
	 */
	public Handler handler;

	/**
	 * The position in this array is the key onItemClick switches on. Inserting or reordering a
	 * label shifts every case and the webPages index.
	 */
	final String[] entries = {"网页", "测试", "抢购", "美图", "买手推荐页", "设计大厅", "一键预约设计", "我的关注", "我的设计预约",
			"全部订单", "待付款订单", "设计中订单", "待验收订单", "待评价订单", "买家圈", "买手推荐", "美图详情", "设计活动",
			"设计师评价", "我的订单", "设置", "商品订单", "更多", "我的预约", "关于我们", "服务中"};
	/** The web pages of entries 3 to 13. */
	final Class<?>[] webPages = {BeautyHouseActivity.class, BuyerRecommend.class, CordovaAppDesignda.class,
			CordovaAppOneKeyDesignSubscribe.class, CordovaAppMeAttention.class, CordovaAppSubscribe.class,
			CordovaAppMeIndent.class, CordovaAppWritPay.class, CordovaAppSetting.class, CordovaAppAccept.class,
			CordovaAppEva.class};

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		instance = this;
		// The activity itself serves as the Context that AppDataCleaner uses to open the
		// preferences file.
		context = this;
		handler = new Handler();
		setContentView(R.layout.activity_main);
		PushManager.getInstance().initialize(getApplicationContext());
		// Because the service is started and not only bound, ChatActivity's later bind and unbind
		// do not stop it.
		startService(new Intent(this, ChatService.class));
		new AdListLoader(new BannerLoadCallback(this, (ViewPager) findViewById(R.id.main_banner)));
		ListView list = (ListView) findViewById(R.id.main_entries);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, entries));
		list.setOnItemClickListener(this);
		// An extra fff equal to 3 opens OrderStatusPage on top of the home screen as soon as it is
		// built; any other value, or a missing extra (default 0), just shows the list.
		if (getIntent().getIntExtra("fff", 0) == 3) {
			startActivity(new Intent(this, OrderStatusPage.class));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cases cover 0 to 2 and 14 to 25. Default handles 3 to 13 by subtracting 3, so
		// position 3 opens webPages[0], BeautyHouseActivity, and position 13 opens webPages[10],
		// CordovaAppEva.
		switch (position) {
		case 0:
			AppUtils.openWebView(this, AppConfig.servicePageUrl);
			break;
		case 1:
			startActivity(new Intent(this, TestActivity.class));
			break;
		case 2:
			startActivity(new Intent(this, SnapUpActivity.class));
			break;
		case 14:
			startActivity(new Intent(this, SocialPostsListActivity.class));
			break;
		case 15:
			startActivity(new Intent(this, BuyerRecommendActivity.class));
			break;
		case 16:
			// No screen opens yet; MitoIndexResponseHandler starts the picture pager once the list
			// arrives.
			asyncClient.get(ApiConfig.mitoIndexUrl, new MitoIndexResponseHandler(this));
			break;
		case 17:
			startActivity(new Intent(this, DesignActionActivity.class));
			break;
		case 18:
			// 林设计师
			startActivity(new Intent(this, DesignCommentActivity.class).putExtra("USER_ID", 4));
			break;
		case 19:
			startActivity(new Intent(this, OrderStatusPage.class));
			break;
		case 20:
			startActivity(new Intent(this, SettingActivity.class));
			break;
		case 21:
			startActivity(new Intent(this, MyOrderActivity.class));
			break;
		case 22:
			startActivity(new Intent(this, MeMoreActivity.class));
			break;
		case 23:
			// the first of the user's bookings opens its detail
			RequestParams params = new RequestParams();
			// The stored access token identifies the user; FirstBookingResponse decides whether a
			// detail screen or a toast follows.
			params.put("access_token", ApiConfig.getAccessToken(this));
			asyncClient.get(ApiConfig.applyIndexBuyUrl, params, new FirstBookingResponse(this));
			break;
		case 24:
			startActivity(new Intent(this, MeAboutWeActivity.class));
			break;
		case 25:
			startActivity(new Intent(this, MeServiceItemActivity.class));
			break;
		default:
			// webPages has 11 classes for the 11 positions 3 to 13, so its order and length must
			// track entries exactly.
			startActivity(new Intent(this, webPages[position - 3]));
			break;
		}
	}
}
