/*
 * Applies page results to MeIndentActivity. Message 0 only ends the refresh. Message 1 replaces
 * dataList and builds a new adapter over it. Message 200 appends the next page to dataList and
 * notifies the existing adapter.
 */
package com.torravik.me;

import android.os.Handler;
import android.os.Message;

class IndentMessageHandler extends Handler {
    final MeIndentActivity activity;

    IndentMessageHandler(MeIndentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.listView.onRefreshComplete();
                break;
            case 1:
                activity.dataList = msg.getData().getParcelableArrayList("list");
                activity.adapter = new IndentAdapter(activity, activity, activity.dataList);
                activity.listView.setAdapter(activity.adapter);
                activity.listView.onRefreshComplete();
                break;
            case 200:
                // Message 200 needs an earlier message 1 to have set dataList and adapter. The
                // rows are added to the same list the adapter holds, so notifyDataSetChanged shows
                // them.
                activity.pendingList = msg.getData().getParcelableArrayList("list");
                for (int i = 0; i < activity.pendingList.size(); i++) {
                    activity.dataList.add(activity.pendingList.get(i));
                }
                activity.adapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
                break;
        }
    }
}
