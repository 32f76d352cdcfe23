/*
 * Implemented by the comment screen. CommentViewHolder calls onReplyClick with a ReplyTargetBean
 * from CommentsAdapter.getReplyTarget, and the other methods with the row position.
 */
package com.garnevel.social;

import com.garnevel.pojo.ReplyTargetBean;

/**
 * Callback for comment rows: a row press, and a press on the row's reply action with the comment
 * to answer.
 */
public interface ReplyClickListener
{

    public abstract void onItemClick(int position);

    public abstract void onReplyClick(ReplyTargetBean replyTargetBean);

    public abstract boolean onItemLongClick(int position);
}
