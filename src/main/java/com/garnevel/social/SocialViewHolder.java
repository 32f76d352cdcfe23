package com.garnevel.social;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torravik.custom.view.CustomImageView;

/**
 * Holds the views of one post card. position is written by onBindViewHolder before any callback
 * reads it.
 */
class SocialViewHolder extends RecyclerView.ViewHolder
    implements android.view.View.OnClickListener, android.view.View.OnLongClickListener
{

    final SocialAdapter adapter;
    ImageView commentIcon;
    CustomImageView avatar;
    RecyclerView picList;
    RecyclerView replyList;
    TextView nickName;
    TextView contentText;
    TextView timeText;
    TextView viewAllText;
    int position;

    public SocialViewHolder(SocialAdapter socialadapter, View view)
    {
        super(view);
        adapter = socialadapter;
        commentIcon = (ImageView)view.findViewById(2131558565);
        picList = (RecyclerView)view.findViewById(2131558564);
        replyList = (RecyclerView)view.findViewById(2131558566);
        avatar = (CustomImageView)view.findViewById(2131558559);
        nickName = (TextView)view.findViewById(2131558560);
        timeText = (TextView)view.findViewById(2131558562);
        contentText = (TextView)view.findViewById(2131558563);
        viewAllText = (TextView)view.findViewById(2131558970);
        picList.setHasFixedSize(true);
        // Three columns, matching the one-third-width cell size SocialAdapter uses to set the grid
        // height.
        picList.setLayoutManager(new GridLayoutManager(socialadapter.context, 3));
        replyList.setHasFixedSize(true);
        replyList.setLayoutManager(new LinearLayoutManager(socialadapter.context));
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    /**
     * Does nothing while the adapter has no itemListener.
     */
    public void onClick(View view)
    {
        if(adapter.itemListener != null)
            adapter.itemListener.onItemClick(position);
    }

    /**
     * Returns false whatever the listener returns, so the long press is never consumed.
     */
    public boolean onLongClick(View view)
    {
        if(adapter.itemListener != null)
            adapter.itemListener.onItemLongClick(position);
        return false;
    }
}
