/*
 * Robolectric tests for the account screens reached from the main screen: settings, goods orders,
 * more, feedback, about us and bookings. Every test starts the test server, signs in as the first
 * seeded user and sets up MainActivity, then opens a screen by tapping a home entry by its label.
 * Results that arrive asynchronously are awaited by polling views, dialogs, toasts, the download
 * manager or the server itself. profile() reads the saved profile straight from the server with
 * the stored access token, so saves are checked apart from the screens. Signed-out cases clear the
 * access token before building the screen.
 */
package com.torravik.me;

import static com.garnevel.TestSupport.tapEntry;
import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.waitForStart;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevel.activity.main.MainActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.garnevel.activity.snapup.SnapUpDetailActivity;
import com.garnevel.chat_re.ChatActivity;
import com.garnevel.dialog.ConfirmDialog;
import com.garnevel.util.BroadcastActions;
import com.torravik.R;
import com.torravik.api.ApiConfig;
import com.torravik.custom.view.PromptDialog;
import com.torravik.unitl.StorageUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** The "my account" screens: settings, goods orders, more, feedback, about us, bookings. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    /**
     * Set up fresh for each test; open() taps its entries and reads the intent it starts.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
        // Signing in comes before MainActivity is set up, so the main screen starts with a session
        // in place.
        signIn("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a home-screen entry and returns the screen it starts, set up. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(String entry) {
        // The started class is built from the very intent MainActivity produced, so its extras
        // reach the new screen. The cast is unchecked: if the caller's target type differs, the
        // assignment fails with ClassCastException.
        tapEntry(main, entry);
        Intent next = waitForStart(main);
        return (T) Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /**
     * Resolves the started screen by class name. A name that cannot be loaded becomes an
     * AssertionError carrying the cause, so callers need not handle a checked exception.
     */
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls until the TextView under root shows exactly text. Comparing whole strings means a
     * partial value does not end the wait.
     */
    private static void waitForText(final View root, final int id, final String text) {
        waitUntil("text " + text, new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(((TextView) root.findViewById(id)).getText().toString());
            }
        });
    }

    /**
     * Both conditions must hold: a dialog of the wrong type, or one of the right type that has
     * already closed, keeps the wait going. The latest dialog is read again after the wait and
     * cast to the requested type.
     */
    private static <T> T waitForDialog(final Class<T> type) {
        waitUntil(type.getSimpleName(), new Callable<Boolean>() {
            public Boolean call() {
                return type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The signed-in user's profile as the server has it. */
    private static JSONObject profile() throws Exception {
        // The token comes from the app's stored session. The "\\A" delimiter makes the Scanner
        // return the whole response as one token. Only the reply's "data" object is returned.
        String url = ApiConfig.profileAltUrl + "?access_token=" + ApiConfig.getAccessToken(RuntimeEnvironment.getApplication());
        Scanner in = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A");
        return new JSONObject(in.next()).getJSONObject("data");
    }

    // ---- Settings

    @Test
    public void settingsChangesNicknameAndSexSeenOnReload() throws Exception {
        // The nickname is changed through a dialog. The server's sex must still hold its loaded
        // value until the female button is pressed. A fresh screen must then show both changes,
        // and the back button must finish it.
        SettingActivity setting = open("设置");
        waitForText(setting.getWindow().getDecorView(), R.id.text_nick_name, "小蓝");
        assertTrue(setting.maleButton.isChecked());
        setting.findViewById(R.id.text_nick_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.garnevel.R.id.txtView)).setText("蓝蓝");
        dialog.findViewById(com.garnevel.R.id.sureView).performClick();
        waitForToast("修改成功");
        assertEquals("蓝蓝", setting.nickNameView.getText().toString());
        // The message explains the check: loading the screen and changing the nickname must not
        // have written the sex. Only the explicit radio click below may change it.
        assertEquals("loading the profile saved no sex", "先生", profile().getString("sex"));
        setting.femaleButton.performClick();
        waitForToast("基本资料修改成功");

        // A new instance loads from the server instead of reusing the first screen's fields, so it
        // shows what was saved.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitForText(again.getWindow().getDecorView(), R.id.text_nick_name, "蓝蓝");
        assertTrue(again.femaleButton.isChecked());
        again.findViewById(R.id.image_view_back).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * The avatar row opens a popup whose camera item starts a capture for result. A 300x200 photo
     * fed back must lead to a crop request, and a 150x150 crop fed back must lead to an upload.
     * Only the server's profile photo shows that the upload finished.
     */
    @Test
    public void newAvatarFromCameraIsCroppedAndUploaded() throws Exception {
        SettingActivity setting = open("设置");
        setting.findViewById(R.id.relative_layout_avatar).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.item_popupwindows_camera).performClick();
        Intent camera = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // receiveResult delivers the bitmap in the "data" extra as if the camera had returned it,
        // and the crop request is read next.
        shadowOf(setting).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Intent crop = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(setting).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        waitUntil("avatar uploaded", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return profile().getString("photo").contains("avatar_");
            }
        });
    }

    /**
     * The popup's photo item must start an ACTION_PICK request for any image type.
     */
    @Test
    public void albumButtonPicksAnImage() {
        SettingActivity setting = open("设置");
        setting.findViewById(R.id.relative_layout_avatar).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    /**
     * Without a phone number the reset is refused. After a code is requested, the server records
     * it and the test reads it back from there. A code that does not match is refused; the
     * recorded code is accepted.
     */
    @Test
    public void changePasswordRefusesAWrongCodeThenSignsInWithTheNewOne() throws Exception {
        SettingActivity setting = open("设置");
        setting.findViewById(R.id.text_change_password).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        change.findViewById(R.id.mActivity_ReSet_button).performClick();
        waitForToast("请输入手机号");
        ((EditText) change.findViewById(R.id.activity_me_change_password_new_Mobile)).setText("13800000001");
        change.findViewById(R.id.activity_me_change_password_smscode_button).performClick();
        waitUntil("sms code", new Callable<Boolean>() {
            public Boolean call() {
                return server().lastSmsCode("13800000001") != null;
            }
        });
        ((EditText) change.findViewById(R.id.activity_me_change_password_new_psw)).setText("654321");
        ((EditText) change.findViewById(R.id.activity_me_change_password_smscode_input)).setText("000000x");
        change.findViewById(R.id.mActivity_ReSet_button).performClick();
        waitForToast("验证码错误");
        ((EditText) change.findViewById(R.id.activity_me_change_password_smscode_input))
                .setText(server().lastSmsCode("13800000001"));
        change.findViewById(R.id.mActivity_ReSet_button).performClick();
        // signIn throws while the old password is still in force. Catching that and returning
        // false keeps the wait polling until the change has reached the server.
        waitUntil("new password works", new Callable<Boolean>() {
            public Boolean call() {
                try {
                    signIn("13800000001", "654321");
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    /**
     * Confirming logout must clear the stored token and mobile, send the logout broadcast, and
     * return to MainActivity with "fff" set to 3 while the settings screen finishes.
     */
    @Test
    public void logoutClearsTheSessionTellsChatAndReturnsToMe() {
        SettingActivity setting = open("设置");
        setting.findViewById(R.id.text_logout_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the confirm click posted, so the session checks
        // below see the finished logout.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ApiConfig.getAccessToken(setting));
        assertNull(ApiConfig.getMobile(setting));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> BroadcastActions.logoutAction.equals(i.getAction())));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("fff", 0));
        assertTrue(setting.isFinishing());
    }

    /**
     * With the token cleared, setting up the settings screen must start SigninActivity and finish
     * at once.
     */
    @Test
    public void settingsAsksSignedOutUsersToSignIn() {
        ApiConfig.setAccessToken(main, null);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(SigninActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    // ---- Goods orders

    private static View row(MyOrderActivity orders, String orderNo) {
        for (int i = 0; i < orders.adapter.getCount(); i++) {
            View row = orders.adapter.getView(i, null, orders.listView);
            if (("订单编号：" + orderNo).equals(((TextView) row.findViewById(R.id.order_no)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    private static String state(View row) {
        return ((TextView) row.findViewById(R.id.order_status)).getText().toString();
    }

    private static boolean refundOffered(View row) {
        // Only VISIBLE counts. GONE and INVISIBLE both mean no refund is offered.
        return row.findViewById(R.id.order_refund).getVisibility() == View.VISIBLE;
    }

    /**
     * adapter is null until the screen has set it, so it is checked before getCount. The wait ends
     * only at the five seeded goods orders of this user.
     */
    private static MyOrderActivity loadedOrders(final MyOrderActivity orders) {
        waitUntil("orders", new Callable<Boolean>() {
            public Boolean call() {
                return orders.adapter != null && orders.adapter.getCount() == 5;
            }
        });
        return orders;
    }

    /**
     * Only the paid order offers a refund. The other four each show their own state label and no
     * refund button. The unpaid order's colour line is checked with its exact text.
     */
    @Test
    public void ordersShowStateLabelsAndOfferRefundOnlyWhenPaid() {
        MyOrderActivity orders = loadedOrders((MyOrderActivity) open("商品订单"));
        View paid = row(orders, "GN202505010001");
        assertEquals("已付款", state(paid));
        assertTrue(refundOffered(paid));
        String[][] others = {{"GN202505010002", "待支付"}, {"GN202504280003", "退款申请中"},
                {"GN202504200004", "已完成"}, {"GN202504100005", "已退款"}};
        for (String[] o : others) {
            View row = row(orders, o[0]);
            assertEquals(o[1], state(row));
            assertTrue(o[0], !refundOffered(row));
        }
        assertEquals("颜色：/", ((TextView) row(orders, "GN202505010002").findViewById(R.id.order_color)).getText().toString());
    }

    /**
     * The refund request must change the row's label on the same screen. A new instance loaded
     * from the server must show the same label, so the change was saved.
     */
    @Test
    public void refundOfAPaidOrderIsAsked() {
        final MyOrderActivity orders = loadedOrders((MyOrderActivity) open("商品订单"));
        row(orders, "GN202505010001").findViewById(R.id.order_refund).performClick();
        waitUntil("refund asked", new Callable<Boolean>() {
            public Boolean call() {
                return "退款申请中".equals(state(row(orders, "GN202505010001")));
            }
        });
        MyOrderActivity again = loadedOrders(Robolectric.buildActivity(MyOrderActivity.class).setup().get());
        assertEquals("退款申请中", state(row(again, "GN202505010001")));
    }

    /**
     * Both screens load before any refund, so the second still shows the paid row with its button.
     * Its click comes after the first screen's request has been recorded, and must be refused with
     * the retry toast.
     */
    @Test
    public void refundAlreadyAskedElsewhereIsRefused() {
        final MyOrderActivity first = loadedOrders((MyOrderActivity) open("商品订单"));
        MyOrderActivity second = loadedOrders(Robolectric.buildActivity(MyOrderActivity.class).setup().get());
        row(first, "GN202505010001").findViewById(R.id.order_refund).performClick();
        waitUntil("refund asked", new Callable<Boolean>() {
            public Boolean call() {
                return "退款申请中".equals(state(row(first, "GN202505010001")));
            }
        });
        row(second, "GN202505010001").findViewById(R.id.order_refund).performClick();
        waitForToast("请重试");
    }

    @Test
    public void anOrderRowOpensItsGoods() {
        MyOrderActivity orders = loadedOrders((MyOrderActivity) open("商品订单"));
        // This list has no header row, unlike the design-order lists, so position 0 is the first
        // order. Its row opens the goods detail with ID 2.
        orders.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(SnapUpDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ID", 0));
    }

    /**
     * Signed out, the orders screen sends the user to SigninActivity. Cycling pause, stop,
     * restart, start and resume stands for the user coming back still signed out, and the screen
     * must then finish.
     */
    @Test
    public void ordersSignInFirstAndCloseWhenTheUserBacksOut() {
        ApiConfig.setAccessToken(main, null);
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class).setup();
        assertEquals(SigninActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().restart().start().resume();
        assertTrue(c.get().isFinishing());
    }

    // ---- More

    @Test
    public void moreShowsTheVersionAndOffersANewerOne() {
        // The server offers version code 2 while the app shows 1.0. The notice click must show the
        // release notes with a cancel button. Confirming must queue a download of the named apk.
        // The completion broadcast for that download id must start an install view intent with
        // read permission on its URI.
        server().setLatestVersion(2, "1.1.0");
        MeMoreActivity more = open("更多");
        assertEquals("1.0", ((TextView) more.findViewById(R.id.tv_cache)).getText().toString());
        more.findViewById(R.id.ll_notice).performClick();
        ConfirmDialog dialog = waitForDialog(ConfirmDialog.class);
        assertEquals("1. 新增买手推荐\n2. 修复已知问题",
                ((TextView) dialog.findViewById(com.garnevel.R.id.txtView)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(com.garnevel.R.id.cancel_layout).getVisibility());
        dialog.findViewById(com.garnevel.R.id.sure_layout).performClick();
        // downloadId is the screen's handle for the queued request; the completion broadcast below
        // carries the same id.
        DownloadManager dm = (DownloadManager) more.getSystemService(DownloadManager.class);
        assertTrue(shadowOf(shadowOf(dm).getRequest(more.downloadId)).getUri().toString().endsWith("garnevel-1.1.0.apk"));
        more.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, more.downloadId));
        // Idling lets the registered receiver handle the broadcast before the install intent is
        // read from the application.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void moreSaysUpToDateWhenTheServerHasNoNewerVersion() {
        // A latest version code of 1 is not newer than the installed one, so the notice click must
        // show the up-to-date snackbar instead of a dialog.
        server().setLatestVersion(1, "1.0");
        final MeMoreActivity more = open("更多");
        more.findViewById(R.id.ll_notice).performClick();
        waitUntil("snackbar", new Callable<Boolean>() {
            public Boolean call() {
                // The snackbar's text view comes from the support design library and is found
                // through the decor view; it is null until the snackbar shows.
                View text = more.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
                return text != null && "当前已是最新版本".equals(((TextView) text).getText().toString());
            }
        });
    }

    /**
     * A file is placed in the app's cache directory before clearing. The toast alone does not
     * prove deletion, so the test also waits until the file is gone.
     */
    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws Exception {
        MeMoreActivity more = open("更多");
        final File cached = new File(StorageUtil.getCacheDir(more), "cached.tmp");
        assertTrue(cached.createNewFile());
        more.findViewById(R.id.ll_clear_cache).performClick();
        waitForToast("已清空缓存");
        waitUntil("cache emptied", new Callable<Boolean>() {
            public Boolean call() {
                return !cached.exists();
            }
        });
    }

    /**
     * Empty content is refused with a toast. Real content brings up the thanks prompt, whose
     * action button must return to the more screen and finish the feedback screen.
     */
    @Test
    public void feedbackRefusesEmptyTextThenThanks() {
        MeMoreActivity more = open("更多");
        more.findViewById(R.id.ll_feedback).performClick();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.mActivity_FeedBack_btn_button).performClick();
        waitForToast("内容不能为空");
        feedback.contentInput.setText("希望多些北欧风格的家具");
        feedback.findViewById(R.id.mActivity_FeedBack_btn_button).performClick();
        PromptDialog thanks = waitForDialog(PromptDialog.class);
        assertEquals("意见反馈成功！", thanks.titleView.getText().toString());
        assertEquals("确定", thanks.actionButton.getText().toString());
        thanks.actionButton.performClick();
        assertEquals(MeMoreActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Signed out, submitting non-empty text still gives the empty-content toast. The test needs
     * only that toast and no crash.
     */
    @Test
    public void feedbackWhenSignedOutIsRefusedWithoutACrash() {
        ApiConfig.setAccessToken(main, null);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.contentInput.setText("你好");
        feedback.findViewById(R.id.mActivity_FeedBack_btn_button).performClick();
        waitForToast("内容不能为空");
    }

    /**
     * The about screen's WebView must end up loading the server's about page. The wait checks the
     * suffix of the last loaded URL.
     */
    @Test
    public void aboutUsLoadsThePageTheServerNames() {
        MeMoreActivity more = open("更多");
        more.findViewById(R.id.ll_about_us).performClick();
        final AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        waitUntil("about page", new Callable<Boolean>() {
            public Boolean call() {
                String url = shadowOf((WebView) about.findViewById(R.id.aboutUsWebView)).getLastLoadedUrl();
                return url != null && url.endsWith("/page/about");
            }
        });
    }

    // ---- Bookings

    @Test
    public void firstBookingShowsItsShopAndContactOpensTheChat() {
        // The bookings entry opens the detail of booking 1. Once the shop name arrives, the
        // address and note must match the seed. The contact button must open the chat with the
        // name and avatar extras taken from the detail's username and avatar fields.
        final MeSubscribeShopDetailActivity detail = open("我的预约");
        assertEquals(1, detail.id);
        waitUntil("booking", new Callable<Boolean>() {
            public Boolean call() {
                return detail.shopNameView.getText().length() > 0;
            }
        });
        assertEquals("上海市徐汇区漕溪北路88号", detail.shopAddressView.getText().toString());
        assertEquals("想看看实木餐桌和书架", detail.shopIntroView.getText().toString());
        detail.contactButton.performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(detail.username, chat.getStringExtra("name"));
        assertEquals(detail.avatar, chat.getStringExtra("avatar"));
    }
}
