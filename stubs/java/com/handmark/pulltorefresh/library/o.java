// Stand-in for Android-PullToRefresh's PullToRefreshBase.OnRefreshListener under the build's renamed
// name.
package com.handmark.pulltorefresh.library;

public interface o {

    /** onRefresh(refreshView): a pull from either end; refreshView.g() / h() tell which. */
    void a(g refreshView);
}
