// Stand-in for Android-PullToRefresh's PullToRefreshBase.OnLastItemVisibleListener under the build's
// renamed name.
package com.handmark.pulltorefresh.library;

public interface m {

    /** onLastItemVisible(). */
    void a();
}
