/*
 * Lists orders awaiting acceptance, reusing the me_invitation_code_list layout and setting its
 * title text. onCreate reads the token once and then calls initViews. initViews binds the list,
 * attaches refresh, end-of-list and item-click listeners that receive this activity, and requests
 * page 1. loadItems sends a GET to orderDesignIndexAcceptUrl with the token and page, answered by
 * AcceptListResponseHandler.
 */
package com.torravik.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.api.ApiConfig;
import com.umeng.analytics.MobclickAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 请验收列表页
 */
public class MeIndententAcceptItemActivity extends Activity {
	private ImageButton backButton;
	private TextView titleText;
	PullToRefreshListView listView;
	ListView itemListView;
	/**
	 * Set in onCreate before initViews, which passes it straight to loadItems; reading it after
	 * initViews would send the first request with a null token.
	 */
	String accessToken;
	AcceptItemAdapter adapter;

	ArrayList dataList = new ArrayList();
	Handler handler = new AcceptItemsHandler(this);

	private void initViews() {
		backButton = (ImageButton) this
				.findViewById(R.id.mActivity_me_my_invitation_code_back_button);
		titleText = (TextView) this
				.findViewById(R.id.mActivity_me_my_invitation_code_title_text);
		titleText.setText("请验收");

		listView = (PullToRefreshListView) this
				.findViewById(R.id.mActivity_me_my_invitation_code_list);

		listView.setOnRefreshListener(new PullRefreshTimeListener(this));
		listView.setOnLastItemVisibleListener(new EndOfListToastListener(this));
		// The inner ListView is kept separately from the pull-to-refresh wrapper.
		itemListView = listView.getRefreshableView();
		listView.setMode(Mode.BOTH);
		listView.setOnItemClickListener(new AcceptItemClickListener(this));
		
		loadItems(1, accessToken);
	}

	final void loadItems(int page, String token) {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("access_token", token);
		params.put("p", page);
		client.get(ApiConfig.orderDesignIndexAcceptUrl, params,
				new AcceptListResponseHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_invitation_code_list);
		// The token is read without a refresh request, unlike the other order screens.
		accessToken = ApiConfig.getAccessToken(this);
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
		// Unlike the order list screen, nothing is reloaded here, so the list is requested once
		// per creation.
		super.onStart();
	}
}
