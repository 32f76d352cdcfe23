/*
 * Runs when the user pulls the list down. It stamps the header's last-updated label with the
 * current date and time in abbreviated form, then reloads the actions through the activity.
 */
package com.torravik.home.stylist;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class DesignActionRefreshListener implements OnRefreshListener {
    final DesignActionActivity activity;

    DesignActionRefreshListener(DesignActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // The load is asynchronous; the spinner stops only when DesignActionHandler calls
        // onRefreshComplete.
        activity.loadActions();
    }
}
