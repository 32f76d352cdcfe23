/*
 * Applies list-load results to SnapUpActivity. Message 100 merges a page of goods into goodsList
 * and refreshes the adapter. Message 300 ends the refresh and tells the user there is no more
 * data.
 */
package com.garnevel.activity.snapup;

import android.os.Handler;
import android.os.Message;

import com.garnevel.R;
import com.torravik.adapter.GoodsListAdapter;

import java.util.ArrayList;

class SnapUpHandler extends Handler {

    final SnapUpActivity activity;

    SnapUpHandler(SnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100: // goodslist
                // Page 1 replaces the list. Any later page appends, so page 3 adds its items after
                // pages 1 and 2.
                if (1 == activity.page) {
                    activity.goodsList.clear();
                }

                ArrayList list = msg.getData().getParcelableArrayList("list");
                activity.goodsList.addAll(list);

                // The adapter is created on the first data and wraps the same goodsList, so later
                // pages only need notifyDataSetChanged.
                if (activity.adapter == null) {
                    activity.adapter = new GoodsListAdapter(activity.goodsList, activity);
                    activity.listView.setAdapter(activity.adapter);
                }
                activity.pullListView.onRefreshComplete();
                activity.adapter.notifyDataSetChanged();
                break;

            case 300: // 没有更多数据了
                activity.pullListView.onRefreshComplete();
                // A snackbar is shown when items are already listed, and a toast when the list is
                // still empty.
                if (0 != activity.goodsList.size()) {
                    activity.showSnackbar(activity.findViewById(R.id.coordinatorlayout), "没有更多数据了");
                } else {
                    activity.showToast("暂无特惠商品");
                }
                break;
        }
    }
}
