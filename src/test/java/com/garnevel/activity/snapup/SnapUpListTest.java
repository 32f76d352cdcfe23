/*
 * Drives the snap-up list and search screens in Robolectric against the test server, checking
 * paging, refresh, the end-of-data state, row binding and the intents that open the detail and
 * search screens. Each test builds an activity and then polls with waitUntil until asynchronous
 * loads have changed the activity's goodsList, because results do not arrive synchronously. The
 * helpers read state without relying on how the ListView has laid itself out: rowText has the
 * adapter bind a fresh row, and shows walks the whole view tree looking for an exact text.
 */
package com.garnevel.activity.snapup;

import static com.garnevel.TestSupport.openEntry;
import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.activity.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.torravik.bean.Goods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SnapUpListTest {

    @Before
    public void setUp() {
        // Runs before every test so that each activity built afterwards can reach the test server;
        // the return value is not needed here.
        server();
    }

    /**
     * Returns a condition rather than a result, so waitUntil re-reads list.size() on every poll.
     * The comparison is exact, so overshooting (13 items while waiting for 12) also keeps it
     * false.
     */
    static Callable<Boolean> size(final ArrayList list, final int n) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list.size() == n;
            }
        };
    }

    /**
     * Depth-first search that matches only the whole text of a TextView; a view whose text merely
     * contains the string is not a hit.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static String rowText(ListView list, int position, int id) {
        // Passing null as convertView makes the adapter inflate and bind a new row, so any
        // position can be read even if the ListView never laid that row out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listPagesRefreshesEndsAndOpensDetailAndSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent entry = openEntry(main, "抢购");
        final SnapUpActivity a = Robolectric.buildActivity(SnapUpActivity.class, entry).setup().get();
        // The server's fixed data drives every count below: 10 on the first page, 12 after the
        // second page adds two, and no growth after that.
        waitUntil("first page", size(a.goodsList, 10));
        assertEquals("北欧实木餐桌", rowText(a.listView, 1, R.id.name));
        assertEquals("¥1299.00", rowText(a.listView, 1, R.id.price));
        assertEquals("原价: 1999.00元", rowText(a.listView, 1, R.id.oldPrice));

        // PULL_FROM_END requests the next page and appends it; the second page holds only two
        // items, so the size goes from 10 to 12.
        a.pullListView.setRefreshing(Mode.PULL_FROM_END);
        waitUntil("second page", size(a.goodsList, 12));
        // The third pull returns nothing and the size stays at 12, so the test waits for the
        // end-of-data message inside the coordinator layout instead of a count.
        a.pullListView.setRefreshing(Mode.PULL_FROM_END);
        waitUntil("no more", new Callable<Boolean>() {
            public Boolean call() {
                return shows(a.findViewById(R.id.coordinatorlayout), "没有更多数据了");
            }
        });
        assertEquals(12, a.goodsList.size());
        // Even when no data arrives, the empty load must still end the refreshing state.
        assertTrue(!a.pullListView.isRefreshing());
        // Without a mode this refresh reloads the first page and replaces the list rather than
        // appending to it, so the size drops from 12 back to 10.
        a.pullListView.setRefreshing();
        waitUntil("refreshed", size(a.goodsList, 10));

        // Item position 2 corresponds to goodsList index 1, so list positions run one ahead of the
        // data list.
        a.listView.performItemClick(null, 2, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SnapUpDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((Goods) a.goodsList.get(1)).getId(), detail.getIntExtra("ID", 0));

        Toolbar toolbar = (Toolbar) a.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing true submits the query, which has to start the search screen with the typed
        // keyword in the "key" extra.
        search.setQuery("沙发", true);
        Intent found = shadowOf(a).getNextStartedActivity();
        assertEquals(SnapUpSearchActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("沙发", found.getStringExtra("key"));
    }

    static SnapUpSearchActivity search(String keyword) {
        // Uses the same "key" extra that the list screen's SearchView puts on its intent.
        Intent intent = new Intent().putExtra("key", keyword);
        return Robolectric.buildActivity(SnapUpSearchActivity.class, intent).setup().get();
    }

    @Test
    public void searchSortsPagesAndOpensDetail() {
        final SnapUpSearchActivity a = search("北欧");
        // This keyword returns exactly four results, and in the default order id 1 comes first.
        waitUntil("results", size(a.goodsList, 4));
        assertEquals(1, ((Goods) a.goodsList.get(0)).getId());
        // The sort reloads the results, so the wait checks both the size and the first id; a size
        // check alone could pass while the old order is still showing.
        a.findViewById(R.id.sort_button).performClick();
        waitUntil("cheapest first", new Callable<Boolean>() {
            public Boolean call() {
                return a.goodsList.size() == 4 && ((Goods) a.goodsList.get(0)).getId() == 5;
            }
        });
        a.pullListView.setRefreshing(Mode.PULL_FROM_END);
        // The end of results is shown only as a toast, so the size assertion afterwards is what
        // proves that nothing was appended.
        waitForToast("没有更多特惠商品了");
        assertEquals(4, a.goodsList.size());

        // Position 1 maps to goodsList index 0, which after sorting is id 5.
        a.listView.performItemClick(null, 1, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(5, detail.getIntExtra("ID", 0));
    }

    @Test
    public void newKeywordStartsAgainFromTheFirstPage() {
        final SnapUpSearchActivity a = search("北欧");
        waitUntil("results", size(a.goodsList, 4));
        a.pullListView.setRefreshing(Mode.PULL_FROM_END);
        waitForToast("没有更多特惠商品了");
        // The earlier pull has already reached the end for the first keyword, so the wait below
        // can only pass if the new keyword's search starts again from page one.
        a.keywordEdit.setText("沙发");
        // Sends the keyboard's search action as if the key had been pressed.
        a.keywordEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("new results", new Callable<Boolean>() {
            public Boolean call() {
                return a.goodsList.size() == 1 && ((Goods) a.goodsList.get(0)).getId() == 2;
            }
        });
    }

    @Test
    public void searchThatFindsNothingShowsTheEmptyView() {
        final SnapUpSearchActivity a = search("不存在的东西");
        waitUntil("empty view", new Callable<Boolean>() {
            public Boolean call() {
                // Success is shown by visibility alone: the empty view becomes visible and the
                // pull list is set to GONE.
                return a.emptyView.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, a.pullListView.getVisibility());
    }
}
