/*
 * Holds references to one order row's views so a recycled row can be rebound without finding them
 * again. The constructor sets only the owning adapter and leaves every view field null until
 * assigned.
 */
package com.torravik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached row views for OrderListAdapter, stored as the row's tag.
 */
class OrderViewHolder
{
    public TextView orderNo;
    public TextView time;
    public TextView status;
    public TextView name;
    public TextView refundButton;
    public TextView size;
    public TextView count;
    public TextView price;
    public TextView color;
    public TextView advance;
    public ImageView image;
    final OrderListAdapter adapter;

    OrderViewHolder(OrderListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
