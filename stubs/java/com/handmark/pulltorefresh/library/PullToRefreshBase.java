// Stand-in for Android-PullToRefresh's PullToRefreshBase (the patched form with isShownHeader /
// isShownFooter), written from the app's callers. It is a vertical LinearLayout around one
// ListView. The ListView always carries a header row (the pull-down loading layout) and a footer
// row (the pull-up loading layout), neither clickable, so adapter positions in an
// OnItemClickListener are one ahead of the app's data indices, as with the real library.
//
// A refresh starts from one end and calls the OnRefreshListener with this view; during it
// isShownHeader() is true when it came from the start (pull down) and isShownFooter() when it came
// from the end (pull up); onRefreshComplete() ends it. It starts:
// - by touch: dragging down while the list is at its top (needs PULL_FROM_START or BOTH), or up
//   while it is at its bottom (needs PULL_FROM_END or BOTH), further than 48dp, then lifting;
// - from code (and tests): setRefreshing() pulls from the start, setRefreshing(Mode.PULL_FROM_END)
//   from the end. Both obey the mode like a touch does, and do nothing while a refresh is
//   running. The listener is called before they return.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public abstract class PullToRefreshBase extends LinearLayout {

    /** Which ends of the list may be pulled. */
    public enum Mode {
        /**
         * Only three modes here; the library's Mode also has DISABLED and MANUAL_REFRESH_ONLY.
         */
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH
    }

    /** A pull from either end; refreshView.isShownHeader() / isShownFooter() tell which. */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }


    private final ListView listView;
    private final LoadingRow header;
    private final LoadingRow footer;
    private final int touchSlop;
    private final float pullDistance;

    private Mode mode = Mode.PULL_FROM_START;
    private Mode refreshingFrom;
    private OnRefreshListener onRefreshListener;
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private boolean lastItemVisible;

    private float downY;
    private Mode pullingFrom;

    protected PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 48 * context.getResources().getDisplayMetrics().density;

        listView = new ListView(context);
        listView.setId(android.R.id.list);
        header = new LoadingRow(context);
        footer = new LoadingRow(context);
        listView.addHeaderView(header, null, false);
        listView.addFooterView(footer, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && onLastItemVisibleListener != null) {
                    onLastItemVisibleListener.onLastItemVisible();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                lastItemVisible = totalCount > 0 && first + visibleCount >= totalCount - 1;
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getRefreshableView() {
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** setOnLastItemVisibleListener: called when the list settles with its last item in view. */
    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                header.setLabel(label);
                footer.setLabel(label);
            }
        };
    }

    /** The running refresh came from a pull down at the start. */
    public boolean isShownHeader() {
        return refreshingFrom == Mode.PULL_FROM_START;
    }

    /** The running refresh came from a pull up at the end. */
    public boolean isShownFooter() {
        return refreshingFrom == Mode.PULL_FROM_END;
    }

    public boolean isRefreshing() {
        return refreshingFrom != null;
    }

    /** Starts a refresh from the start, as a pull down does. */
    public void setRefreshing() {
        setRefreshing(Mode.PULL_FROM_START);
    }

    /** Starts a refresh from the given end (PULL_FROM_START or PULL_FROM_END). */
    public void setRefreshing(Mode from) {
        if (refreshingFrom != null || (from != Mode.PULL_FROM_START && from != Mode.PULL_FROM_END) || !allows(from)) {
            return;
        }
        refreshingFrom = from;
        (from == Mode.PULL_FROM_START ? header : footer).setShown(true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public void onRefreshComplete() {
        refreshingFrom = null;
        header.setShown(false);
        footer.setShown(false);
    }

    private boolean allows(Mode from) {
        return mode == Mode.BOTH || mode == from;
    }

    private boolean atTop() {
        if (listView.getChildCount() == 0) {
            return true;
        }
        return listView.getFirstVisiblePosition() == 0
                && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    private boolean atBottom() {
        int count = listView.getCount();
        if (listView.getChildCount() == 0) {
            return true;
        }
        View last = listView.getChildAt(listView.getChildCount() - 1);
        return listView.getLastVisiblePosition() == count - 1
                && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pullingFrom = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshingFrom == null && pullingFrom == null) {
                    float dy = event.getY() - downY;
                    if (dy > touchSlop && allows(Mode.PULL_FROM_START) && atTop()) {
                        pullingFrom = Mode.PULL_FROM_START;
                    } else if (dy < -touchSlop && allows(Mode.PULL_FROM_END) && atBottom()) {
                        pullingFrom = Mode.PULL_FROM_END;
                    }
                }
                break;
            default:
                break;
        }
        return pullingFrom != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pullingFrom == null) {
            return super.onTouchEvent(event);
        }
        // The list stays put while the finger drags; the library scrolls the loading layout into
        // view as the pull goes on.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                Mode from = pullingFrom;
                pullingFrom = null;
                // A refresh needs 48dp of finger travel. The library instead moves the view by
                // half the finger's travel and refreshes once that passes the loading layout's
                // height.
                if (Math.abs(event.getY() - downY) >= pullDistance) {
                    setRefreshing(from);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pullingFrom = null;
                break;
            default:
                break;
        }
        return true;
    }

    /** One loading layout: a status line and the last-updated label, shown while it refreshes. */
    private static final class LoadingRow extends LinearLayout {

        private final TextView status;
        private final TextView label;
        private final int pad;
        private boolean shown;

        LoadingRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            status = new TextView(context);
            // Only this refreshing text ever shows, and only during a refresh; the library's
            // loading layout also shows pull and release prompts and an icon while dragging.
            status.setText("正在载入…");
            label = new TextView(context);
            addView(status);
            addView(label);
            setShown(false);
        }

        void setLabel(CharSequence text) {
            label.setText(text);
            setShown(shown);
        }

        void setShown(boolean shown) {
            this.shown = shown;
            setPadding(0, shown ? pad : 0, 0, shown ? pad : 0);
            status.setVisibility(shown ? VISIBLE : GONE);
            label.setVisibility(shown && label.getText().length() > 0 ? VISIBLE : GONE);
        }
    }
}
