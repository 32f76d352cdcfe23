/*
 * Shows the "in design" order list in a pull-to-refresh ListView, loaded page by page from the
 * in-progress design endpoint. The constructor creates the item list and the IndentSettingHandler
 * before any lifecycle call. onCreate then stores the access token and runs initViews, which wires
 * refresh, load-more and item-click listeners around this activity and fetches page 1. Each fetch
 * is an asynchronous GET whose result is delivered to IndentSettingResponseHandler.
 */
package com.torravik.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.torravik.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.api.ApiConfig;
import com.torravik.bean.DesignIndent;
import com.umeng.analytics.MobclickAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MeIndententSettingItemActivity extends Activity {
	
	private ImageButton backButton;
    private TextView titleView;
    PullToRefreshListView refreshListView;
    ListView listView;
    IndentSettingAdapter adapter;
    ArrayList<DesignIndent> items;
    
    String accessToken;
    Handler handler;
    
    /**
     * Creating items and handler here, ahead of onCreate, means they are in place before any
     * listener or response handler built in initViews can use this activity.
     */
    public MeIndententSettingItemActivity(){
    	items = new ArrayList();
    	handler = new IndentSettingHandler(this);
    }
    
    @Override
	public void onPause() {
		super.onPause();
		// Kept paired with the onResume call so analytics sees matching start and end events for
		// this screen.
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
    
    private void initViews(){
    	backButton = (ImageButton)findViewById(R.id.btn_back);
    	titleView = (TextView)findViewById(R.id.tv_title);
    	titleView.setText("设计中");
    	
    	refreshListView = (PullToRefreshListView)findViewById(R.id.list);
    	refreshListView.setOnRefreshListener(new IndentSettingRefreshListener(this));
    	refreshListView.setOnLastItemVisibleListener(new IndentSettingLoadMoreListener(this));
    	
    	listView = refreshListView.getRefreshableView();
    	// Both ends of the list respond to a pull gesture.
    	refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setOnItemClickListener(new IndentSettingItemClickListener(this));
    	
    	// The first page is always page 1, requested with the token that onCreate stored just
    	// before this call.
    	loadPage(1, accessToken);
    }
    
    /**
     * Each call uses its own client. The access_token and p (page) parameters ride on the GET
     * query, and IndentSettingResponseHandler handles the asynchronous reply after this method has
     * already returned.
     */
    final void loadPage(int page, String accessToken){
    	AsyncHttpClient asyncClient = new AsyncHttpClient();
    	RequestParams params = new RequestParams();
    	params.put("access_token", accessToken);
    	params.put("p", page);
    	
    	asyncClient.get(ApiConfig.orderDesignIndexIngUrl, params, new IndentSettingResponseHandler(this));
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pull_to_refresh_listview);
		// Must come before initViews, which sends this token with the first page request.
		accessToken = ApiConfig.getAccessToken(this);
		initViews();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
