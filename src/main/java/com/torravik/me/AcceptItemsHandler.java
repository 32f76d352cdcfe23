/*
 * Applies a list posted by AcceptListResponseHandler. It swaps the activity's data for that list,
 * builds a new adapter on it and ends the pull-to-refresh animation.
 */
package com.torravik.me;

import android.os.Handler;
import android.os.Message;

class AcceptItemsHandler extends Handler {

	final MeIndententAcceptItemActivity activity;

	AcceptItemsHandler(MeIndententAcceptItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ITEMS:
			activity.dataList.clear();

			// dataList now refers to the parcelled list that the response handler put in the
			// bundle under "list".
			activity.dataList = msg.getData().getParcelableArrayList("list"); 
			activity.adapter = new AcceptItemAdapter(activity);
			activity.itemListView.setAdapter(activity.adapter);
			activity.adapter.notifyDataSetChanged();
			activity.listView.onRefreshComplete();
			break;
		}
	}

	/**
	 * Code 100 is the what value AcceptListResponseHandler sets; messages with any other code are
	 * ignored.
	 */
	public final static int ITEMS = 100;
}
