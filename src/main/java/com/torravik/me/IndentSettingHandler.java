/*
 * Runs on the activity's thread when message 100 arrives. It replaces items with the list from the
 * message bundle, builds a new adapter over it, attaches the adapter and ends the pull-to-refresh
 * spinner.
 */
package com.torravik.me;

import android.os.Handler;
import android.os.Message;

class IndentSettingHandler extends Handler {

	final MeIndententSettingItemActivity activity;
	
	IndentSettingHandler(MeIndententSettingItemActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg){
		switch(msg.what){
		   case 100:
			   activity.items.clear();
			   activity.items = msg.getData().getParcelableArrayList("list");
			   activity.adapter = new IndentSettingAdapter(activity);
			   activity.listView.setAdapter(activity.adapter);
			   activity.adapter.notifyDataSetChanged();
			   activity.refreshListView.onRefreshComplete();
		      break;
		   default:
			   break;
		}
	}
}
