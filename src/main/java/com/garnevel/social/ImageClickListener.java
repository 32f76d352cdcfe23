/*
 * Implemented by the screen that shows a post's pictures; ImageGridViewHolder calls it with the
 * cell's position.
 */
package com.garnevel.social;

/**
 * Callback for picture presses in a post's grid. It receives the adapter position.
 */
public interface ImageClickListener
{

    public abstract void onItemClick(int position);

    public abstract boolean onItemLongClick(int position);
}
