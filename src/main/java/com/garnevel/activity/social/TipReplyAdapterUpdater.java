/*
 * Binds the tip-reply activity's replyList to its RecyclerView, creating the TipReplyAdapter and
 * its click listener on the first run; later runs only redraw the list.
 */
package com.garnevel.activity.social;

import com.garnevel.social.TipReplyAdapter;

@SuppressWarnings("CanBeFinal")
class TipReplyAdapterUpdater implements Runnable {
    final SocialTipReplyActivity activity;

    TipReplyAdapterUpdater(SocialTipReplyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.replyAdapter == null) {
            activity.replyAdapter = new TipReplyAdapter(activity.context, activity.replyList);
            activity.replyRecyclerView.setAdapter(activity.replyAdapter);
            activity.replyAdapter.setItemListener(new TipReplyClickListener(this));
        }
        activity.replyAdapter.notifyDataSetChanged();
    }
}
