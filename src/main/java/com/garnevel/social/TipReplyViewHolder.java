/*
 * Row holder for TipReplyAdapter. It finds the row's views once and forwards taps and long presses
 * on the whole row to the adapter's listener, using the index stored by onBindViewHolder.
 */
package com.garnevel.social;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.R;
import com.torravik.custom.view.CustomImageView;

class TipReplyViewHolder extends RecyclerView.ViewHolder
    implements android.view.View.OnClickListener, android.view.View.OnLongClickListener
{

    final TipReplyAdapter adapter;
    CustomImageView avatar;
    TextView nickText;
    TextView contentText;
    TextView timeText;
    ImageView picImage;
    int position;

    public TipReplyViewHolder(TipReplyAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        nickText = (TextView)view.findViewById(R.id.social_list_item_name);
        contentText = (TextView)view.findViewById(R.id.social_tip_reply_content);
        timeText = (TextView)view.findViewById(R.id.social_list_item_time);
        avatar = (CustomImageView)view.findViewById(R.id.social_list_item_img);
        // The picture uses the id goods_image, the same id as the image in the IdName row; lookups
        // search only this row's view.
        picImage = (ImageView)view.findViewById(R.id.goods_image);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public void onClick(View view)
    {
        // The listener is read at press time, so one set after binding still applies; with none
        // set, presses do nothing.
        if(adapter.listener != null)
            adapter.listener.onItemClick(position);
    }

    public boolean onLongClick(View view)
    {
        if(adapter.listener != null)
            adapter.listener.onItemLongClick(position);
        // The listener's result is ignored, and returning false leaves the long press unconsumed.
        return false;
    }
}
