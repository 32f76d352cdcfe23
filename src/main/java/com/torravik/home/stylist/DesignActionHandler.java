/*
 * Installs a freshly loaded action list on the activity. For message 1, it takes the actionlist
 * parcelable list from the bundle and stores it in the activity. It then sets a new adapter and
 * ends the pull-to-refresh spinner.
 */
package com.torravik.home.stylist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class DesignActionHandler extends Handler {
    final DesignActionActivity activity;

    DesignActionHandler(DesignActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                Bundle data = msg.getData();
                activity.actions = data.getParcelableArrayList("actionlist");
                DesignActionAdapter adapter = new DesignActionAdapter(activity);
                activity.refreshListView.setAdapter(adapter);
                // The same path serves the first load and every pull refresh.
                activity.refreshListView.onRefreshComplete();
                break;
        }
    }
}
