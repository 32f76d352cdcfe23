/*
 * Card holder for SocialAdapter. It looks up the card's views once, makes the picture list a
 * three-column grid and the reply list a vertical list, and sends taps and long presses on the
 * card to the adapter's item listener with the index stored at bind time.
 */
package com.garnevel.social;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.R;
import com.torravik.custom.view.CustomImageView;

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

    public SocialViewHolder(SocialAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        commentIcon = (ImageView)view.findViewById(R.id.social_list_item_comment);
        picList = (RecyclerView)view.findViewById(R.id.social_list_item_imgList);
        replyList = (RecyclerView)view.findViewById(R.id.social_list_item_replyList);
        avatar = (CustomImageView)view.findViewById(R.id.social_list_item_img);
        nickName = (TextView)view.findViewById(R.id.social_list_item_name);
        timeText = (TextView)view.findViewById(R.id.social_list_item_time);
        contentText = (TextView)view.findViewById(R.id.social_list_item_desc);
        viewAllText = (TextView)view.findViewById(R.id.social_list_item_all);
        picList.setHasFixedSize(true);
        // The three columns match SocialAdapter's height rule, which divides the width by 3 and
        // counts rows in threes; change both together.
        picList.setLayoutManager(new GridLayoutManager(adapter.context, 3));
        replyList.setHasFixedSize(true);
        // No adapter is set on this list here.
        replyList.setLayoutManager(new LinearLayoutManager(adapter.context));
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public void onClick(View view)
    {
        // The adapter's listener is read at press time; with none set, presses do nothing.
        if(adapter.itemListener != null)
            adapter.itemListener.onItemClick(position);
    }

    public boolean onLongClick(View view)
    {
        if(adapter.itemListener != null)
            adapter.itemListener.onItemLongClick(position);
        // The listener's result is ignored, and returning false leaves the long press unconsumed.
        return false;
    }
}
