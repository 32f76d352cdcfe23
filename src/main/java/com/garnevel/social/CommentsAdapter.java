/*
 * Adapts a raw list of DiscussBean comments to RecyclerView rows. Each row's holder keeps its
 * position and a reference to this adapter, so presses come back through the package-private
 * listener and getReplyTarget, which reads the same list. The constructor keeps the list reference
 * it is given, so callers change that list and notify the adapter themselves.
 */
package com.garnevel.social;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevel.R;
import com.garnevel.pojo.DiscussBean;
import com.garnevel.pojo.ReplyTargetBean;

import java.util.List;

/**
 * Binds a post's DiscussBean comments as "nick: text" or "nick 回复 nick: text", each with a reply
 * action that answers the comment's author.
 */
public class CommentsAdapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * Read directly by CommentViewHolder; while null, presses do nothing.
     */
    ReplyClickListener listener;
    private List items;

    public CommentsAdapter(Context context, List items)
    {
        this.context = context;
        this.items = items;
    }

    public void setReplyClickListener(ReplyClickListener listener)
    {
        this.listener = listener;
    }

    public int getItemCount()
    {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        CommentViewHolder holder = (CommentViewHolder)viewHolder;
        holder.position = position;
        DiscussBean discussBean = (DiscussBean)items.get(position);
        // A null nick becomes an empty name, so the text then starts with the separator.
        StringBuilder text = new StringBuilder(discussBean.getFromNick() == null ? "" : discussBean.getFromNick());
        // A reply (disId is the answered comment, "0" for a comment on the post) names whom it answers.
        if(discussBean.getDisId() != null && !"0".equals(discussBean.getDisId()) && discussBean.getToNick() != null && discussBean.getToNick().length() > 0)
            text.append(" \u56de\u590d ").append(discussBean.getToNick());
        // Example: fromNick A, disId 12, toNick B and text hi give "A 回复 B: hi"; with disId 0 or
        // an empty toNick the result is "A: hi".
        text.append(": ").append(discussBean.getText());
        holder.commentText.setText(text.toString());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.social_comment_item, viewGroup, false);
        return new CommentViewHolder(this, view);
    }

    /**
     * The comment to answer when the reply action at this position is pressed.
     */
    ReplyTargetBean getReplyTarget(int position)
    {
        DiscussBean discussBean = (DiscussBean)items.get(position);
        return new ReplyTargetBean(discussBean.getFromNick(), discussBean.getFromUid(), discussBean.getDocId());
    }
}
