/*
 * Lists design orders waiting for payment, pulled page by page from the wait endpoint into a
 * pull-to-refresh list. The constructor prepares the item list and the IndentWritePayHandler.
 * onCreate stores the access token, then initViews attaches refresh, load-more and item-click
 * listeners that hold this activity and asks for page 1. loadPage sends each asynchronous request,
 * and IndentWritePayResponseHandler receives the answer.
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
 * 等待付款
 */
public class MeIndententWritePayItemActivity extends Activity {
	private ImageButton backButton;
	private TextView titleView;
	PullToRefreshListView refreshListView;
	ListView listView;

	IndentWritePayAdapter adapter;
	ArrayList<DesignIndent> items;
	public String accessToken;
	Handler handler;

	/**
	 * Runs before onCreate, so the list and the handler exist before initViews gives this activity
	 * to its helpers.
	 */
	public MeIndententWritePayItemActivity() {
		items = new ArrayList();
		handler = new IndentWritePayHandler(this);
	}

	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.btn_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("等待付款");

		refreshListView = (PullToRefreshListView) findViewById(R.id.list);
		refreshListView
				.setOnRefreshListener(new IndentWritePayRefreshListener(this));
		refreshListView
				.setOnLastItemVisibleListener(new IndentWritePayLoadMoreListener(
						this));

		listView = refreshListView.getRefreshableView();
		// Pulling from the top or from the bottom is enabled.
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setOnItemClickListener(new IndentWritePayItemClickListener(this));

		// Page numbering starts at 1. The token comes from the field that onCreate has just
		// filled.
		loadPage(1, accessToken);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pull_to_refresh_listview);
		// Has to precede initViews, since the first page request is sent from there.
		accessToken = ApiConfig.getAccessToken(this);
		initViews();
	}

	/**
	 * A new client is made for every page. The token and page number travel as access_token and p
	 * on a GET, and the call returns at once while IndentWritePayResponseHandler waits for the
	 * reply.
	 */
	final void loadPage(int page, String accessToken) {
		AsyncHttpClient asyncClient = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("access_token", accessToken);
		params.put("p", page);

		asyncClient.get(ApiConfig.orderDesignIndexWaitUrl, params,
				new IndentWritePayResponseHandler(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Matches the MobclickAgent.onResume call so analytics can pair the pause with the resume.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
