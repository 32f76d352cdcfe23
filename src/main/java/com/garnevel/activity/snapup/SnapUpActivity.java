/*
 * Shows the snap-up goods list in a pull-to-refresh list and offers a search box in the action
 * bar. Pages are requested through GoodsListLoader using the shared page field, which
 * SnapUpRefreshListener sets before it calls loadGoodsList. SnapUpHandler turns message 100 into
 * rows and message 300 (also sent by SnapUpLoadCallback) into a "no more data" notice. Submitting
 * a query opens SnapUpSearchActivity through SnapUpQueryListener.
 */
package com.garnevel.activity.snapup;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.torravik.adapter.GoodsListAdapter;
import com.torravik.api.GoodsListLoader;
import com.torravik.unitl.ActivityStack;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

/**
 * 抢购列表
 *
 */
public class SnapUpActivity extends BaseActivity {

    PullToRefreshListView pullListView;
    /**
     * This is the inner list of pullListView. SnapUpHandler sets the adapter on it when the first
     * page arrives.
     */
    ListView listView;
    GoodsListAdapter adapter;

    private SearchView searchView;
    final String keyword = "";
    /**
     * Shared with the adapter and with SnapUpItemClickListener. SnapUpHandler clears it when page
     * is 1 and otherwise appends to it.
     */
    ArrayList goodsList = new ArrayList();
    /**
     * One-based page number. The value is read when loadGoodsList builds the loader, so callers
     * must set it first.
     */
    int page = 1;

    /**
     * Created during field initialisation, so the handler is bound to the thread that constructs
     * the activity.
     */
    Handler handler = new SnapUpHandler(this);

    /**
     * 初始化下拉列表
     */
    private void initListView() {
        pullListView = (PullToRefreshListView) findViewById(R.id.goodslist);
        pullListView.setOnRefreshListener(new SnapUpRefreshListener(this));
        listView = (ListView) pullListView.getRefreshableView();
        pullListView.setMode(Mode.BOTH);
        pullListView.setOnItemClickListener(new SnapUpItemClickListener(this));
    }

    /**
     * 调用API加载产品列表
     */
    final void loadGoodsList() {
        // The current page is passed to the loader at construction. Empty results come back
        // through SnapUpLoadCallback.
        new GoodsListLoader(new SnapUpHttpClient(this), new SnapUpLoadCallback(this), page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        setContentView(R.layout.activity_goodslist);

        // initListView must run before loadGoodsList, because SnapUpHandler sets the adapter on
        // listView when data arrives.
        initListView();
        setupToolbar("");
        loadGoodsList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.goodslist, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // The null check skips the listener when the menu item has no SearchView action view.
        if (searchView != null) {
            searchView.setIconifiedByDefault(true);
            searchView.setOnQueryTextListener(new SnapUpQueryListener(this));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                finish();
                break;

            default:
                // Items other than home go to the base class, and its result is returned.
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseStatistics(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        resumeStatistics(this);
    }

}
