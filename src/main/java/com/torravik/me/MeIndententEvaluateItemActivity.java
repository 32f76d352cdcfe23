/*
 * Shows a pull-to-refresh list of design orders that are waiting for an evaluation, loaded from
 * the evaluate endpoint one page at a time. onCreate sets the layout, reads the stored access
 * token and then calls initViews. initViews finds the views, attaches refresh, last-item and
 * item-click listeners that each get this activity, and requests page 1. Every request goes
 * through loadPage, whose response handler also gets this activity.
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

/**
 * 待评价列表
 */
public class MeIndententEvaluateItemActivity extends Activity {
	
	private ImageButton backButton;
	private TextView titleView;
	PullToRefreshListView refreshListView;
	ListView listView;
	IndentEvaluateAdapter adapter;
	ArrayList<DesignIndent> items;
	
	String accessToken;
	Handler handler;
	
	/**
	 * Field setup runs before onCreate, so items and handler already exist when initViews passes
	 * this activity to the listeners and to the response handler.
	 */
	public MeIndententEvaluateItemActivity(){
		items = new ArrayList();
		handler = new EvaluateItemsHandler(this);
	}

    @Override
	public void onPause() {
		super.onPause();
		// Paired with MobclickAgent.onResume below so the analytics library can time each visit to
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
    	titleView.setText("请评价");
    	
    	refreshListView = (PullToRefreshListView)findViewById(R.id.list);
    	refreshListView.setOnRefreshListener(new EvaluateRefreshListener(this));
    	refreshListView.setOnLastItemVisibleListener(new EvaluateEndOfListListener(this));
    	
    	listView = refreshListView.getRefreshableView();
    	// BOTH lets the list be pulled from either the top or the bottom end.
    	refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    	refreshListView.setOnItemClickListener(new EvaluateItemClickListener(this));
    	
    	// Uses the accessToken field, so onCreate has to set it before it calls initViews.
    	loadPage(1, accessToken);
    }
    
    /**
     * Builds a new AsyncHttpClient on each call and sends the token and page as the access_token
     * and p query parameters of a GET. The reply arrives later in EvaluateListResponseHandler, so
     * this method returns before any data exists.
     */
    final void loadPage(int page, String accessToken){
    	AsyncHttpClient asyncClient = new AsyncHttpClient();
    	RequestParams params = new RequestParams();
    	params.put("access_token", accessToken);
    	params.put("p", page);
    	
    	asyncClient.get(ApiConfig.orderDesignIndexEvaluateUrl, params, new EvaluateListResponseHandler(this));
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pull_to_refresh_listview);
		// Read before initViews, because initViews starts the first request with this token.
		accessToken = ApiConfig.getAccessToken(this);
		initViews();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
