/*
 * Callback for presses on IdNameImgAdapter rows, given the row index.
 */
package com.garnevel.social;

public interface IdNameItemListener
{

    public abstract void onItemClick(int position);

    public abstract boolean onItemLongClick(int position);
}
