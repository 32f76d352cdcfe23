/*
 * Reacts to taps in the detail screen's comment list: a tap on a reply target opens the reply
 * dialog for that user and comment, and a plain item tap is only logged.
 */
package com.garnevel.activity.social;

import com.garnevel.pojo.ReplyTargetBean;
import com.garnevel.social.ReplyClickListener;

@SuppressWarnings("CanBeFinal")
class CommentItemListener implements ReplyClickListener {
    final CommentsListUpdater updater;

    CommentItemListener(CommentsListUpdater updater) {
        super();
        this.updater = updater;
    }

    @Override
    public void onItemClick(int position) {
        updater.activity.logMessage("" + position);
    }

    @Override
    public void onReplyClick(ReplyTargetBean targetBean) {
        updater.activity.showReplyDialog(null, targetBean.getNick(), targetBean.getUid(), targetBean.getId());
    }

    @Override
    public boolean onItemLongClick(int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
