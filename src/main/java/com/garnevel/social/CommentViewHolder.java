/*
 * Sends one comment row's presses back to its CommentsAdapter. The row and its reply action both
 * use this holder as click listener, and the pressed view decides which listener method runs. The
 * position comes from the last bind.
 */
package com.garnevel.social;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnevel.R;

/**
 * One comment row: the row forwards presses, its reply action asks to answer the comment.
 */
class CommentViewHolder extends RecyclerView.ViewHolder
    implements android.view.View.OnClickListener, android.view.View.OnLongClickListener
{
    final CommentsAdapter adapter;
    TextView commentText;
    TextView replyAction;
    /**
     * Set by CommentsAdapter.onBindViewHolder before the row can be pressed; every callback
     * reports this value.
     */
    int position;

    CommentViewHolder(CommentsAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        commentText = (TextView)view.findViewById(R.id.comment_text);
        replyAction = (TextView)view.findViewById(R.id.comment_reply);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        replyAction.setOnClickListener(this);
    }

    public void onClick(View view)
    {
        if(adapter.listener == null)
            return;
        if(view == replyAction)
            adapter.listener.onReplyClick(adapter.getReplyTarget(position));
        else
            adapter.listener.onItemClick(position);
    }

    public boolean onLongClick(View view)
    {
        if(adapter.listener != null)
            adapter.listener.onItemLongClick(position);
        // Returning false leaves the long press unconsumed, so the row's click also fires when the
        // finger lifts, and the listener's own result is ignored.
        return false;
    }
}
