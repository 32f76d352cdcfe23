/*
 * Shows a goods item's detail page with a share action. It is built on BaseActivity, whose
 * asyncClient carries every request here. onCreate reads the "alike_id" extra, binds the views and
 * requests the related goods once. onStart rereads the stored login and requests the follow state
 * each time the page becomes visible. Replies go to separate handler classes that are given this
 * activity. The follow, map and call clicks use attention, the coordinate strings and phoneNumber
 * as they stand at the time of the click.
 */
package com.torravik.home.mapdepot;

import com.torravik.R;
import android.content.Context;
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

import com.garnevel.activity.BaseActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.torravik.api.ApiConfig;
import com.torravik.baidumap.GFurinitureBaiduMapActivity;
import com.torravik.custom.view.ConfirmListener;
import com.torravik.custom.view.MessageDialog;
import com.torravik.custom.view.OnPromptCancelListener;
import com.torravik.custom.view.PromptDialog;
import com.torravik.custom.view.ViewSizer;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
public class BeautyHouseTagSingleDetaileActivity extends BaseActivity implements View.OnClickListener{
    Handler handler;
    /**
     * Set to this activity in onCreate and passed to requestShareInfo when the share image is
     * clicked.
     */
    private Context context;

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
	private ImageView shareButton;

	private int alikeId;
	private String accessToken;
	private String mobile;
	/**
	 * Chooses between follow and unfollow on the follow icon. It starts false and is not assigned
	 * in this class.
	 */
	public boolean attention;
	
	String latitudeStr;
	String longitudeStr;
	
	// 客户端的精度
	public double latitude;
	public double longitude;
		
	// 拨打电话的对话框
	private MessageDialog callDialog;
	
	PromptDialog promptDialog;
	
	String phoneNumber;
	
	/**
	 * Uses the same layout ids as the other alike detail page, plus the share image. loadGoodsPage
	 * at its end needs alikeId, which onCreate reads first.
	 */
	private void initViews() {
		imagePager = (ViewPager) findViewById(R.id.alike_single_detaile_two_imager_pager);
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// Full screen width by 0.8 of it. For example, a width of 720 px gives a 720 x 576 pager.
		ViewSizer.setSize(imagePager, outMetrics.widthPixels, (int) (0.8 * outMetrics.widthPixels));
		
		callButton = (ImageButton) findViewById(R.id.alike_single_detaile_two_call_button);
		backButton = (ImageView) findViewById(R.id.alike_single_detaile_two_back);
		shareButton = (ImageView) findViewById(R.id.alike_single_detaile_two_share_image);
		attentionButton = (ImageView) findViewById(R.id.alike_single_detaile_two_attention_image);
		
		titleText = (TextView) findViewById(R.id.alike_single_detaile_two_title_text);
		addressText = (TextView) findViewById(R.id.alike_single_detaile_two_address_text);
		priceText = (TextView) findViewById(R.id.alike_single_detaile_two_price_text);
		countText = (TextView) findViewById(R.id.alike_single_detaile_two_digit_text);
		
		mapLayout = (RelativeLayout) findViewById(R.id.alike_single_detaile_two_map_layout);
		
		thumbPager = (ViewPager) findViewById(R.id.alike_layout_detail_two_gallery_pager);
		thumbContainer = (LinearLayout) findViewById(R.id.alike_layout_detail_two_gallery_container);
		
		thumbContainer.setOnTouchListener(new TouchForwardListener(this));

		thumbPager.setOffscreenPageLimit(6);
		thumbPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.gallery_page_margin));
		//请求编织好货的详情
		loadGoodsPage(alikeId, 1);
	}
	
	private void setClickListeners() {
		backButton.setOnClickListener(this);
		attentionButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		mapLayout.setOnClickListener(this);
		callButton.setOnClickListener(this);
	}

	// -----网络请求-----

	public void loadGoodsPage(int id, int page) {
		// 接口请求的链接
		String baseUrl = ApiConfig.goodsOtherItemUrl;
		String url = baseUrl + "?goods_id=" + id + "&p=" + page;

		// asyncClient is inherited, so this page reuses one client for every request instead of
		// making a new one per call.
		asyncClient.get(url, new AlikeListResponseHandler(BeautyHouseTagSingleDetaileActivity.this));
	}

	/**
	 * 请求相似好货详情的关注状态
	 * 
	 * @param accessToken
	 * @param goods_id
	 */
	public void requestAttentionState(String accessToken, int goods_id) {
		// The follow-state GET carries goods_id and access_token. Because onStart calls it, a
		// token that was null before sign-in is replaced by the new one.
		RequestParams requestParams = new RequestParams();
		requestParams.put("goods_id", goods_id + "");
		requestParams.put("access_token", accessToken);

		// 接口请求的链接
		String baseUrl = ApiConfig.goodsLookUrl;
		asyncClient.get(baseUrl, requestParams,new ProductDetailResponseHandler(this));
	}

	/**
	 * 添加关注数据
	 */
	public void addAttention(String accessToken, int goods_id) {
		Log.v("link","goods_id=="+goods_id);
		String add_url = ApiConfig.goodsFollowUrl;
		// The token rides in the URL, and the goods id goes in the POST body as to_id.
		String url = add_url+"?access_token="+accessToken;
		Log.v("link",""+add_url);
		RequestParams requestParams = new RequestParams();

		requestParams.put("to_id", goods_id + "");

		asyncClient.post(url, requestParams,
				new FollowResponseHandler(this));

	}
	/**
	 * 取消关注
	 * @param accessToken
	 * @param goods_id
	 */
	public void cancelAttention(String accessToken, int goods_id) {
		Log.v("link","goods_id=="+goods_id);
		String cancelUrl = ApiConfig.cancelGoodsFollowUrl;
		String url = cancelUrl+"?access_token="+accessToken;
		Log.v("link","getNetCancelAttentionShop=="+cancelUrl);
		RequestParams requestParams = new RequestParams();
		requestParams.put("access_token", accessToken);
		requestParams.put("id",goods_id+"");
		asyncClient.get(url, requestParams,
				new CancelFollowResponseHandler(this));
	}

	/**
	 * Calls finish without calling the superclass method, so any back handling in BaseActivity is
	 * skipped.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.alike_single_detaile_two_back: {
			BeautyHouseTagSingleDetaileActivity.this.finish();
			break;
		}
		case R.id.alike_single_detaile_two_attention_image: {
			// A null token or a null mobile sends the user to sign in with request code 2. onStart
			// picks up the new login when this page is shown again.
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
		case R.id.alike_single_detaile_two_share_image:{
			
			// requestShareInfo comes from the superclass chain and receives the id as text, so 15
			// becomes "15".
			requestShareInfo(context, String.valueOf(alikeId));
			
		  break;	
		}
		case R.id.alike_single_detaile_two_map_layout: {
			// 没有经纬度时给出提示
			if (latitudeStr == null || longitudeStr == null || latitudeStr.equals("null") || longitudeStr.equals("null")) {
				// Message 2 goes to messageHandler when either coordinate is null or is the
				// literal text "null". Only otherwise are both strings parsed.
				messageHandler.sendEmptyMessage(2);
			} else {
				latitude = Double.parseDouble(latitudeStr);
				longitude = Double.parseDouble(longitudeStr);
				// The parsed values go to GFurinitureBaiduMapActivity as the double extras
				// "LATITUDE" and "LONGITUDE".
				Intent intent = new Intent(this,GFurinitureBaiduMapActivity.class);
				intent.putExtra("LATITUDE", latitude);
				intent.putExtra("LONGITUDE", longitude);

				startActivity(intent);

			}

			

			break;
		}
		case R.id.alike_single_detaile_two_call_button: {
			
			// A new bottom-styled dialog is built on each click, and callListener handles its
			// confirm.
			callDialog = new MessageDialog(this, R.style.MyDialogStyleBottom,callListener);
    	    callDialog.show();
    		callDialog.setMessage(phoneNumber);
    		
    		WindowManager.LayoutParams params = callDialog.getWindow().getAttributes();  //获取对话框当前的参数值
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
	 * Unlike the follow state, which waits for onStart, the goods list is requested only once,
	 * from initViews here. A missing alike_id extra gives 0.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_alike_single_detaile_two);
		
		handler = new Handler();

		Intent intent = getIntent();
		alikeId = intent.getIntExtra("alike_id", 0);
		
		
		initViews();
		setClickListeners();
	}
	
	/**
	 * Runs on the first show and again whenever the page returns from being stopped, so a sign-in
	 * finished elsewhere is seen here.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		accessToken = ApiConfig.getAccessToken(this); // access_token 用户身份的验证
		mobile = ApiConfig.getMobile(this);
		
		requestAttentionState(accessToken, alikeId);
	}
	/**
	 * Paired with onResume, this reports the page's pause to MobclickAgent.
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
	 * Receives message 2 from a map click when no usable coordinates are stored.
	 */
	Handler messageHandler = new ProductDetailHandler(this);
	OnPromptCancelListener dialogListener = new DismissDialogListener(this);
	/**
	 * Built at construction with this activity and passed to every call dialog created in onClick.
	 */
	private ConfirmListener callListener = new CallPhoneListener(this);

}
