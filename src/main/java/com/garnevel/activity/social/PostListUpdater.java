/*
 * Binds topicList to the list activity's RecyclerView, creating the SocialAdapter and its post
 * click listener on the first run, then redraws the list.
 */
package com.garnevel.activity.social;

import com.garnevel.social.SocialAdapter;

@SuppressWarnings("CanBeFinal")
class PostListUpdater implements Runnable {
    final SocialPostsListActivity activity;

    PostListUpdater(SocialPostsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (activity.postAdapter == null) {
                activity.postAdapter = new SocialAdapter(activity.context, activity.topicList);
                activity.recyclerView.setAdapter(activity.postAdapter);
                activity.postAdapter.setItemListener(new PostClickListener(this));
            }
            activity.postAdapter.notifyDataSetChanged();
            // After page 1 loads, the list jumps back to the top; appended pages keep the scroll
            // position.
            if (1 == activity.currentPage) {
                activity.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
