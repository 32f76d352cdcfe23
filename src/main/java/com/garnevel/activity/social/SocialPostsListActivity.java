/*
 * Paged list of posts with swipe refresh, scroll loading and a category filter. onCreate binds
 * views with Butter Knife, sets up the recycler with PostsRefreshListener and PostsScrollListener,
 * and requests page currentPage of categoryId. PostListHandler receives the list responses, and
 * notifyListChanged queues PostListUpdater on handler to update the view. The category menu item
 * fetches categories through TopicListHandler while categoryList is null, and otherwise shows them
 * in a popup under the app bar.
 */
package com.garnevel.activity.social;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.pojo.IdNameImgBean;
import com.garnevel.pojo.SocialListBean;
import com.garnevel.social.IdNameImgAdapter;
import com.garnevel.social.SocialAdapter;
import com.garnevel.util.DisplayUtil;
import com.torravik.api.ApiConfig;
import com.torravik.unitl.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpClient;
// 帖子列表
public class SocialPostsListActivity extends BaseActivity {
    private final String empty = "";

    /**
     * These three fields are filled by ButterKnife.bind in onCreate and set to null by the
     * binder's unbind.
     */
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.social_list)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar_layout)
    AppBarLayout app_bar_layout;

    LinearLayoutManager layoutManager;

    Context context;
    private Handler handler;

    // 帖子分类列表
    List<IdNameImgBean> categoryList;
    // 帖子列表
    List<SocialListBean> topicList = new ArrayList<SocialListBean>();

    private IdNameImgAdapter categoryAdapter;
    SocialAdapter postAdapter;

    /**
     * Sent as attr_id and left at 0 until another value is assigned.
     */
    int categoryId;

    long lastVisiblePosition;
    private boolean isLoading = false;

    private boolean isFavorite = false;

    /**
     * Sent as p and starts at 1.
     */
    int currentPage = 1;

    boolean needReload = false;

    /**
     * Used as the title of the category menu item each time the menu is built.
     */
    String menuTitle = "";

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 下拉刷新配置
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new PostsRefreshListener(this));
        recyclerView.addOnScrollListener(new PostsScrollListener(this));
    }

    /**
     * The log shows the URL with the parameters as a query string, but the request itself is a
     * POST. For example, category 0 on page 1 logs "?attr_id=0&p=1" appended to the buyers index
     * URL.
     */
    final void requestPostList() {
        RequestParams params = new RequestParams();
        params.put("attr_id", categoryId);
        params.put("p", currentPage);
        logMessage("请求帖子列表：" + AsyncHttpClient.getUrlWithQueryString(false, ApiConfig.buyersIndexUrl, params));
        asyncClient.post(ApiConfig.buyersIndexUrl, params, new PostListHandler(this));
    }

    /**
     * Logs the current list size, then queues the adapter update on handler.
     */
    final void notifyListChanged() {
        logMessage(topicList.size() + empty);
        handler.post(new PostListUpdater(this));
    }

    /**
     * Sends no parameters. TopicListHandler receives the category response.
     */
    private void requestCategories() {
        asyncClient.post(ApiConfig.buyersIndexAttrUrl, null,
                new TopicListHandler(this));
    }

    final void showCategoryPopup() {
        // While categories are not loaded, a tap only starts the request, and no popup is shown
        // for that tap.
        if (categoryList == null) {
            requestCategories();
        } else {
            View contentView =
                    LayoutInflater.from(context).inflate(R.layout.simple_list, null);
            RecyclerView categoryView = (RecyclerView) contentView.findViewById(R.id.social_list);
            categoryView.setHasFixedSize(true);
            categoryView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is built once with the list that exists at that moment and is reused by
            // every later popup.
            if (categoryAdapter == null) {
                categoryAdapter = new IdNameImgAdapter(context, categoryList);
            }
            categoryView.setAdapter(categoryAdapter);
            // The popup is two fifths of the screen width and is offset to line up with the right
            // edge. On a 1080 px screen the width is 432 and the x offset is 1080 − 432 = 648.
            int width = DisplayUtil.getScreenWidth(context) * 2 / 5;
            // The last argument makes the popup focusable, so it takes key and touch focus while
            // it is shown.
            PopupWindow popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // The item listener is replaced each time so that it closes the popup currently shown,
            // not an earlier one.
            categoryAdapter.setItemListener(new TopicSelectListener(this, popupWindow));
            // A background drawable is set, which PopupWindow needs on older Android versions to
            // close on an outside touch.
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.background_material_dark)));
            popupWindow.showAsDropDown(app_bar_layout, DisplayUtil.getScreenWidth(context) - width, 0);
        }
    }

    /**
     * Bound by the generated view binder, which wraps it in a debouncing listener. It shows a
     * Snackbar with empty text and an action that has no listener.
     */
    @OnClick({R.id.fab})
    void click(View view) {
        Snackbar.make(view, empty, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_list);
        ActivityStack.getInstance().addActivity(this);
        // Binding must come before initRecyclerView, which uses recyclerView and refreshLayout.
        ButterKnife.bind(this);
        context = this;
        handler = new Handler();
        setupToolbar(empty);
        initRecyclerView();
        requestPostList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_recommend, menu);
        MenuItem handlerItem = menu.findItem(R.id.menu_handler);
        MenuItem filterItem = menu.findItem(R.id.menu_flow);
        // The notification item is visible only while isFavorite is true. Both branches clear its
        // title.
        if (isFavorite) {
            handlerItem.setTitle(empty);
            handlerItem.setIcon(R.drawable.ic_notification);
            handlerItem.setVisible(true);
        } else {
            handlerItem.setTitle(empty);
            handlerItem.setIcon(R.drawable.ic_notification_clear);
            handlerItem.setVisible(false);
        }
        // Rebuilding the menu with invalidateOptionsMenu shows any new menuTitle.
        filterItem.setTitle(menuTitle);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_flow:
                showCategoryPopup();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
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
