/*
 * Passed to UserCommentLoader as its no-cache listener; onNoCache posts an empty message 1000 to
 * the activity's comment handler.
 */
package com.torravik.home.stylist;

import com.torravik.api.OnNoCacheListener;

class DesignCommentFailureCallback implements OnNoCacheListener {
    final DesignCommentActivity activity;

    DesignCommentFailureCallback(DesignCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoCache() {
        activity.commentHandler.sendEmptyMessage(1000);
    }
}
