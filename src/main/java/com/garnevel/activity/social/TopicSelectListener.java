/*
 * Applies a category chosen in the popup. It sets the menu title, empties the current post list
 * and closes the popup, then switches categoryId and reloads page 1 with the spinner shown.
 */
package com.garnevel.activity.social;

import android.widget.PopupWindow;

import com.garnevel.social.IdNameItemListener;

@SuppressWarnings("CanBeFinal")
class TopicSelectListener implements IdNameItemListener {
    final SocialPostsListActivity activity;
    final PopupWindow popup;

    TopicSelectListener(SocialPostsListActivity activity, PopupWindow popup) {
        super();
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onItemClick(int position) {
        activity.menuTitle = activity.categoryList.get(position).getName();
        activity.invalidateOptionsMenu();
        activity.topicList.clear();
        activity.notifyListChanged();
        popup.dismiss();
        // The id string must parse as an integer; otherwise valueOf throws before the request is
        // sent.
        activity.categoryId = Integer.valueOf(activity.categoryList.get(position).getId());
        activity.currentPage = 1;
        activity.refreshLayout.setRefreshing(true);
        activity.requestPostList();
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }
}
