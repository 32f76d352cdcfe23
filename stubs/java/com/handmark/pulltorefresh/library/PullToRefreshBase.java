// Stand-in for Android-PullToRefresh's PullToRefreshBase under its real name, which the app uses for
// PullToRefreshBase.Mode; the behaviour is in g (the build's renamed name for the same class).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public abstract class PullToRefreshBase extends g {

    /** The same modes as l, under the real name; g.setMode / setRefreshing take either. */
    public enum Mode {
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH
    }

    protected PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
