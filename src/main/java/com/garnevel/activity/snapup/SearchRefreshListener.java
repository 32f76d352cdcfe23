/*
 * Handles pull gestures on the search result list. It stamps the last-updated label with the
 * current date and time, then restarts the search at page 1 when the header was pulled, or asks
 * for the next page when the footer was pulled, both through searchGoods.
 */
package com.garnevel.activity.snapup;

import android.text.format.DateUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener {

    final SnapUpSearchActivity searchActivity;

    SearchRefreshListener(SnapUpSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Mode is set back to BOTH on each refresh, so pulling from the top and from the bottom
        // both stay enabled.
        searchActivity.pullListView.setMode(Mode.BOTH);

        String label = DateUtils.formatDateTime(searchActivity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Do work to refresh the list here.
        if (refreshView.isShownHeader()) {
            searchActivity.page = 1;
            searchActivity.searchGoods();
        }
        if (refreshView.isShownFooter()) {
            // The page is raised before the request, so page 2 becomes 3 and searchGoods sends
            // p=3.
            searchActivity.page++;
            searchActivity.searchGoods();
        }
    }
}
