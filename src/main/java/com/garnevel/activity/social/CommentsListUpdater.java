/*
 * Binds the detail activity's comment list to its RecyclerView. The first run creates the adapter
 * over discussList and attaches the item listener, and each run then redraws the list.
 */
package com.garnevel.activity.social;

import com.garnevel.social.CommentsAdapter;

@SuppressWarnings("CanBeFinal")
class CommentsListUpdater implements Runnable {
    final SocialPostsDetailActivity activity;

    CommentsListUpdater(SocialPostsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.commentAdapter == null) {
            activity.commentAdapter = new CommentsAdapter(activity.context, activity.discussList);
            activity.commentRecyclerView.setAdapter(activity.commentAdapter);
            activity.commentAdapter.setReplyClickListener(new CommentItemListener(this));
        }
        activity.commentAdapter.notifyDataSetChanged();
    }
}
