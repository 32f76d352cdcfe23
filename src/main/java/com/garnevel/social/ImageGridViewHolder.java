/*
 * Forwards presses on one picture cell to the ImageGridAdapter's listener and names the cell by
 * the position the adapter stores when binding.
 */
package com.garnevel.social;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garnevel.R;

/**
 * One picture cell; the whole cell forwards presses to the adapter listener.
 */
class ImageGridViewHolder extends RecyclerView.ViewHolder
    implements android.view.View.OnClickListener, android.view.View.OnLongClickListener
{
    final ImageGridAdapter adapter;
    ImageView image;
    int position;

    ImageGridViewHolder(ImageGridAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        image = (ImageView)view.findViewById(R.id.grid_img);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public void onClick(View view)
    {
        if(adapter.listener != null)
            adapter.listener.onItemClick(position);
    }

    public boolean onLongClick(View view)
    {
        if(adapter.listener != null)
            adapter.listener.onItemLongClick(position);
        // False leaves the long press unconsumed, so a click also follows when the press ends, and
        // the listener's result has no effect.
        return false;
    }
}
