/*
 * Lists the user's orders in a pull-to-refresh list that can be pulled from both ends. initViews
 * wires back, refresh and item-click listeners that receive this activity, and onStart requests
 * the page held in page each time the activity starts. loadPage and loadMore send the same GET to
 * orderDesignIndexUrl with the token and page number. They differ only in the callback that gets
 * the response.
 */
package com.torravik.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.api.ApiConfig;
import com.torravik.api.TokenRefreshHelper;
import com.umeng.analytics.MobclickAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 我的订单页
 */
public class MeIndentActivity extends Activity {

	private ImageButton backButton;
	PullToRefreshListView listView;
	IndentAdapter adapter;
	/**
	 * Starts at 1 and is what onStart passes to loadPage; this class does not change it.
	 */
	int page = 1;
	ArrayList dataList = new ArrayList();
	ArrayList pendingList = new ArrayList();

	Handler handler = new IndentMessageHandler(this);

	private void initViews() {
		backButton = (ImageButton) this
				.findViewById(R.id.activity_me_indent_back_button);
		backButton.setOnClickListener(new IndentHomeClickListener(this));
		listView = (PullToRefreshListView) this
				.findViewById(R.id.activity_me_indent_listview);
		listView.setOnRefreshListener(new IndentRefreshListener(this));
		listView.setMode(Mode.BOTH);
		listView.setOnItemClickListener(new IndentItemClickListener(this));
	}

	/**
	 * Each call refreshes the token if needed and reads it afresh, so a list left open does not
	 * reuse a token captured earlier.
	 */
	final void loadPage(int page) {
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		String accessToken = ApiConfig.getAccessToken(this);

		AsyncHttpClient client = new AsyncHttpClient();

		RequestParams params = new RequestParams();
		params.put("access_token", accessToken);
		params.put("p", page);
		client.get(ApiConfig.orderDesignIndexUrl, params,
				new IndentFirstPageCallback(this));
	}

	final void loadMore(int page) {
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		String accessToken = ApiConfig.getAccessToken(this);

		AsyncHttpClient client = new AsyncHttpClient();

		RequestParams params = new RequestParams();
		params.put("access_token", accessToken);
		params.put("p", page);
		client.get(ApiConfig.orderDesignIndexUrl, params,
				new IndentNextPageCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_indent);
		initViews();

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

	@Override
	protected void onStart() {
		super.onStart();
		// Loading here rather than in onCreate means the list is requested again whenever the
		// activity comes back from being stopped.
		loadPage(page);
	}
}
