/*
 * Robolectric tests of the picture pager, the shop page, the goods detail and the similar-goods
 * screens, all reached from MainActivity and served by a freshly started test server. follow
 * checks which activity a screen started and builds that activity from the very same intent, so
 * every extra is passed on, and shown finds the page a ViewPager is currently showing. Tests wait
 * on fields such as phoneNumber or latitudeStr, which become set once a reply has arrived, before
 * they tap anything. Stopping the server part way through a test checks the cached replies and the
 * no-network paths.
 */
package com.torravik.home.mapdepot;

import static com.garnevel.TestSupport.tapEntry;
import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garnevel.activity.main.MainActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.garnevel.dialog.ShareDialog;
import com.torravik.R;
import com.torravik.baidumap.GFurinitureBaiduMapActivity;
import com.torravik.custom.view.MessageDialog;
import com.torravik.custom.view.PromptDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PicturesAndShopsTest {
    /**
     * Built fresh for each test; every helper that builds an intent by hand uses it as the
     * context.
     */
    MainActivity main;

    @Before
    public void setUp() {
        startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so calling follow twice for
        // one tap finds nothing the second time.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the recorded intent, and not from a new one, means the tested screen sees
        // exactly the extras its caller set.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static Callable<Boolean> pages(final ViewPager pager, final int count) {
        // A pager that has no adapter yet yields false instead of throwing, so the condition can
        // be polled while the reply is still on its way.
        return () -> pager.getAdapter() != null && pager.getAdapter().getCount() == count;
    }

    static Callable<Boolean> text(final Activity a, final int id, final String text) {
        return () -> text.equals(((TextView) a.findViewById(id)).getText().toString());
    }

    /** The picture pager as MainActivity's entry opens it. */
    PictureDetailsActivity openPictures() {
        tapEntry(main, "美图详情");
        // peekNextStartedActivity leaves the intent in the queue, so that follow can still take it
        // afterwards.
        waitUntil("pictures opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, PictureDetailsActivity.class);
    }

    /** The page the pager shows. */
    static View shown(ViewPager pager) {
        // The shown page is the child whose left edge equals the pager's scroll offset; for
        // example, with pages 1080 px wide and item 2 shown, scrollX is 2160 and the child whose
        // left is 2160 is returned.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        // Thrown when no child lines up with the scroll offset, for example before the pager has
        // been laid out.
        throw new AssertionError("no page shown");
    }

    @Test
    public void pictureTagsOpenTheGoodsDetails() {
        final PictureDetailsActivity a = openPictures();
        assertEquals(1, a.getIntent().getIntExtra("ID", 0));
        // The entry opens picture 1 and passes the ids of all four pictures in the URL extra,
        // which the pager pages through.
        assertEquals(new ArrayList<>(Arrays.asList(1, 2, 3, 4)), a.getIntent().getIntegerArrayListExtra("URL"));
        // picture 1 has a goods tag (type 1, goods 1) and a flash-sale tag (type 2, goods 2)
        final View page = shown((ViewPager) a.findViewById(R.id.mito_detail_pager_pager));
        // The test waits for tag2, not only tag1, so that both tags have been placed before either
        // of them is tapped.
        waitUntil("tags placed", () -> page.findViewById(R.id.mito_detail_tag2).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.mito_detail_tag1).performClick();
        Intent goods = shadowOf(a).getNextStartedActivity();
        assertEquals(BeautyHouseTagSingleDetaileActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("alike_id", 0));
        page.findViewById(R.id.mito_detail_tag2).performClick();
        Intent snapUp = shadowOf(a).getNextStartedActivity();
        // The flash-sale screen is matched by the name of its class, so this test does not need
        // that class on its imports.
        assertEquals("com.garnevel.activity.snapup.SnapUpDetailActivity", snapUp.getComponent().getClassName());
        assertEquals(2, snapUp.getIntExtra("ID", 0));
    }

    @Test
    public void tagsSitAtTheirPercentOfTheDrawnPicture() {
        PictureDetailsActivity a = openPictures();
        final View page = shown((ViewPager) a.findViewById(R.id.mito_detail_pager_pager));
        final View tag = page.findViewById(R.id.mito_detail_tag1);
        waitUntil("tag placed", () -> tag.getVisibility() == View.VISIBLE);
        android.widget.ImageView image = (android.widget.ImageView) page.findViewById(R.id.mito_detail_image);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        // the picture is drawn centred and scaled to fit; the tag (30 %, 60 %) is moved 30 px up and left
        double scale = Math.min((double) image.getWidth() / bitmap.getWidth(), (double) image.getHeight() / bitmap.getHeight());
        double left = (image.getWidth() - bitmap.getWidth() * scale) / 2, top = (image.getHeight() - bitmap.getHeight() * scale) / 2;
        android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) tag.getLayoutParams();
        // Continuing that example, leftMargin should be (int)(30 × 300 × 2 / 100 + 0) − 30 = 150
        // and topMargin (int)(60 × 100 × 2 / 100 + 100) − 30 = 190; the delta of 1 allows for
        // rounding.
        assertEquals((int) (30 * bitmap.getWidth() * scale / 100 + left) - 30, lp.leftMargin, 1);
        assertEquals((int) (60 * bitmap.getHeight() * scale / 100 + top) - 30, lp.topMargin, 1);
    }

    @Test
    public void likeAndUnlikeActOnTheShownPicture() throws Exception {
        signIn("13800000002", "123456");
        final PictureDetailsActivity a = openPictures();
        ((ViewPager) a.findViewById(R.id.mito_detail_pager_pager)).setCurrentItem(2);
        // targetId is checked first, because the like button acts on whatever picture targetId
        // names.
        waitUntil("picture 3's state", () -> a.targetId == 3);
        final long settled = System.currentTimeMillis() + 1000;   // the page's own load and the reload on selection
        // This is a fixed wait and not a polled condition, because nothing on screen tells when
        // the second load has finished; a click before then could be overwritten by a late reply.
        waitUntil("both loads of picture 3", () -> System.currentTimeMillis() > settled);
        a.findViewById(R.id.mito_detail_pager_like).performClick();
        waitForToast("关注成功");
        assertTrue(a.attention);
        a.findViewById(R.id.mito_detail_pager_like).performClick();
        waitForToast("取消关注");
        // The second tap has to send an unlike, because the first one set attention to true.
        assertEquals(false, a.attention);
    }

    @Test
    public void likeWhenSignedOutOpensSignIn() {
        PictureDetailsActivity a = openPictures();
        a.findViewById(R.id.mito_detail_pager_like).performClick();
        // When signed out, the tap opens sign-in straight away, with no waiting and no request
        // sent.
        assertEquals(SigninActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    MerchantInformationActivity openShopOf(final PictureDetailsActivity a) {
        // The share button of the picture pager is the control that opens the shop page here.
        a.findViewById(R.id.mito_detail_pager_share).performClick();
        waitUntil("shop opened", () -> shadowOf(a).peekNextStartedActivity() != null);
        return follow(a, MerchantInformationActivity.class);
    }

    @Test
    public void shopPageShowsTheShopItsGoodsAndPictures() {
        final MerchantInformationActivity shop = openShopOf(openPictures());
        // The shop and the picture ids come from the pager's extras: shop 3, opened from picture
        // 1.
        assertEquals(3, shop.shopId);
        assertEquals(1, shop.mitoId);
        waitUntil("shop name", text(shop, R.id.merchant_information_shop_title_text, "木作家居旗舰店"));
        assertEquals("上海市徐汇区漕溪北路88号", shop.addressText.getText().toString());
        // The banner and the picture grid are filled by their own replies, so each one is waited
        // on separately.
        waitUntil("banner", pages(shop.bannerPager, 11));
        waitUntil("pictures", () -> shop.mitoGrid.getAdapter() != null && shop.mitoGrid.getAdapter().getCount() == 3);
        shown(shop.bannerPager).performClick();
        // Tapping the banner page opens goods 1 through alike_id.
        assertEquals(1, shadowOf(shop).getNextStartedActivity().getIntExtra("alike_id", 0));
        // Position 1 in the grid is the shop's second picture, so the pager opens with ID 2 and
        // receives the ids of all three of the shop's pictures.
        shop.mitoGrid.performItemClick(shop.mitoGrid, 1, 1);
        Intent pictures = shadowOf(shop).getNextStartedActivity();
        assertEquals(PictureDetailsActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(2, pictures.getIntExtra("ID", 0));
        assertEquals(new ArrayList<>(Arrays.asList(1, 2, 3)), pictures.getIntegerArrayListExtra("URL"));
    }

    MerchantInformationActivity shop(int shopId, int mitoId) {
        // Builds a shop page directly, without going through the picture pager; ID is the shop and
        // MITO_ID the picture it was opened from.
        Intent intent = new Intent(main, MerchantInformationActivity.class).putExtra("ID", shopId).putExtra("MITO_ID", mitoId);
        return Robolectric.buildActivity(MerchantInformationActivity.class, intent).setup().get();
    }

    @Test
    public void offlineShopPageShowsTheLastReplyForTheSameShop() {
        final MerchantInformationActivity wood = shop(3, 1);
        waitUntil("shop 3", () -> wood.mitoGrid.getAdapter() != null && "木作家居旗舰店".equals(wood.shopTitleText.getText().toString()));
        // Shop 6 is loaded between the two visits to shop 3, so that the offline page cannot just
        // be showing the most recent reply of all.
        final MerchantInformationActivity cloth = shop(6, 4);
        waitUntil("shop 6", () -> cloth.mitoGrid.getAdapter() != null && "布艺小馆".equals(cloth.shopTitleText.getText().toString()));
        server().stop();
        final MerchantInformationActivity offline = shop(3, 1);
        waitUntil("shop 3 from the cache", () -> offline.mitoGrid.getAdapter() != null && offline.bannerPager.getAdapter() != null
                && "木作家居旗舰店".equals(offline.shopTitleText.getText().toString()));
        // The offline page has to show the same counts that the live reply gave, 3 pictures and 11
        // banner pages, so the whole cached reply for shop 3 is used and not only its title.
        assertEquals(3, offline.mitoGrid.getAdapter().getCount());
        assertEquals(11, offline.bannerPager.getAdapter().getCount());
    }

    BeautyHouseTagSingleDetaileActivity goods(int id) {
        Intent intent = new Intent(main, BeautyHouseTagSingleDetaileActivity.class).putExtra("alike_id", id);
        return Robolectric.buildActivity(BeautyHouseTagSingleDetaileActivity.class, intent).setup().get();
    }

    @Test
    public void goodsDetailShowsTheGoodsAndOpensSimilarGoods() {
        final BeautyHouseTagSingleDetaileActivity a = goods(1);
        waitUntil("goods name", text(a, R.id.alike_single_detaile_two_title_text, "北欧实木餐桌"));
        // These fields hold the category, the material and the size that the detail reply gives
        // for goods 1.
        assertEquals("木作", a.addressText.getText().toString());
        assertEquals("白橡木", a.countText.getText().toString());
        assertEquals("90*75*160", a.priceText.getText().toString());
        waitUntil("pictures", pages(a.imagePager, 2));
        // Each page of the thumb pager is a similar goods entry; the first one shown opens goods
        // 2.
        waitUntil("similar goods", pages(a.thumbPager, 10));
        shown(a.thumbPager).findViewById(R.id.alike_gallery_thumb).performClick();
        Intent similar = shadowOf(a).getNextStartedActivity();
        assertEquals(AlikeSingleDetaileActivityTwo.class.getName(), similar.getComponent().getClassName());
        assertEquals(2, similar.getIntExtra("alike_id", 0));
    }

    @Test
    public void goodsFollowTogglesWithTheServersState() throws Exception {
        signIn("13800000002", "123456");
        final BeautyHouseTagSingleDetaileActivity a = goods(4);
        // A non-null phoneNumber shows that the detail reply has arrived, so the follow state is
        // known before the button is tapped.
        waitUntil("detail", () -> a.phoneNumber != null);
        a.attentionButton.performClick();
        waitForToast("添加关注");
        assertTrue(a.attention);
        a.attentionButton.performClick();
        waitForToast("取消关注");
        assertEquals(false, a.attention);
        // Once the server is stopped, the same tap gives the network message instead of toggling,
        // and attention is left unchanged.
        server().stop();
        a.attentionButton.performClick();
        waitForToast("请检查网络");
    }

    @Test
    public void goodsFollowWhenSignedOutOpensSignIn() {
        final BeautyHouseTagSingleDetaileActivity a = goods(4);
        a.attentionButton.performClick();
        assertEquals(SigninActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsMapCallAndShare() {
        final BeautyHouseTagSingleDetaileActivity a = goods(1);
        waitUntil("detail", () -> a.phoneNumber != null);
        a.findViewById(R.id.alike_single_detaile_two_map_layout).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(GFurinitureBaiduMapActivity.class.getName(), map.getComponent().getClassName());
        // The coordinates come from the detail reply for goods 1 and are passed on as doubles.
        assertEquals(31.1886, map.getDoubleExtra("LATITUDE", 0), 1e-9);
        assertEquals(121.4365, map.getDoubleExtra("LONGITUDE", 0), 1e-9);

        a.findViewById(R.id.alike_single_detaile_two_call_button).performClick();
        MessageDialog call = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("021-64000001", call.messageView.getText().toString());
        // Confirming the call dialog starts ACTION_CALL with a tel: URI built from the shown
        // number; the similar-goods screen uses ACTION_DIAL for the same step.
        call.findViewById(R.id.layoutConfirm).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:021-64000001", dial.getDataString());

        a.findViewById(R.id.alike_single_detaile_two_share_image).performClick();
        waitUntil("share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void goodsWithoutAPointSaysSo() {
        final BeautyHouseTagSingleDetaileActivity a = goods(12);
        // A non-null latitudeStr shows that the reply for goods 12 has been applied, so the tap
        // below is handled with its data.
        waitUntil("detail", () -> a.latitudeStr != null);
        a.findViewById(R.id.alike_single_detaile_two_map_layout).performClick();
        waitUntil("prompt", () -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        PromptDialog prompt = (PromptDialog) ShadowDialog.getLatestDialog();
        assertEquals("商家没有上传地址", prompt.messageView.getText().toString());
        // Tapping the message closes the prompt, and no map screen is started.
        prompt.messageView.performClick();
        assertTrue(!prompt.isShowing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /** A prompt newer than the given dialog is shown. */
    static Callable<Boolean> newPrompt(final Dialog before) {
        // Passing null accepts any prompt; passing an earlier dialog demands a new one, so a
        // prompt that is still showing from before cannot satisfy the wait a second time.
        return () -> ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog() != before;
    }

    @Test
    public void goodsWithoutANameOrAFullPointSaySo() {
        final BeautyHouseTagSingleDetaileActivity a = goods(14);   // no name, a latitude only
        waitUntil("detail", () -> a.latitudeStr != null);
        // A goods reply with no name leaves the title empty instead of failing.
        assertEquals("", a.titleText.getText().toString());
        a.findViewById(R.id.alike_single_detaile_two_map_layout).performClick();
        waitUntil("prompt", newPrompt(null));
        final Dialog first = ShadowDialog.getLatestDialog();
        // Once the server is stopped, goods 1 never receives its detail, so the map tap finds no
        // point and has to prompt too.
        server().stop();   // the map is tapped before any detail arrives
        goods(1).findViewById(R.id.alike_single_detaile_two_map_layout).performClick();
        waitUntil("second prompt", newPrompt(first));
    }

    ActivityController<AlikeSingleDetaileActivityTwo> similar(int id) {
        Intent intent = new Intent(main, AlikeSingleDetaileActivityTwo.class).putExtra("alike_id", id);
        // The controller is returned and not the activity, so that a test can drive its lifecycle
        // later.
        return Robolectric.buildActivity(AlikeSingleDetaileActivityTwo.class, intent).setup();
    }

    @Test
    public void similarGoodsShowTheirFollowStatePointAndPhone() throws Exception {
        // Signing in before the screen is built lets its first load show goods 3 as followed.
        signIn("13800000001", "123456");   // follows goods 3
        final AlikeSingleDetaileActivityTwo a = similar(3).get();
        waitUntil("goods name", text(a, R.id.alike_single_detaile_two_title_text, "橡木床头柜"));
        waitUntil("follow state", () -> a.attention);
        waitUntil("similar goods", pages(a.thumbPager, 10));
        a.findViewById(R.id.alike_single_detaile_two_map_layout).performClick();
        assertEquals(31.1886, shadowOf(a).getNextStartedActivity().getDoubleExtra("LATITUDE", 0), 1e-9);
        a.findViewById(R.id.alike_single_detaile_two_call_button).performClick();
        MessageDialog call = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("021-64000001", call.messageView.getText().toString());
        call.findViewById(R.id.layoutConfirm).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // Here confirming opens the dialer with ACTION_DIAL, unlike the goods detail screen, which
        // uses ACTION_CALL.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-64000001", dial.getDataString());
        a.attentionButton.performClick();
        // Because the goods are already followed, the first tap unfollows them.
        waitForToast("取消关注");
        shown(a.thumbPager).findViewById(R.id.alike_gallery_thumb).performClick();
        // A similar goods entry opens the goods detail screen, not another similar-goods screen.
        assertEquals(BeautyHouseTagSingleDetaileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void similarGoodsWithoutAFullPointSaySo() {
        final AlikeSingleDetaileActivityTwo a = similar(14).get();   // a latitude only
        waitUntil("detail", () -> a.latitudeStr != null);
        a.findViewById(R.id.alike_single_detaile_two_map_layout).performClick();
        waitUntil("prompt", newPrompt(null));
        final Dialog first = ShadowDialog.getLatestDialog();
        server().stop();   // the map is tapped before any detail arrives
        // With the server stopped, goods 3 never gets a point, so tapping the map has to give a
        // new prompt.
        similar(3).get().findViewById(R.id.alike_single_detaile_two_map_layout).performClick();
        waitUntil("second prompt", newPrompt(first));
    }

    @Test
    public void similarGoodsFollowOnceSignedIn() throws Exception {
        ActivityController<AlikeSingleDetaileActivityTwo> c = similar(3);
        final AlikeSingleDetaileActivityTwo a = c.get();
        // Before sign-in, tapping follow only opens sign-in.
        a.attentionButton.performClick();
        assertEquals(SigninActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        signIn("13800000001", "123456");   // follows goods 3
        // Taking the screen through pause, stop, restart and resume lets it load again with the
        // new session, which the follow state below depends on.
        c.pause().stop().restart().resume();
        waitUntil("follow state", () -> a.attention);
        a.attentionButton.performClick();
        waitForToast("取消关注");
    }
}
