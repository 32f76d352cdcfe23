/*
 * Robolectric tests of the design activity list, the activity detail with its sign-up, the
 * designer reviews, and TimeFormatter. Screens are opened from MainActivity entries through
 * openEntry, or built directly with the extra they read, against a freshly started test server.
 * Shown times are compared with TimeFormatter's output for the same seconds, and only the
 * formatter test pins the time zone itself.
 */
package com.torravik.home.stylist;

import static com.garnevel.TestSupport.tapEntry;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevel.activity.main.MainActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.torravik.R;
import com.torravik.unitl.TimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DesignersTest {
    /**
     * Built fresh for each test, because openEntry reads the activity started by tapping one of
     * its entries.
     */
    MainActivity main;

    @Before
    public void setUp() {
        startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    <T extends Activity> T openEntry(String entry, Class<T> expected) {
        tapEntry(main, entry);
        // There is no wait here: the tapped entry is expected to have started its activity before
        // tapEntry returns.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Reads a TextView inside a row and throws if the id belongs to a different kind of view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void activityListShowsRowsRefreshesAndOpensTheTappedOne() {
        final DesignActionActivity a = openEntry("设计活动", DesignActionActivity.class);
        final ListView list = a.refreshListView.getRefreshableView();
        waitUntil("activities", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5); // header, 3 rows, footer
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("设计师面对面", text(row, R.id.action_title));
        // The expected value is built by the formatter itself, so the test passes whatever the
        // default time zone is.
        assertEquals(TimeFormatter.formatTime("1746000000"), text(row, R.id.action_date));

        a.refreshListView.setRefreshing();
        // setRefreshing has to take effect at once; the wait below then checks that the refresh it
        // started comes to an end.
        assertEquals(true, a.refreshListView.isRefreshing());
        waitUntil("refresh done", () -> !a.refreshListView.isRefreshing());

        // Position and id are both 3 because the list counts the pull header as position 0.
        list.performItemClick(list, 3, 3);   // the third row, below the pull header
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DesignActionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // That row carries action id 1, which is passed to the detail screen.
        assertEquals(1, detail.getIntExtra("ACTION_ID", 0));
    }

    DesignActionDetailsActivity detail(int id) {
        Intent intent = new Intent(main, DesignActionDetailsActivity.class).putExtra("ACTION_ID", id);
        return Robolectric.buildActivity(DesignActionDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheActivityAndSignsUpOnce() throws Exception {
        signIn("13800000002", "123456");
        final DesignActionDetailsActivity a = detail(2);
        waitUntil("title", () -> "小户型收纳设计大赛".equals(a.titleView.getText().toString()));
        assertEquals(TimeFormatter.formatTime("1747600000"), a.dateView.getText().toString());
        assertEquals("上传你的收纳设计方案，赢取设计基金。", a.contentView.getText().toString());
        a.findViewById(R.id.action_signup).performClick();
        waitForToast("报名成功");
        // the server takes one sign-up per user and activity: the second one is answered 3003, not "报名成功"
        ShadowToast.reset();
        a.findViewById(R.id.action_signup).performClick();
        final long until = System.currentTimeMillis() + 1500;
        // The absence of a toast cannot be polled for, so the test waits a fixed 1.5 s for the
        // reply and then checks that none was shown.
        waitUntil("second reply", () -> System.currentTimeMillis() > until);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void signUpWhenSignedOutOpensSignIn() {
        DesignActionDetailsActivity a = detail(1);
        a.findViewById(R.id.action_signup).performClick();
        // When signed out, the sign-up button opens sign-in and sends no request.
        assertEquals(SigninActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void designerReviewsLeaveOutEmptyOnes() {
        final DesignCommentActivity a = openEntry("设计师评价", DesignCommentActivity.class);
        waitUntil("reviews", () -> a.commentList.getAdapter() != null);
        // Reviews with a total of 0 are left out of the adapter, not shown as blank rows.
        assertEquals(2, a.commentList.getAdapter().getCount());   // the third review has total 0
        View row = a.commentList.getAdapter().getView(0, null, a.commentList);
        assertEquals("小蓝", text(row, R.id.designer_name));
        assertEquals("设计很用心，沟通顺畅。", text(row, R.id.comment_content));
        // The ratings are compared as numbers, so that "5" and "5.0" both pass.
        assertEquals(5.0, Double.parseDouble(text(row, R.id.voca_num)), 0);
        assertEquals(4.0, Double.parseDouble(text(row, R.id.service_num)), 0);
        assertEquals(5.0, Double.parseDouble(text(row, R.id.punc_num)), 0);
    }

    @Test
    public void designerWithoutReviewsShowsNone() {
        // Built directly with USER_ID 5, a designer that has no reviews, in order to check the
        // empty case.
        Intent intent = new Intent(main, DesignCommentActivity.class).putExtra("USER_ID", 5);
        final DesignCommentActivity a = Robolectric.buildActivity(DesignCommentActivity.class, intent).setup().get();
        waitUntil("reviews", () -> a.commentList.getAdapter() != null);
        // An empty reply still sets an adapter, only one with zero rows.
        assertEquals(0, a.commentList.getAdapter().getCount());
    }

    @Test
    public void timesAreShownFromUnixSeconds() {
        TimeZone zone = TimeZone.getDefault();
        // The expected strings below hold only in this zone, and the old default is put back in
        // the finally block so that other tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2025-05-12 05:46", TimeFormatter.formatTime("1747000000"));
            assertEquals("2025-05-12", TimeFormatter.formatAddTime("1747000000"));
            assertEquals("2025-05-12", TimeFormatter.formatGoTime("1747000000"));
            assertEquals("05-12 05:46", TimeFormatter.formatShortTime("1747000000"));
            // The string "null" is passed through unchanged instead of being parsed.
            assertEquals("null", TimeFormatter.formatTime("null"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
