/*
 * Shows keyword search results in a pull-to-refresh list. The keyword comes from the launching
 * intent's "key" extra or from the keyboard search action. searchGoods posts the keyword, sort
 * order and page to the search endpoint, and SearchResponseHandler parses the reply and posts it
 * to the handler. The keyword, page and sort flag are shared state that the refresh, editor and
 * sort-button paths each set before calling searchGoods.
 */
package com.garnevel.activity.snapup;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.torravik.adapter.GoodsListAdapter;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

/**
 * 搜索列表
 *
 */
public class SnapUpSearchActivity extends BaseActivity implements View.OnClickListener {

    PullToRefreshListView pullListView;
    ListView listView;
    GoodsListAdapter adapter;
    /**
     * Replaced by SearchResponseHandler on every successful reply, so it holds only the latest
     * page.
     */
    ArrayList resultList;
    TextView emptyView;

    private ImageView sortButton;
    EditText keywordEdit;

    final String placeholder = "";
    /**
     * SearchItemClickListener indexes this list by position minus one.
     */
    ArrayList goodsList = new ArrayList();
    String keyword = "";
    int page = 1;
    /**
     * When false, the request sends an empty "order" value.
     */
    private boolean sortByPrice = false;
    /**
     * Makes sure initViews runs the initial search only once.
     */
    private boolean firstLoad = true;
    boolean sortChanged = false;

    Handler handler = new SnapUpSearchHandler(this);

    /**
     * 读取Bundle中的关键词
     */
    private void readIntentKeyword() {
        try {
            // Missing extras throw inside the try, and keyword then stays "".
            keyword = getIntent().getExtras().getString("key");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pullListView = (PullToRefreshListView) findViewById(R.id.goodslist);
        emptyView = (TextView) findViewById(R.id.empty);
        pullListView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        sortButton = (ImageView) findViewById(R.id.sort_button);
        sortButton.setOnClickListener(this);

        keywordEdit = (EditText) findViewById(R.id.keyword);
        keywordEdit.setText(keyword);

        keywordEdit.setOnEditorActionListener(new SnapUpEditorActionListener(this));

        pullListView.setOnRefreshListener(new SearchRefreshListener(this));
        pullListView.setMode(Mode.BOTH);
        listView = (ListView) pullListView.getRefreshableView();

        pullListView.setOnItemClickListener(new SearchItemClickListener(this));

        // The first search runs after the views and listeners exist, so the reply has a list to
        // fill.
        if (firstLoad) {
            searchGoods();
            firstLoad = false;
        }
    }

    /**
     * 执行搜索
     */
    final void searchGoods() {
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        // The order is "price" when sorting by price, otherwise empty.
        params.put("order", sortByPrice ? "price" : "");
        // The one-based page goes to the server as "p".
        params.put("p", page);
        asyncClient.post(ApiConfig.goodsSearchUrl, params, new SearchResponseHandler(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sort_button:
                sortByPrice = !sortByPrice;
                sortChanged = true;
                // Toggling the sort restarts from page 1 so results in the old order are not mixed
                // with the new.
                page = 1;
                this.searchGoods();
                String uri = sortByPrice ? "drawable://" + R.drawable.sort_price2 : "drawable://" + R.drawable.sort_price1;
                getImageLoader().displayImage(uri, sortButton);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        setContentView(R.layout.activity_search_result);
        // The keyword must be read before initViews, which copies it into the edit box and runs
        // the first search with it.
        readIntentKeyword();
        initViews();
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
