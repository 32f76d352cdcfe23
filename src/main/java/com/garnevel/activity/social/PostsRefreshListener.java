/*
 * Pull-to-refresh handler that resets paging to page 1 and reloads, so PostListHandler replaces
 * the list instead of appending to it.
 */
package com.garnevel.activity.social;

import android.support.v4.widget.SwipeRefreshLayout;

@SuppressWarnings("CanBeFinal")
class PostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SocialPostsListActivity activity;

    PostsRefreshListener(SocialPostsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.requestPostList();
    }
}
