/*
 * Row holder for IdNameImgAdapter. It finds the image and name views once and forwards taps and
 * long presses on the whole row to the adapter's listener, using the index stored by
 * onBindViewHolder.
 */
package com.garnevel.social;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.R;

class IdNameImgViewHolder extends RecyclerView.ViewHolder
    implements android.view.View.OnClickListener, android.view.View.OnLongClickListener
{

    final IdNameImgAdapter adapter;
    ImageView avatar;
    TextView nameText;
    int position;

    public IdNameImgViewHolder(IdNameImgAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        avatar = (ImageView)view.findViewById(R.id.goods_image);
        nameText = (TextView)view.findViewById(R.id.name);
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
