/*
 * Caches a goods row's image and three text views, stored in the row's tag by
 * GoodsListAdapter.getView.
 */
package com.torravik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsViewHolder
{
    public ImageView image;
    public TextView name;
    public TextView oldPrice;
    public TextView price;
    final GoodsListAdapter adapter;

    GoodsViewHolder(GoodsListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
