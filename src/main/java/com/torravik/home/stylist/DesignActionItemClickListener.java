/*
 * Opens the detail screen for a tapped action, passing its id as the ACTION_ID extra that
 * DesignActionDetailsActivity reads.
 */
package com.torravik.home.stylist;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torravik.bean.DesignAction;

class DesignActionItemClickListener implements AdapterView.OnItemClickListener {
    final DesignActionActivity activity;

    DesignActionItemClickListener(DesignActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Position i counts the pull-to-refresh header row first.
        DesignAction action = (DesignAction) activity.actions.get(i - 1);
        // For example, tapping the first data row gives i = 1, so actions.get(0) supplies the id.
        int actionId = action.getId();
        Intent intent = new Intent(activity, DesignActionDetailsActivity.class);
        intent.putExtra("ACTION_ID", actionId);
        activity.startActivity(intent);
    }
}
