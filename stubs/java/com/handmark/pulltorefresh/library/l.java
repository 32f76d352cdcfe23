// Stand-in for Android-PullToRefresh's PullToRefreshBase.Mode under the build's renamed name: which
// ends of the list may be pulled.
package com.handmark.pulltorefresh.library;

public enum l {
    PULL_FROM_START,
    PULL_FROM_END,
    BOTH
}
