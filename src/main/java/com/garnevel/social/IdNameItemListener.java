package com.garnevel.social;

/**
 * Callback for row presses. It receives the adapter position.
 */
public interface IdNameItemListener
{

    public abstract void onItemClick(int i);

    public abstract boolean onItemLongClick(int i);
}
