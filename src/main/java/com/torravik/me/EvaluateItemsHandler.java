/*
 * Applies a list posted by EvaluateListResponseHandler. It swaps the activity's items for that
 * list, builds a new IndentEvaluateAdapter and ends the pull-to-refresh animation.
 */
package com.torravik.me;

import android.os.Handler;
import android.os.Message;

class EvaluateItemsHandler extends Handler {

	final MeIndententEvaluateItemActivity activity;

	EvaluateItemsHandler(MeIndententEvaluateItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ITEMS:
			activity.items.clear();

			// items now refers to the parcelled list that the response handler put in the bundle
			// under "list".
			activity.items = msg.getData().getParcelableArrayList("list"); 
			activity.adapter = new IndentEvaluateAdapter(activity);
			activity.listView.setAdapter(activity.adapter);
			activity.adapter.notifyDataSetChanged();
			activity.refreshListView.onRefreshComplete();
			break;
		}
	}

	/**
	 * Code 100 is the what value EvaluateListResponseHandler sets; messages with any other code
	 * are ignored.
	 */
	public final static int ITEMS = 100;
}
