/*
 * Updates the snap-up search list from messages sent to it. Message 100 carries a page of goods in
 * the bundle under "list" and shows the list. Message 300 means a request returned no goods: on
 * the first page it swaps in the empty view, and on a later page it stops pull-up loading and
 * shows a toast.
 */
package com.garnevel.activity.snapup;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.torravik.adapter.GoodsListAdapter;

import java.util.ArrayList;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class SnapUpSearchHandler extends Handler {
    final SnapUpSearchActivity activity;

    SnapUpSearchHandler(SnapUpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                activity.pullListView.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                // A first page or a changed sort replaces the old rows, and the flag is reset so
                // the next pages append. For example, page 3 with an unchanged sort keeps pages 1
                // and 2 and adds its rows after them.
                if (1 == activity.page || activity.sortChanged) {
                    activity.goodsList.clear();
                    activity.sortChanged = false;
                }
                ArrayList newItems = msg.getData().getParcelableArrayList("list");
                activity.goodsList.addAll(newItems);
                // The adapter is built once over the same goodsList object, so later messages only
                // change that list and call notifyDataSetChanged.
                if (activity.adapter == null) {
                    activity.adapter = new GoodsListAdapter(activity.goodsList, activity);
                    activity.listView.setAdapter(activity.adapter);
                }
                activity.pullListView.onRefreshComplete();
                activity.adapter.notifyDataSetChanged();
                break;
            case 300:
                activity.pullListView.onRefreshComplete();
                if (1 == activity.page) {
                    activity.pullListView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    // With only PULL_FROM_START left, pulling up from the end no longer asks for
                    // more pages. Pull-down refresh still works.
                    activity.pullListView.setMode(Mode.PULL_FROM_START);
                    activity.pullListView.onRefreshComplete();
                    activity.showToast("没有更多特惠商品了");
                }
                break;
        }
    }
}
