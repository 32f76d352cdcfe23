package com.garnevel.activity.snapup;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.o;

class SnapUpRefreshListener implements o {

    final SnapUpActivity activity;

    SnapUpRefreshListener(SnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.handmark.pulltorefresh.library.g refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Do work to refresh the list here.
        if (refreshView.g()) {
            activity.page = 1;
            activity.loadGoodsList();
        }
        if (refreshView.h()) {
            activity.page++;
            activity.loadGoodsList();
        }
    }
}
