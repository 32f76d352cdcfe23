/*
 * Called when a goods page reply carries code 0 instead of data.
 */
package com.torravik.api;

public interface GoodsListEmptyListener {
    void onEmpty();
}
