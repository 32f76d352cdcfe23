// Stand-in for Android-PullToRefresh's ILoadingLayout: what getLoadingLayoutProxy() returns.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);
}
