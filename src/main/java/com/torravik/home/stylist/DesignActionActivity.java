/*
 * Shows a pull-to-refresh list of actions fetched from the activity index URL. onCreate wires the
 * refresh and item-click listeners, then calls loadActions. DesignActionLoadHandler parses the
 * response and posts it to messageHandler. That handler replaces actions and sets a new adapter on
 * the list. Pulling down from the top calls loadActions again.
 */
package com.torravik.home.stylist;

import com.torravik.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.torravik.api.ApiConfig;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.util.ArrayList;

public class DesignActionActivity extends Activity {
    /**
     * Starts empty and is replaced as a whole by DesignActionHandler after each successful load;
     * the adapter and the click listener both read it by position.
     */
    ArrayList actions = new ArrayList();
    PullToRefreshListView refreshListView;
    Handler messageHandler = new DesignActionHandler(this);

    public void loadActions() {
        AsyncHttpClient actionHttpClient = new AsyncHttpClient();
        actionHttpClient.get(ApiConfig.activityIndexUrl, new DesignActionLoadHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_action);
        refreshListView = (PullToRefreshListView)findViewById(R.id.refresh_listview);
        refreshListView.setOnRefreshListener(new DesignActionRefreshListener(this));
        // Only a pull from the top triggers a refresh, so there is no load-more gesture at the
        // bottom.
        refreshListView.setMode(Mode.PULL_FROM_START);
        refreshListView.setOnItemClickListener(new DesignActionItemClickListener(this));
        loadActions();
    }

}
