/*
 * Robolectric tests that drive the design-order screens against a test server started before each
 * test. Each test signs in as one of two seeded users, builds list, detail or status screens, and
 * polls with waitUntil until asynchronous replies have filled views or lists. Helpers build
 * intents that carry an order id under "ID", tap list rows and return the intent the tap started,
 * and look up an order's state in a loaded list. When a test accepts, cancels, refunds or
 * evaluates an order, it checks the result by loading a list again, not by trusting the screen
 * that made the change.
 */
package com.torravik.me;

import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garnevel.activity.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.torravik.R;
import com.torravik.banner.OrderStatusPage;
import com.torravik.bean.DesignIndent;
import com.torravik.custom.view.PromptDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Design orders of the seeded users: 13800000001 has orders 1 (40), 2 (50), 3 and 4 (60), 5 (70),
 * 6 (80); 13800000002 has 14, in every state (7 is 40, 8 is 50, 19 is 60, 20 is 70).
 */
@RunWith(RobolectricTestRunner.class)
public class DesignOrdersTest {
    /**
     * The two seeded accounts. Every test signs in with the same password, and a test may switch
     * accounts partway through by signing in again.
     */
    static final String FIRST = "13800000001", SECOND = "13800000002";

    /**
     * Runs before every test, so each test begins with the server running and MainActivity set up,
     * before it signs in or opens any order screen.
     */
    @Before
    public void setUp() {
        startServer();
        // The app starts at MainActivity, which sets up the image loader the order screens use.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * setup() takes the activity through create, start and resume before the instance is returned.
     * Callers pass null when a screen needs no extras.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The component is set by class name under the "com.garnevel" package, so the intent can go
     * straight to start() or be compared by assertOpens. The order id rides in the "ID" extra; the
     * detail tests wait for the screen's applyId or conId to equal that id.
     */
    static Intent order(Class<?> screen, int id) {
        return new Intent().setClassName("com.garnevel", screen.getName()).putExtra("ID", id);
    }

    /** Taps the row of the given data index (the list's header row comes first). */
    static Intent tapRow(Activity list, PullToRefreshListView view, int index) {
        // For data index 0 this clicks position 1. A null view and an id of 0 are all the click
        // passes on. getNextStartedActivity returns null when the click started nothing, and
        // aRowOpensTheScreenOfItsStateOrNothing relies on that.
        view.getRefreshableView().performItemClick(null, index + 1, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * The intent must be non-null: a row that started nothing fails here with a
     * NullPointerException rather than an assertion message. A missing "ID" extra reads as 0.
     */
    static void assertOpens(Class<?> screen, int id, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("ID", 0));
    }

    /**
     * Linear scan that casts every element to DesignIndent, so the list must hold only orders.
     * Returns -1 when the id is absent; the cancel test uses this to show that an order has left
     * the list.
     */
    static int stateOf(List<?> orders, int id) {
        for (Object o : orders) {
            if (((DesignIndent) o).getDesignId() == id) {
                return ((DesignIndent) o).getState();
            }
        }
        return -1;
    }

    /**
     * The id must name a TextView in the activity's layout, or this throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the latest dialog only while it is a PromptDialog that is showing. Waiting for a
     * non-null result therefore waits for a prompt to appear, and a prompt that has already closed
     * does not count.
     */
    static PromptDialog latestPrompt() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof PromptDialog && d.isShowing() ? (PromptDialog) d : null;
    }

    /**
     * Starts the all-orders screen with no intent and waits until its first load holds exactly
     * rows orders. With the seeded data that is 6 for FIRST and 10 for SECOND, whose 14 orders
     * span two pages. A load with a different count never ends the wait.
     */
    static MeIndentActivity allOrders(final int rows) {
        final MeIndentActivity a = start(MeIndentActivity.class, null);
        waitUntil(rows + " orders", () -> a.dataList.size() == rows);
        return a;
    }

    /**
     * For SECOND the expected counts come from the seeded states: five designing, one waiting
     * payment (7), one awaiting acceptance (19) and one to evaluate (20). Starting MainActivity
     * with "fff" set to 3 makes it start OrderStatusPage, and the test then builds the page from
     * that same intent.
     */
    @Test
    public void orderStatesPageCountsOrdersAndOpensTheLists() throws Exception {
        signIn(SECOND, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fff", 3)).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderStatusPage.class.getName(), intent.getComponent().getClassName());
        final OrderStatusPage page = start(OrderStatusPage.class, intent);
        // Waiting on the designing badge marks the reply as arrived; the other badges are then
        // read directly.
        waitUntil("badges", () -> "5".equals(text(page, R.id.order_status_designing_badge)));
        assertEquals("1", text(page, R.id.order_status_wait_pay_badge));
        assertEquals("1", text(page, R.id.order_status_accept_badge));
        assertEquals("1", text(page, R.id.order_status_evaluate_badge));
        assertEquals(View.VISIBLE, page.findViewById(R.id.order_status_accept_badge).getVisibility());
        // entries and screens are parallel arrays. The click on entries[i] must start exactly
        // screens[i].
        int[] entries = {R.id.order_status_all, R.id.order_status_wait_pay, R.id.order_status_designing,
                R.id.order_status_accept, R.id.order_status_evaluate};
        Class<?>[] screens = {MeIndentActivity.class, MeIndententWritePayItemActivity.class, MeIndententSettingItemActivity.class,
                MeIndententAcceptItemActivity.class, MeIndententEvaluateItemActivity.class};
        for (int i = 0; i < entries.length; i++) {
            page.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Order 19 is accepted while the page is paused. It should leave the acceptance count (1 goes
     * to 0) and join the evaluation count (1 goes to 2). The emptied badge is expected to be
     * INVISIBLE, not GONE.
     */
    @Test
    public void badgesFollowTheOrdersWhenThePageComesBack() throws Exception {
        signIn(SECOND, "123456");
        ActivityController<OrderStatusPage> controller = Robolectric.buildActivity(OrderStatusPage.class).setup();
        final OrderStatusPage page = controller.get();
        waitUntil("badges", () -> "1".equals(text(page, R.id.order_status_accept_badge)));
        // The pause comes before the acceptance and the resume after it, so the new counts can
        // only come from a reload when the page comes back.
        controller.pause();
        final MeCheckAndAcceptActivity check = start(MeCheckAndAcceptActivity.class, order(MeCheckAndAcceptActivity.class, 19));
        check.findViewById(R.id.indent_accept_order_button).performClick();
        // The appearing prompt is taken as the sign that the server took the acceptance. The test
        // clicks nothing in it before resuming the page.
        waitUntil("accepted", () -> latestPrompt() != null);
        controller.resume();
        waitUntil("new counts", () -> "2".equals(text(page, R.id.order_status_evaluate_badge)));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.order_status_accept_badge).getVisibility());
    }

    /**
     * SECOND's first page of 10 covers every labelled state. The last assertion needs the set of
     * states seen to equal the map's keys exactly, so it fails both when a state has no label and
     * when a labelled state is missing from the page.
     */
    @Test
    public void allOrdersShowTheLabelOfTheirState() throws Exception {
        signIn(SECOND, "123456");
        MeIndentActivity a = allOrders(10);
        Map<Integer, String> labels = new HashMap<>();
        // State codes and labels alternate in one flat array; the loop below reads them two at a
        // time and parses the code.
        String[] pairs = {"40", "等待付款", "50", "设计中", "61", "纠纷订单", "62", "已退款", "63", "拒绝退款", "64", "已解决",
                "80", "已完成", "90", "等输入设计费"};
        for (int i = 0; i < pairs.length; i += 2) {
            labels.put(Integer.valueOf(pairs[i]), pairs[i + 1]);
        }
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < a.dataList.size(); i++) {
            DesignIndent o = (DesignIndent) a.dataList.get(i);
            seen.add(o.getState());
            // Each row is built with no convertView, so every order gets a fresh row and no state
            // carries over from another.
            View row = a.adapter.getView(i, null, a.listView.getRefreshableView());
            assertEquals(labels.get(o.getState()), ((TextView) row.findViewById(R.id.me_indent_item_design_state)).getText().toString());
            // The amount view shows only for state 40, which is waiting payment. Every other state
            // must have it GONE, not INVISIBLE.
            assertEquals(o.getState() == 40 ? View.VISIBLE : View.GONE, row.findViewById(R.id.me_indent_design_amount).getVisibility());
        }
        assertEquals(labels.keySet(), seen);
    }

    /**
     * One row view is reused across orders. It is built for index 1, rebound to index 0 (a
     * state-40 order, so the amount and remark must show), then rebound to index 5 (the amount
     * must be GONE again). Visibility set for one order must not linger when the row shows
     * another.
     */
    @Test
    public void aRecycledRowShowsTheAmountAndRemarkOfItsOwnOrder() throws Exception {
        signIn(FIRST, "123456");
        MeIndentActivity a = allOrders(6);
        View row = a.adapter.getView(1, null, a.listView.getRefreshableView());
        row = a.adapter.getView(0, row, a.listView.getRefreshableView());
        assertEquals(View.VISIBLE, row.findViewById(R.id.me_indent_design_amount).getVisibility());
        assertEquals("请尽快付款", text(row, R.id.product_remark));
        row = a.adapter.getView(5, row, a.listView.getRefreshableView());
        assertEquals(View.GONE, row.findViewById(R.id.me_indent_design_amount).getVisibility());
    }

    /**
     * The three lists are loaded first, then the server's replies are replaced. The all-orders
     * list now gets HTTP 500, and the two state lists get a 200 reply whose data the screens
     * cannot read. Every pull must still end, and the data loaded earlier must survive each
     * failure.
     */
    @Test
    public void listRepliesThatFailOrCannotBeReadEndThePull() throws Exception {
        signIn(SECOND, "123456");
        final MeIndentActivity all = allOrders(10);
        final MeIndententWritePayItemActivity pay = start(MeIndententWritePayItemActivity.class, null);
        final MeIndententSettingItemActivity designing = start(MeIndententSettingItemActivity.class, null);
        waitUntil("lists", () -> pay.items.size() == 1 && designing.items.size() == 5);
        server().setReply("/User/OrderDesign/index", 500, "{\"code\":500}");
        // The same body serves both state-list endpoints, so the waiting-payment and designing
        // screens meet the same bad reply.
        String unreadable = "{\"code\":2000,\"data\":[{\"id\":7}]}";
        server().setReply("/User/OrderDesign/indexWaitAjax", 200, unreadable);
        server().setReply("/User/OrderDesign/indexIngAjax", 200, unreadable);
        all.listView.setRefreshing(Mode.PULL_FROM_END);
        pay.refreshListView.setRefreshing();
        designing.refreshListView.setRefreshing();
        waitUntil("pulls ended", () -> !all.listView.isRefreshing() && !pay.refreshListView.isRefreshing()
                && !designing.refreshListView.isRefreshing());
        // A failed pull-up must not move the page counter: it stays at 1, and the next good
        // pull-up would fetch page 2 again.
        assertEquals(1, all.page);
        all.listView.setRefreshing(Mode.PULL_FROM_START);
        waitUntil("pull down ended", () -> !all.listView.isRefreshing());
        // The pull-down also gets the 500 reply, so the 10 orders from the first load must be kept
        // rather than cleared.
        assertEquals(10, all.dataList.size());
        assertEquals(1, pay.items.size());
    }

    /**
     * Maps each state to the detail screen its row opens. FIRST's six orders cover every mapped
     * state and each must open. SECOND's list also holds states 61 to 64 and 90, which are not
     * mapped, and their rows must start nothing.
     */
    @Test
    public void aRowOpensTheScreenOfItsStateOrNothing() throws Exception {
        Map<Integer, Class<?>> screens = new HashMap<>();
        screens.put(40, MeIndentWaittingPayActivity.class);
        screens.put(50, MeIndentDesigningActivity.class);
        screens.put(60, MeCheckAndAcceptActivity.class);
        screens.put(70, MePublishEvaluateActivity.class);
        screens.put(80, MeComplteEvaluteActivity.class);
        signIn(FIRST, "123456");
        MeIndentActivity a = allOrders(6);
        for (int i = 0; i < a.dataList.size(); i++) {
            DesignIndent o = (DesignIndent) a.dataList.get(i);
            assertOpens(screens.get(o.getState()), o.getDesignId(), tapRow(a, a.listView, i));
            // Rows in state 60 also show the accept label in their own action view, checked on a
            // fresh row for that index.
            if (o.getState() == 60) {
                assertEquals("验收", text(a.adapter.getView(i, null, a.listView.getRefreshableView()), R.id.me_indent_item_check_and_accept));
            }
        }
        // Signing in again switches accounts within the test before the second list loads.
        signIn(SECOND, "123456");
        a = allOrders(10);
        for (int i = 0; i < a.dataList.size(); i++) {
            DesignIndent o = (DesignIndent) a.dataList.get(i);
            Intent intent = tapRow(a, a.listView, i);
            if (screens.containsKey(o.getState())) {
                assertOpens(screens.get(o.getState()), o.getDesignId(), intent);
            } else {
                assertNull("state " + o.getState(), intent);
            }
        }
    }

    /**
     * SECOND has 14 orders at 10 per page. The first pull-up appends page 2 (4 orders, the last
     * with id 20) for 14 in all. A second pull-up gets an empty page 3 and leaves 14. A pull-down
     * reloads page 1 and replaces the list with 10 orders, the first with id 7.
     */
    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownStartsOver() throws Exception {
        signIn(SECOND, "123456");
        final MeIndentActivity a = allOrders(10);
        a.listView.setRefreshing(Mode.PULL_FROM_END);
        waitUntil("page 2", () -> a.dataList.size() == 14 && !a.listView.isRefreshing());
        assertEquals(20, ((DesignIndent) a.dataList.get(13)).getDesignId());
        a.listView.setRefreshing(Mode.PULL_FROM_END);
        waitUntil("empty page 3", () -> !a.listView.isRefreshing());
        assertEquals(14, a.dataList.size());
        a.listView.setRefreshing(Mode.PULL_FROM_START);
        waitUntil("page 1 again", () -> a.dataList.size() == 10 && !a.listView.isRefreshing());
        assertEquals(7, ((DesignIndent) a.dataList.get(0)).getDesignId());
    }

    /**
     * Each state list for SECOND must hold its seeded orders, and its first row must open that
     * order's detail screen: 7 waits payment, 8 is designing, 19 awaits acceptance and 20 awaits
     * evaluation.
     */
    @Test
    public void eachStateListOpensItsOrders() throws Exception {
        signIn(SECOND, "123456");
        final MeIndententWritePayItemActivity pay = start(MeIndententWritePayItemActivity.class, null);
        waitUntil("waiting payment", () -> pay.items.size() == 1);
        // getAdapter() on the ListView includes the header row, so position 1 is the first order,
        // order 7, which shows 800.
        assertEquals("800", text(pay.listView.getAdapter().getView(1, null, pay.listView), R.id.txt_indent_amount));
        assertOpens(MeIndentWaittingPayActivity.class, 7, tapRow(pay, pay.refreshListView, 0));

        final MeIndententSettingItemActivity designing = start(MeIndententSettingItemActivity.class, null);
        waitUntil("designing", () -> designing.items.size() == 5);
        assertOpens(MeIndentDesigningActivity.class, 8, tapRow(designing, designing.refreshListView, 0));

        final MeIndententAcceptItemActivity accept = start(MeIndententAcceptItemActivity.class, null);
        waitUntil("awaiting acceptance", () -> accept.dataList.size() == 1);
        assertOpens(MeCheckAndAcceptActivity.class, 19, tapRow(accept, accept.listView, 0));

        final MeIndententEvaluateItemActivity evaluate = start(MeIndententEvaluateItemActivity.class, null);
        waitUntil("to evaluate", () -> evaluate.items.size() == 1);
        assertOpens(MePublishEvaluateActivity.class, 20, tapRow(evaluate, evaluate.refreshListView, 0));

        // Reloading the waiting-payment list must still give one order, so a refresh replaces the
        // items rather than appending to them.
        pay.refreshListView.setRefreshing();
        waitUntil("reloaded", () -> !pay.refreshListView.isRefreshing());
        assertEquals(1, pay.items.size());
    }

    /**
     * Overload for views that are not activities, such as rows built straight from an adapter.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Order 1 of FIRST, state 40. As the assertions show, statusText carries the amount, titleText
     * the title and totalText the state label. The pay button must start the pay screen, and the
     * cancel button must start the cancel screen.
     */
    @Test
    public void waitingPaymentShowsTheAmountAndIsCancelled() throws Exception {
        signIn(FIRST, "123456");
        final MeIndentWaittingPayActivity pay = start(MeIndentWaittingPayActivity.class, order(MeIndentWaittingPayActivity.class, 1));
        waitUntil("amount", () -> "¥2817.5".equals(pay.statusText.getText().toString()));
        assertEquals("客厅软装设计", pay.titleText.getText().toString());
        assertEquals("等待付款", pay.totalText.getText().toString());
        pay.findViewById(R.id.indent_pay_button).performClick();
        assertEquals(MePayIndentActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        pay.findViewById(R.id.indent_cancel_indent_button).performClick();
        Intent intent = shadowOf(pay).getNextStartedActivity();
        // The cancel screen gets an order number under "ORDER_ID", which differs from design id 1.
        assertEquals(20250001, intent.getIntExtra("ORDER_ID", 0));

        CancelIndententActivity cancel = start(CancelIndententActivity.class, intent);
        // Choosing reason 2 selects its check and clears reason 1, so only one reason is selected
        // at a time.
        cancel.findViewById(R.id.indent_cancel_reason_layout2).performClick();
        assertTrue(cancel.findViewById(R.id.indent_cancel_reason_check2).isSelected());
        assertFalse(cancel.findViewById(R.id.indent_cancel_reason_check1).isSelected());
        cancel.findViewById(R.id.indent_cancel_submit_button).performClick();
        waitForToast("成功取消订单");
        assertEquals(MeIndentActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancel.isFinishing());
        // After the cancel, FIRST's list loads only 5 orders and order 1 is no longer among them.
        assertEquals(-1, stateOf(allOrders(5).dataList, 1));
    }

    /**
     * Order 8 of SECOND, state 50. applyId reaching 8 marks the detail as loaded; quantityText
     * then holds the state label and priceText the unit price.
     */
    @Test
    public void designingOrderShowsItsDetails() throws Exception {
        signIn(SECOND, "123456");
        final MeIndentDesigningActivity a = start(MeIndentDesigningActivity.class, order(MeIndentDesigningActivity.class, 8));
        waitUntil("detail", () -> a.applyId == 8);
        assertEquals("阳台设计", a.titleText.getText().toString());
        assertEquals("设计中", a.quantityText.getText().toString());
        assertEquals("60元/平", a.priceText.getText().toString());
    }

    /**
     * Order 3 is taken through acceptance, evaluation and completion. Each step is confirmed
     * through the prompt's rrd_cancel view, which starts the next screen with id 3. Each step is
     * checked against a list loaded from the server.
     */
    @Test
    public void acceptedOrderIsEvaluatedAndShownCompleted() throws Exception {
        signIn(FIRST, "123456");
        final MeCheckAndAcceptActivity check = start(MeCheckAndAcceptActivity.class, order(MeCheckAndAcceptActivity.class, 3));
        waitUntil("detail", () -> check.applyId == 3);
        assertEquals("请验收", check.quantityText.getText().toString());
        check.findViewById(R.id.indent_accept_order_button).performClick();
        waitUntil("accept dialog", () -> latestPrompt() != null);
        assertEquals("验收提醒！", latestPrompt().titleView.getText().toString());
        assertEquals("确定", latestPrompt().actionButton.getText().toString());
        latestPrompt().findViewById(com.garnevel.R.id.rrd_cancel).performClick();
        Intent intent = shadowOf(check).getNextStartedActivity();
        assertOpens(MePublishEvaluateActivity.class, 3, intent);
        assertTrue(check.isFinishing());

        final MeIndententEvaluateItemActivity list = start(MeIndententEvaluateItemActivity.class, null);
        // The evaluation list must report order 3 in state 70 before the evaluate screen is opened
        // with the intent from the accept step.
        waitUntil("in the evaluate list", () -> stateOf(list.items, 3) == 70);

        final MePublishEvaluateActivity evaluate = start(MePublishEvaluateActivity.class, intent);
        waitUntil("evaluate detail", () -> evaluate.conId == 3);
        // The three ratings and the text are entered before the confirm button, and the completed
        // screen later shows the ratings in the same order.
        assertEquals("待评价", evaluate.quantityView.getText().toString());
        ((RatingBar) evaluate.findViewById(R.id.rb_voca)).setRating(4);
        ((RatingBar) evaluate.findViewById(R.id.rb_service)).setRating(5);
        ((RatingBar) evaluate.findViewById(R.id.rb_punctual)).setRating(3);
        ((EditText) evaluate.findViewById(R.id.tv_context)).setText("很满意");
        evaluate.findViewById(R.id.btn_confirm).performClick();
        waitUntil("thanks dialog", () -> latestPrompt() != null && "评价成功！".equals(latestPrompt().titleView.getText().toString()));
        latestPrompt().findViewById(com.garnevel.R.id.rrd_cancel).performClick();
        intent = shadowOf(evaluate).getNextStartedActivity();
        assertOpens(MeComplteEvaluteActivity.class, 3, intent);

        final MeComplteEvaluteActivity done = start(MeComplteEvaluteActivity.class, intent);
        // Waiting on payText, the last score view filled, marks all the scores as arrived.
        waitUntil("scores", () -> done.payText.getText().length() > 0);
        assertEquals("已完成", done.quantityText.getText().toString());
        // Scores are compared as floats with a delta of 0, so "4" and "4.0" both pass.
        assertEquals(4, Float.parseFloat(done.shopText.getText().toString()), 0);
        assertEquals(5, Float.parseFloat(done.priceTotalText.getText().toString()), 0);
        assertEquals(3, Float.parseFloat(done.payText.getText().toString()), 0);
        assertEquals(80, stateOf(allOrders(6).dataList, 3));
    }

    /**
     * Order 4 of FIRST, state 60. The refund button passes the order id under "APPLYID". After the
     * reason is submitted, the order must reach state 61 in the all-orders list.
     */
    @Test
    public void refundRequestMarksTheOrderDisputed() throws Exception {
        signIn(FIRST, "123456");
        final MeCheckAndAcceptActivity check = start(MeCheckAndAcceptActivity.class, order(MeCheckAndAcceptActivity.class, 4));
        waitUntil("detail", () -> check.applyId == 4);
        check.findViewById(R.id.indent_reimburse_button).performClick();
        Intent intent = shadowOf(check).getNextStartedActivity();
        assertEquals(4, intent.getIntExtra("APPLYID", 0));
        MeReimburseActivity refund = start(MeReimburseActivity.class, intent);
        ((EditText) refund.findViewById(R.id.et_reason)).setText("设计不符合要求");
        refund.findViewById(R.id.btn_reimburse_submit).performClick();
        final MeIndentActivity all = allOrders(6);
        // The submit finishes asynchronously, so each poll starts another pull of the list until
        // order 4 reads 61.
        waitUntil("disputed", () -> {
            // A new pull starts only after the previous one has ended, so reloads never overlap.
            if (!all.listView.isRefreshing()) {
                all.listView.setRefreshing();
            }
            return stateOf(all.dataList, 4) == 61;
        });
    }

    /**
     * Order 999 is not among the seeded orders. The detail screen shows a ProgressDialog as soon
     * as it starts, and that dialog must close once the load fails.
     */
    @Test
    public void detailThatCannotBeLoadedClosesTheLoadingDialog() throws Exception {
        signIn(FIRST, "123456");
        start(MeIndentWaittingPayActivity.class, order(MeIndentWaittingPayActivity.class, 999));
        // Captured right after setup, while the load is still in flight, so the wait below watches
        // this same dialog.
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        waitUntil("dialog closed", () -> !loading.isShowing());
    }

    /**
     * Order 8 is in state 50, not 60. Asking to accept it must give the error toast and no prompt.
     */
    @Test
    public void acceptingAnOrderThatIsNotAwaitingAcceptanceShowsAnError() throws Exception {
        signIn(SECOND, "123456");
        final MeCheckAndAcceptActivity check = start(MeCheckAndAcceptActivity.class, order(MeCheckAndAcceptActivity.class, 8));
        waitUntil("detail", () -> check.applyId == 8);
        check.findViewById(R.id.indent_accept_order_button).performClick();
        waitForToast("出错了。。。");
        assertNull(latestPrompt());
    }
}
