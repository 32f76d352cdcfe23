/*
 * Handles pull-to-refresh on the order list. It stamps the header with the current date and time,
 * then reloads page 1 on a pull from the top or requests the next page on a pull from the bottom.
 */
package com.torravik.me;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 上拉、下拉刷新事件处理类
 *
 */
class IndentRefreshListener implements OnRefreshListener {

	final MeIndentActivity activity;

	IndentRefreshListener(MeIndentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// 顶部时间label
		String label = DateUtils.formatDateTime(activity,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		if (refreshView.isShownHeader()) {// 最上方下拉刷新
			activity.page = 1;
			activity.loadPage(activity.page);
		}
		if (refreshView.isShownFooter()) {// 最下方上拉加载
			// The page is raised before the call, so from page 1 the request asks for page 2.
			activity.page++;
			activity.loadMore(activity.page);
		}
	}

}
