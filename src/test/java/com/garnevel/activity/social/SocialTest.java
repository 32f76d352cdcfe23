/*
 * Exercises the buyer-circle screens: post list paging and refresh, the category popup filter,
 * post detail with comments and replies, picture-grid sizing, and the recommend screen's tip bell.
 * setUp starts the test server and signs in before building MainActivity, whose entries supply the
 * intents that the other activities are built from. RecyclerView binds lazily and loads finish
 * asynchronously, so the helpers interleave waits with frames(), which advances the main looper,
 * and row() scrolls a position into view before asking for its holder. Tests read activity fields
 * such as currentPage, needReload, categoryId and hasRecommend to observe state that is not drawn
 * on screen.
 */
package com.garnevel.activity.social;

import static com.garnevel.TestSupport.openEntry;
import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.activity.main.MainActivity;
import com.garnevel.activity.social.viewer.ImagePagerActivity;
import com.garnevel.util.DisplayUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
        signIn("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets layout and animation frames run. */
    private static void frames() {
        // Advances the paused main looper's clock by 500 ms and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static Callable<Boolean> count(final RecyclerView list, final int n) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // Every poll advances the looper first, so results posted to the main thread get a
                // chance to arrive between checks. The adapter stays null until the first load
                // sets it.
                frames();
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        };
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row is
     * scrolled into view and frames run before and after the scroll; a position that still has no
     * holder fails with a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        frames();
        list.scrollToPosition(position);
        frames();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private SocialPostsListActivity openList() {
        Intent intent = openEntry(main, "买家圈");
        // Checking the target class first makes a wrong entry fail here instead of in a confusing
        // later step.
        assertEquals(SocialPostsListActivity.class.getName(), intent.getComponent().getClassName());
        SocialPostsListActivity list = Robolectric.buildActivity(SocialPostsListActivity.class, intent).setup().get();
        waitUntil("first page", count(list.recyclerView, 5));
        return list;
    }

    private SocialPostsDetailActivity openPost(String id) {
        // The post id travels as a String extra under "topicID".
        Intent intent = new Intent().putExtra("topicID", id);
        final SocialPostsDetailActivity post = Robolectric.buildActivity(SocialPostsDetailActivity.class, intent).setup().get();
        waitUntil("post " + id, new Callable<Boolean>() {
            public Boolean call() {
                // Both the author name and the comment adapter are set only once the post has
                // loaded; the extra frames afterwards let the comment rows bind.
                return post.nameView.getText().length() > 0 && post.commentAdapter != null;
            }
        });
        frames();
        return post;
    }

    /** Types into the open prompt dialog and presses its send button. */
    private static void send(String text) {
        // Reads the most recently shown dialog, so send must follow the click that opened the
        // prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.inputView)).setText(text);
        dialog.findViewById(R.id.confirmView).performClick();
    }

    @Test
    public void postListShowsCardsOpensPostAndPictures() {
        SocialPostsListActivity list = openList();
        // Card 0 is a text-only post and card 1 carries pictures; both are read from bound view
        // holders.
        View card = row(list.recyclerView, 0);
        assertEquals("小绿", text(card, R.id.social_list_item_name));
        assertEquals("吸顶灯和吊灯，客厅选哪个好？", text(card, R.id.social_list_item_desc));

        View pictures = row(list.recyclerView, 1);
        assertEquals("卧室换了暖光落地灯，晚上看书很舒服。", text(pictures, R.id.social_list_item_desc));
        // Only the format of the comment-count label is checked, so adding comments to the data
        // does not break this test.
        assertTrue(text(pictures, R.id.social_list_item_all).matches("查看全部\\d+条评论"));
        RecyclerView grid = (RecyclerView) pictures.findViewById(R.id.social_list_item_imgList);
        frames();
        // Clicking the second picture must open the viewer at index 1 and pass the whole URL
        // array, not only the tapped picture.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("image_index", -1));
        assertTrue(viewer.getStringArrayExtra("image_urls")[1].endsWith("/img/yellow.png"));

        // Clicking the card outside the grid opens the detail screen for that post, whose id is
        // "6".
        pictures.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SocialPostsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("topicID"));
    }

    @Test
    public void pullToRefreshAndLoadMoreUntilTheEnd() throws Exception {
        final SocialPostsListActivity list = openList();
        // the fling that reaches the last card loads the next page
        row(list.recyclerView, 4);
        // Scrolling to card 4, the last of the five, and flinging loads page two, which adds two
        // posts: 5 becomes 7.
        list.recyclerView.fling(0, 8000);
        waitUntil("second page", count(list.recyclerView, 7));
        assertEquals(2, list.currentPage);
        // past the end the server sends an empty page: nothing is added and no more loads follow
        row(list.recyclerView, 6);
        list.recyclerView.fling(0, 8000);
        waitUntil("end reached", new Callable<Boolean>() {
            public Boolean call() {
                frames();
                return list.needReload;
            }
        });
        // A further fling after the empty page must not request again, so currentPage stays at the
        // 3 set by the empty page's request and the count stays at 7.
        row(list.recyclerView, 6);
        list.recyclerView.fling(0, 8000);
        frames();
        assertEquals(3, list.currentPage);
        assertEquals(7, list.recyclerView.getAdapter().getItemCount());

        // SwipeRefreshLayout has no public way to fire its listener, so reflection reads the
        // private mListener field of the support library class and calls onRefresh as a pull
        // gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.refreshLayout)).onRefresh();
        // The refresh resets paging to 1 and replaces the seven posts with the first five, and the
        // spinner must then be off.
        waitUntil("first page again", count(list.recyclerView, 5));
        assertEquals(1, list.currentPage);
        assertFalse(list.refreshLayout.isRefreshing());
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndKeepsTheList() {
        final SocialPostsListActivity list = openList();
        // With the server stopped the next request fails; the spinner is turned on by hand the way
        // a user pull would turn it on.
        server().stop();
        list.refreshLayout.setRefreshing(true);
        list.requestPostList();
        waitUntil("spinner stopped", new Callable<Boolean>() {
            public Boolean call() {
                return !list.refreshLayout.isRefreshing();
            }
        });
        // The failed request must leave the five loaded posts in the adapter.
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void categoryPopupFiltersTheListAndAnEmptyCategoryShowsNothing() {
        final SocialPostsListActivity list = openList();
        // The menu item shows the category popup asynchronously, so the test waits until the
        // latest popup window is showing.
        shadowOf(list).clickMenuItem(R.id.menu_flow);
        waitUntil("category popup", new Callable<Boolean>() {
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView categories = (RecyclerView) popup.getContentView().findViewById(R.id.social_list);
        // Three categories load into the popup; index 1 is the lamp category used below.
        waitUntil("categories", count(categories, 3));
        assertEquals("灯具", text(row(categories, 1), R.id.name));
        // a category without a picture of its own gets the bundled one
        assertEquals("drawable://" + R.drawable.topic_lamp, list.categoryList.get(1).getImg());
        // The popup must close at once on the click, which is checked synchronously, and the list
        // then reloads with only that category's two posts.
        row(categories, 1).performClick();
        assertFalse(popup.isShowing());
        waitUntil("lamp posts", count(list.recyclerView, 2));
        assertEquals("卧室换了暖光落地灯，晚上看书很舒服。", text(row(list.recyclerView, 1), R.id.social_list_item_desc));

        shadowOf(list).clickMenuItem(R.id.menu_flow);
        // The popup and its list are read again after reopening rather than reusing the earlier
        // references.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        categories = (RecyclerView) popup.getContentView().findViewById(R.id.social_list);
        assertEquals("布艺", text(row(categories, 2), R.id.name));
        row(categories, 2).performClick();
        // An empty category leaves nothing to count, so the spinner stopping is the signal that
        // the load has finished; afterwards there are zero items and categoryId is 3, the third
        // category.
        waitUntil("empty category", new Callable<Boolean>() {
            public Boolean call() {
                frames();
                return !list.refreshLayout.isRefreshing();
            }
        });
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
        assertEquals(3, list.categoryId);
    }

    @Test
    public void commentAndReplyAppearAtOnceAndOnReload() {
        SocialPostsDetailActivity post = openPost("1");
        assertEquals("小蓝", post.nameView.getText().toString());
        assertEquals("新家的餐厅终于布置好了，实木餐桌配藤编椅。", post.contentView.getText().toString());
        // Post 1 carries three pictures, so its picture grid has three items.
        assertEquals(3, post.topicRecyclerView.getAdapter().getItemCount());
        RecyclerView comments = post.commentRecyclerView;
        // Recording the starting count keeps the assertions independent of how many comments the
        // server seeds; new comments are expected at index before and before + 1.
        int before = comments.getAdapter().getItemCount();
        // Replies render as author, reply marker, target author, a colon and the text; plain
        // comments render as author, colon and text.
        assertEquals("小蓝 回复 小绿: 木作家居旗舰店，性价比很高。", text(row(comments, 1), R.id.comment_text));

        // The list must grow by one right after the success toast, without reopening the post.
        post.replyButton.performClick();
        send("看起来很温馨");
        waitForToast("评论成功");
        waitUntil("comment shown", count(comments, before + 1));
        assertEquals("小蓝: 看起来很温馨", text(row(comments, before), R.id.comment_text));

        // the reply goes to the comment's author, as an answer to that comment
        row(comments, 2).findViewById(R.id.comment_reply).performClick();
        // The hint shows "@" and the author of the tapped comment, which proves the prompt is
        // aimed at that author.
        assertEquals("@林设计师", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputView)).getHint().toString());
        send("谢谢夸奖");
        waitForToast("回复成功");
        waitUntil("reply shown", count(comments, before + 2));
        assertEquals("小蓝 回复 林设计师: 谢谢夸奖", text(row(comments, before + 1), R.id.comment_text));

        // Opening the post again reloads it from the server; both new items must come back at the
        // same positions, which shows they were stored and not only added locally.
        RecyclerView reloaded = openPost("1").commentRecyclerView;
        assertEquals(before + 2, reloaded.getAdapter().getItemCount());
        assertEquals("小蓝: 看起来很温馨", text(row(reloaded, before), R.id.comment_text));
        assertEquals("小蓝 回复 林设计师: 谢谢夸奖", text(row(reloaded, before + 1), R.id.comment_text));
    }

    @Test
    public void pictureGridHasOneRowPerThreePicturesUpToThree() {
        // Each pair is a topic id and the number of picture rows its grid should have, from 0 up
        // to a maximum of 3.
        String[][] posts = {{"3", "0"}, {"2", "1"}, {"4", "2"}, {"5", "3"}};
        for (String[] p : posts) {
            SocialPostsDetailActivity post = openPost(p[0]);
            // Cell side is the screen width minus 32 dp split into three; for example, a 320 px
            // screen at density 1 gives (320 - 32) / 3 = 96, so three rows expect a height of 288.
            int cell = (DisplayUtil.getScreenWidth(post) - DisplayUtil.dip2px(post, 32.0F)) / 3;
            assertEquals("post " + p[0], Integer.parseInt(p[1]) * cell, post.topicRecyclerView.getLayoutParams().height);
        }
    }

    @Test
    public void recommendBellOpensTipsWhichOpenTheirPostAndAreThenRead() {
        Intent intent = openEntry(main, "买手推荐");
        final BuyerRecommendActivity recommend = Robolectric.buildActivity(BuyerRecommendActivity.class, intent).setup().get();
        // The recommend screen loads bundled HTML from the app's assets into its WebView.
        assertEquals("file:///android_asset/www/recommend.html",
                shadowOf((android.webkit.WebView) recommend.findViewById(R.id.webView)).getLastLoadedUrl());
        // hasRecommend is the flag behind the bell menu item, which the test waits for after the
        // data loads.
        waitUntil("bell", new Callable<Boolean>() {
            public Boolean call() {
                return recommend.hasRecommend;
            }
        });
        shadowOf(recommend).clickMenuItem(R.id.menu_handler);
        Intent tipsIntent = shadowOf(recommend).getNextStartedActivity();
        assertEquals(SocialTipReplyActivity.class.getName(), tipsIntent.getComponent().getClassName());

        // Robolectric records started activities without launching them, so the tips screen is
        // built from the recorded intent.
        final SocialTipReplyActivity tips = Robolectric.buildActivity(SocialTipReplyActivity.class, tipsIntent).setup().get();
        waitUntil("tips", new Callable<Boolean>() {
            public Boolean call() {
                frames();
                // Waits for at least three tips rather than an exact number, so extra seeded tips
                // still pass.
                return tips.replyAdapter != null && tips.replyAdapter.getItemCount() >= 3;
            }
        });
        View last = row(tips.replyRecyclerView, tips.replyAdapter.getItemCount() - 1);
        assertEquals("小绿", text(last, R.id.social_list_item_name));
        assertEquals("这张餐桌在哪里买的？", text(last, R.id.social_tip_reply_content));
        last.performClick();
        // The last tip belongs to post 1, so clicking it opens that post.
        assertEquals("1", shadowOf(tips).getNextStartedActivity().getStringExtra("topicID"));

        // Back must set RESULT_OK; the result is then handed to the recommend screen by hand,
        // because Robolectric does not deliver it, and that result turns the bell off.
        tips.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(tips).getResultCode());
        shadowOf(recommend).receiveResult(tipsIntent, Activity.RESULT_OK, new Intent());
        waitUntil("bell off", new Callable<Boolean>() {
            public Boolean call() {
                return !recommend.hasRecommend;
            }
        });
    }

}
