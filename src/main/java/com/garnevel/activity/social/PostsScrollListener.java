/*
 * Implements load-more paging for the post list. onScrolled records the last visible position, and
 * when a fling starts settling with that position on the final item, the next page is requested.
 */
package com.garnevel.activity.social;

import android.support.v7.widget.RecyclerView;

@SuppressWarnings("CanBeFinal")
class PostsScrollListener extends RecyclerView.OnScrollListener {
    final SocialPostsListActivity activity;

    PostsScrollListener(SocialPostsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // For example, with 20 items a last visible position of 19 triggers the next page;
        // needReload blocks this after an empty page, and the adapter check skips it before the
        // first load.
        if (activity.postAdapter != null && newState == RecyclerView.SCROLL_STATE_SETTLING && activity.lastVisiblePosition + 1 == activity.postAdapter.getItemCount() && !activity.needReload) {
            activity.refreshLayout.setRefreshing(true);
            activity.currentPage++;
            activity.requestPostList();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
    }
}
