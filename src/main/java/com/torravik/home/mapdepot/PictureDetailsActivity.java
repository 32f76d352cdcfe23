/*
 * Pages through a list of picture ids, starting at the id passed in. onCreate reads "ID" (default
 * 1) and the "URL" id list from the intent, finds the start index and hands both to
 * MitoPagerAdapter. onStart rereads the stored login each time the page is shown. The like button
 * follows or unfollows targetId depending on attention. Share loads details for the current page's
 * id through MitoDetailsLoader. This class reads targetId and attention but never assigns them;
 * PictureDetailsHandler and PictureDetailsPageChangeListener both receive this activity.
 */
package com.torravik.home.mapdepot;

import com.torravik.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.garnevel.activity.BaseActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.garnevel.activity.snapup.SnapUpDetailActivity;
import com.garnevel.util.AccelerometerHelper;
import com.torravik.api.ApiConfig;
import com.torravik.api.MitoDetailsLoader;
import com.torravik.bean.BeautyHouseTag;
import com.torravik.unitl.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;
public class PictureDetailsActivity extends Activity implements View.OnClickListener {

	private ImageButton shareButton;
	private ImageView backButton;

	ImageButton likeButton;

	ViewPager pager;

	Context context;

	/**
	 * 进入时所显示的编织ID
	 */
	public int currentId;
	public int targetId;
	private String mobile;
	String accessToken;

	/**
	 * 美图的ID集合
	 */
	ArrayList idList;
	private MitoPagerAdapter adapter;
	public Boolean ready = true;
	
	public int ownerId;
	
	DisplayImageOptions displayOptions;
	
	public Handler handler = new PictureDetailsHandler(this);
	
	/**
	 * 是否还在关注中
	 */
	boolean attention;


	/**
	 * The page-change listener is attached here, before onCreate sets the adapter and the starting
	 * item.
	 */
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.mito_detail_pager_back);
		shareButton = (ImageButton) findViewById(R.id.mito_detail_pager_share);
		likeButton = (ImageButton) findViewById(R.id.mito_detail_pager_like);
		pager = (ViewPager) findViewById(R.id.mito_detail_pager_pager);

		PictureDetailsPageChangeListener listener = new PictureDetailsPageChangeListener(
				this);

		pager.setOnPageChangeListener(listener);
	}

	/**
	 * Chooses the screen by the tag's type. Type 1 opens BeautyHouseTagSingleDetaileActivity with
	 * the link as "alike_id", and type 2 opens SnapUpDetailActivity with the link as "ID". Any
	 * other type does nothing. It uses the context field, which onCreate sets.
	 */
	void openDetail(ArrayList lists, int index) {
		switch (((BeautyHouseTag) lists.get(index)).getType()) {
		case 1: {
			Intent intent = new Intent(context,
					BeautyHouseTagSingleDetaileActivity.class);

			intent.putExtra("alike_id",((BeautyHouseTag) lists.get(index)).getLink());
			startActivity(intent);
			break;
		}
		case 2: {
			Intent intent = new Intent(context,SnapUpDetailActivity.class);
			// 获取了美图Id,切换到秒杀活动的详情中去
			intent.putExtra("ID",((BeautyHouseTag) lists.get(index)).getLink());

			startActivity(intent);

			break;
		}

		}
	}

	private void setClickListeners() {
		shareButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		likeButton.setOnClickListener(this);
	}

	/**
	 * The token goes in the URL, and the picture id goes in the POST body as an int named to_id.
	 * AddMitoFollowResponseHandler gets the reply.
	 */
	private void addAttention(String accessToken, int mitoId) {
		String baseUrl = ApiConfig.mitoFollowUrl;
		String url = baseUrl + "?access_token="
				+ accessToken;
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("to_id", mitoId);
		asyncHttpClient.post(url, requestParams,
				new AddMitoFollowResponseHandler(PictureDetailsActivity.this));
	}

	/**
	 * Unfollow is a GET with the picture id as id. CancelMitoFollowResponseHandler gets the reply.
	 */
	private void cancelAttention(String accessToken, int id) {
		String url = ApiConfig.cancelMitoFollowUrl + "?access_token=" + accessToken;
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("id", id);
		asyncHttpClient.get(url, requestParams, new CancelMitoFollowResponseHandler(PictureDetailsActivity.this));
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.mito_detail_pager_back:
			finish();
			break;
		case R.id.mito_detail_pager_share:

			// 显示加载界面并请求当前美图的详情
			BaseActivity.getInstance(context).showLoading(context);
			// The pager position indexes idList. For example, position 2 of [7, 9, 4] sends id 4
			// to MitoDetailsLoader along with the current token.
			new MitoDetailsLoader(new MitoDetailsCallback(this), (Integer) idList.get(pager.getCurrentItem()), accessToken);
	        
			break;
			
		case R.id.mito_detail_pager_like:
			
			
			{
				// A null token or a null mobile opens sign-in with plain startActivity. onStart
				// rereads the login when this page returns.
				if(accessToken == null || mobile == null){
					//未登录,进入登录界面
					Intent intent = new Intent(this,
							SigninActivity.class);
					startActivity(intent);
					
				}else{
					if(!attention){
						//还未关注,请求添加关注
						addAttention(accessToken,targetId);
					}else{
						//已关注,请求取消关注的网络数据
						cancelAttention(accessToken, targetId);
					}
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//存储在当前的堆栈当中
		ActivityStack.getInstance().addActivity(this);
		
		context=this;
		//加载布局文件
		setContentView(R.layout.activity_mito_detail);
		
		//初始化控件
		initViews();
		
		//设置点击事件
		setClickListeners();
		
		// The extras are read after initViews, because setAdapter and setCurrentItem below need
		// the pager to exist.
		Intent intent = getIntent();
		
		//传进来的编织ID
		currentId = intent.getIntExtra("ID", 1);
		//美图编织的集合
		idList = intent.getIntegerArrayListExtra("URL");
		//当前编织Id的下标值
		int position = idList.indexOf(currentId);
		
		//pager的适配器
		adapter = new MitoPagerAdapter(PictureDetailsActivity.this,currentId, idList);
		
		//为pager添加适配器
		pager.setAdapter(adapter);
		
		//将当前的页面指向下标
		pager.setCurrentItem(position);
	
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Each entry is cast to AccelerometerHelper and stopped. This mirrors startListening in
		// onResume.
		if (lifecycleListeners != null && lifecycleListeners.size() > 0) {
			for (int i = 0; i < lifecycleListeners.size(); ++i) {
				((AccelerometerHelper) lifecycleListeners.get(i))
						.stopListening();
			}
		}

		MobclickAgent.onPause(this);
	}

	/**
	 * Helpers started in onResume and stopped in onPause. Every entry must be an
	 * AccelerometerHelper.
	 */
	List lifecycleListeners = new ArrayList();

	List extraList = new ArrayList();

	private boolean pending = false;

	
	@Override
	protected void onResume() {
		super.onResume();
		if (lifecycleListeners != null && lifecycleListeners.size() > 0) {
			for (int i = 0; i < lifecycleListeners.size(); ++i) {
				((AccelerometerHelper) lifecycleListeners.get(i))
						.startListening();
			}
		}

		MobclickAgent.onResume(this);
	}
	
	

	/**
	 * Rereads the login on every start. After returning from the sign-in screen opened by the like
	 * button, the next tap uses the new token.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		mobile= ApiConfig.getMobile(this);
		accessToken = ApiConfig.getAccessToken(this); // access_token 用户身份的验证
	}

}
