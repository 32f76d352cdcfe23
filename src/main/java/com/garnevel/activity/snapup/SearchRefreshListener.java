package com.garnevel.activity.snapup;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.o;

class SearchRefreshListener implements o {

    final SnapUpSearchActivity searchActivity;

    SearchRefreshListener(SnapUpSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void a(com.handmark.pulltorefresh.library.g refreshView) {
        searchActivity.pullListView.setMode(com.handmark.pulltorefresh.library.l.BOTH);

        String label = DateUtils.formatDateTime(searchActivity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Do work to refresh the list here.
        if (refreshView.g()) {
            searchActivity.page = 1;
            searchActivity.searchGoods();
        }
        if (refreshView.h()) {
            searchActivity.page++;
            searchActivity.searchGoods();
        }
    }
}
