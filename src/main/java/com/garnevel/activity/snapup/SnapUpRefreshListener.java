/*
 * Handles pulls on the snap-up list. It stamps the last-updated label, then reloads from page 1
 * for a header pull or loads the next page for a footer pull through loadGoodsList.
 */
package com.garnevel.activity.snapup;

import android.text.format.DateUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class SnapUpRefreshListener implements OnRefreshListener {

    final SnapUpActivity activity;

    SnapUpRefreshListener(SnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Do work to refresh the list here.
        if (refreshView.isShownHeader()) {
            // Page 1 makes SnapUpHandler clear goodsList before adding the reply.
            activity.page = 1;
            activity.loadGoodsList();
        }
        if (refreshView.isShownFooter()) {
            // Incremented before the call, so page 2 becomes 3 and that page is requested.
            activity.page++;
            activity.loadGoodsList();
        }
    }
}
