/*
 * Callback for presses on TipReplyAdapter rows, given the row index.
 */
package com.garnevel.social;

public interface TipReplyItemListener
{

    public abstract void onItemClick(int position);

    public abstract boolean onItemLongClick(int position);
}
