/*
 * Callback for presses on SocialAdapter cards, given the card index.
 */
package com.garnevel.social;

public interface SocialItemListener
{

    public abstract void onItemClick(int position);

    public abstract boolean onItemLongClick(int position);
}
