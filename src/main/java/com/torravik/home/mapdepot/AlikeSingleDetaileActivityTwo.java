/*
 * Shows the detail page for one goods item. onCreate reads the "alike_id" extra and the stored
 * login, requests the follow state, then binds the views and requests page 1 of the related goods
 * list. Each request uses its own loopj AsyncHttpClient and sends the reply to a separate handler
 * class that is given this activity. The follow icon, map area and call button read attention, the
 * coordinate strings and phoneNumber. This class never assigns those fields, so each click acts on
 * whatever value they hold at that moment.
 */
package com.torravik.home.mapdepot;

import com.torravik.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnevel.activity.sign.SigninActivity;
import com.torravik.api.ApiConfig;
import com.torravik.baidumap.GFurinitureBaiduMapActivity;
import com.torravik.custom.view.ConfirmListener;
import com.torravik.custom.view.MessageDialog;
import com.torravik.custom.view.OnPromptCancelListener;
import com.torravik.custom.view.PromptDialog;
import com.torravik.custom.view.ViewSizer;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;
public class AlikeSingleDetaileActivityTwo extends Activity implements View.OnClickListener {
	
	ViewPager imagePager;
	ImageView attentionButton;
	private ImageButton callButton;
	
	TextView titleText;
	TextView addressText;
	TextView priceText;
	TextView countText;
	
	private RelativeLayout mapLayout;
	
	private LinearLayout thumbContainer;
	ViewPager thumbPager;
	
	private ImageView backButton;

	private int alikeId;
	private String accessToken;
	private String mobile;
	/**
	 * Picks the follow or the unfollow request when the follow icon is clicked. It starts false,
	 * so a click before anything sets it sends a follow request.
	 */
	public boolean attention;
	
	/**
	 * Map coordinates kept as text. They are read only when the map area is clicked, and they are
	 * never assigned in this class.
	 */
	String latitudeStr;
	String longitudeStr;
	/**
	 * Shown as the call dialog's message and dialled by CallDialogListener when the user confirms.
	 */
	String phoneNumber;
	
	// 客户端的精度
	public double latitude;
	public double longitude;
	
	PromptDialog promptDialog;
	
	// 拨打电话的对话框
	private MessageDialog callDialog;

	Handler handler;
	
	/**
	 * Must run after setContentView, because it looks up views from that layout. It must also run
	 * after alikeId is read in onCreate, because it ends by passing alikeId to loadGoodsPage.
	 */
	private void initViews() {
		imagePager = (ViewPager) findViewById(R.id.alike_single_detaile_two_imager_pager);
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// The picture pager is as wide as the screen and 0.8 times as high. For example, a screen
		// 1080 px wide gives a 1080 x 864 pager, and the int cast drops any fraction.
		ViewSizer.setSize(imagePager, outMetrics.widthPixels, (int) (0.8 * outMetrics.widthPixels));
		
		callButton = (ImageButton) findViewById(R.id.alike_single_detaile_two_call_button);
		backButton = (ImageView) findViewById(R.id.alike_single_detaile_two_back);
		attentionButton = (ImageView) findViewById(R.id.alike_single_detaile_two_attention_image);
		
		titleText = (TextView) findViewById(R.id.alike_single_detaile_two_title_text);
		addressText = (TextView) findViewById(R.id.alike_single_detaile_two_address_text);
		priceText = (TextView) findViewById(R.id.alike_single_detaile_two_price_text);
		countText = (TextView) findViewById(R.id.alike_single_detaile_two_digit_text);
		
		mapLayout = (RelativeLayout) findViewById(R.id.alike_single_detaile_two_map_layout);
		
		thumbContainer = (LinearLayout) findViewById(R.id.alike_layout_detail_two_gallery_container);
		
		thumbContainer.setOnTouchListener(new AlikeTouchListener(this));

		
		thumbPager = (ViewPager) findViewById(R.id.alike_layout_detail_two_gallery_pager);
		// Keeps up to six thumbnail pages built on each side of the current one. The gap between
		// pages comes from the gallery_page_margin dimension resource.
		thumbPager.setOffscreenPageLimit(6);
		thumbPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.gallery_page_margin));
		
		// 请求网络,加载相似好货的列表
		loadGoodsPage(alikeId, 1);
	}
	
	/**
	 * All four views share this activity's onClick, which tells them apart by view id. initViews
	 * must run first, or these fields are still null.
	 */
	private void setClickListeners() {
		backButton.setOnClickListener(this);
		attentionButton.setOnClickListener(this);
		mapLayout.setOnClickListener(this);
		callButton.setOnClickListener(this);
	}

	// -----网络请求-----

	public void loadGoodsPage(int id, int page) {
		// 接口请求的链接
		String baseUrl = ApiConfig.goodsOtherItemUrl;
		// The goods id and page number become query parameters after the base URL. For example, id
		// 15 and page 1 give "?goods_id=15&p=1".
		String url = baseUrl + "?goods_id=" + id + "&p=" + page;

		// A new client is made for each call, and OtherStarProductsResponseHandler receives the
		// reply together with this activity.
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		asyncHttpClient.get(url,
				new OtherStarProductsResponseHandler(
						AlikeSingleDetaileActivityTwo.this));
	}

	/**
	 * 请求相似好货详情的关注状态
	 * 
	 * @param accessToken
	 * @param goods_id
	 */
	public void requestAttentionState(String accessToken, int goods_id) {
		// Sends goods_id and access_token as parameters of a GET request. The token is whatever
		// the stored login held when this was called, and ShopDetailResponseHandler gets the
		// reply.
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("goods_id", goods_id + "");
		requestParams.put("access_token", accessToken);

		// 接口请求的链接
		String baseUrl = ApiConfig.goodsLookUrl;
		asyncHttpClient.get(baseUrl, requestParams,new ShopDetailResponseHandler(this));
	}

	/**
	 * 添加关注数据
	 */
	public void addAttention(String accessToken, int goods_id) {

		String add_url = ApiConfig.goodsFollowUrl;
		// For a follow, the token goes in the URL query and the goods id goes in the POST body as
		// to_id.
		String url = add_url+"?access_token="+accessToken;
		Log.v("link",""+add_url);
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();

		requestParams.put("to_id", goods_id + "");

		asyncHttpClient.post(url, requestParams,
				new AddShopFollowResponseHandler(this));

	}
	
	/**
	 * Unfollow is a GET request. The token is both in the URL and in the parameters, and the goods
	 * id is sent as id. CancelShopFollowResponseHandler gets the reply.
	 */
	public void cancelAttention(String accessToken, int goodsId) {

		String cancelUrl = ApiConfig.cancelGoodsFollowUrl;
		String url = cancelUrl+"?access_token="+accessToken;
		Log.v("link","getNetCancelAttentionShop=="+cancelUrl);
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("access_token", accessToken);
		requestParams.put("id",goodsId+"");
		asyncHttpClient.get(url, requestParams,
				new CancelShopFollowResponseHandler(this));
	}

	@Override
	public void onClick(View view) {
		// Each case is one of the ids wired in setClickListeners. Clicks from any other view are
		// ignored.
		switch (view.getId()) {
		case R.id.alike_single_detaile_two_back: {
			AlikeSingleDetaileActivityTwo.this.finish();
			break;
		}
		case R.id.alike_single_detaile_two_attention_image: {
			// If either part of the stored login is null, the user counts as signed out. Request
			// code 2 marks the sign-in launch, and onRestart rereads the login when this page
			// comes back.
			if (accessToken == null || mobile == null) {
				// 未登录,进入登录界面
				Intent intent = new Intent(this,SigninActivity.class);
				startActivityForResult(intent, 2);

			} else {
				if (!attention) {
					// 还未关注,请求添加关注
					addAttention(accessToken, alikeId);
				} else {
					// 已关注,请求取消关注的网络数据
					cancelAttention( accessToken,alikeId);
				}
			}

			break;
		}
		case R.id.alike_single_detaile_two_map_layout: {
			// Message 2 is sent when either coordinate is not loaded yet or is the literal text
			// "null"; otherwise both strings go to parseDouble.
			if (latitudeStr == null || longitudeStr == null || latitudeStr.equals("null") || longitudeStr.equals("null")) {
				messageHandler.sendEmptyMessage(2);
			} else {
				latitude = Double.parseDouble(latitudeStr);
				longitude = Double.parseDouble(longitudeStr);

				Log.v("link", latitude + "");
				Log.v("link", longitude + "");

				// The parsed coordinates reach GFurinitureBaiduMapActivity as double extras named
				// "LATITUDE" and "LONGITUDE".
				Intent intent = new Intent(this,
						GFurinitureBaiduMapActivity.class);
				intent.putExtra("LATITUDE", latitude);
				intent.putExtra("LONGITUDE", longitude);

				startActivity(intent);
			}
			break;
		}
		case R.id.alike_single_detaile_two_call_button: {
			// A new dialog is built on every click, and callListener handles its confirm action.
			callDialog = new MessageDialog(this,
					R.style.MyDialogStyleBottom, callListener);
			callDialog.show();
			callDialog.setMessage(phoneNumber);

			// After show(), the dialog window's attributes are read, widened to the full screen
			// width with content height, and written back with setAttributes.
			WindowManager.LayoutParams params = callDialog.getWindow().getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			callDialog.getWindow().setAttributes(params);
			break;
		}
		default:
			break;
		}
	}
	
	/**
	 * Field initializers run when the object is built, before onCreate, so this listener holds the
	 * activity from the start.
	 */
	private ConfirmListener callListener = new CallDialogListener(this);

	
	/**
	 * The order matters here. The layout is set before views are looked up. alikeId and the login
	 * are read before requestAttentionState and initViews use them. A missing alike_id extra gives
	 * 0.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alike_single_detaile_two);
		
		handler = new Handler();

		Intent intent = getIntent();
		alikeId = intent.getIntExtra("alike_id", 0);
		
		accessToken = ApiConfig.getAccessToken(this); // access_token 用户身份的验证
		mobile = ApiConfig.getMobile(this);
		
		requestAttentionState(accessToken, alikeId);
		
		initViews();
		setClickListeners();
	}
	
	/**
	 * Paired with onResume, this tells MobclickAgent that the page has left the foreground.
	 */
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

	/**
	 * This runs whenever the stopped activity comes back, not only after sign-in, for example
	 * after returning from the map screen. The follow state is fetched again each time.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		// Back from the sign-in screen: the login is reread and the attention state fetched again.
		accessToken = ApiConfig.getAccessToken(this);
		mobile = ApiConfig.getMobile(this);
		requestAttentionState(accessToken, alikeId);
	}
	
	/**
	 * Receives message 1 (shop details) and message 2 (map click without both coordinates).
	 */
	Handler messageHandler = new AlikeDetailHandler(this);
	OnPromptCancelListener dialogListener = new AlikeDismissCallback(this);
}
