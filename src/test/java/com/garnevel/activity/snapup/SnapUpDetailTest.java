package com.garnevel.activity.snapup;

import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.activity.sign.SigninActivity;
import com.garnevel.activity.social.viewer.ImagePagerActivity;
import com.garnevel.dialog.ShareDialog;
import com.lorredex.furniture.activity.CheckoutActivity;
import com.lorredex.furniture.activity.ShopInterduceAct;
import com.torravik.baidumap.GFurinitureBaiduMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SnapUpDetailTest {

    @Before
    public void setUp() {
        // Reuses a running server, so seed data is not reloaded between these tests.
        server();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Callable<Boolean> shows(final android.app.Activity a, final int id, final String value) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return value.equals(text(a, id));
            }
        };
    }

    static SnapUpDetailActivity open(int goodsId) {
        // The goods id goes in as an int extra named ID.
        Intent intent = new Intent().putExtra("ID", goodsId);
        return Robolectric.buildActivity(SnapUpDetailActivity.class, intent).setup().get();
    }

    static Intent next(android.app.Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void detailShowsTheGoodsAndItsSellerAndOpensImagesShareAndMap() {
        SnapUpDetailActivity a = open(1);
        // Waits for the seller nickname; the remaining fields are then read without waiting, so
        // they must be set by then.
        waitUntil("seller block", shows(a, R.id.nickname, "木作家居"));
        assertEquals("北欧实木餐桌", text(a, R.id.name));
        assertEquals("1299", text(a, R.id.price));
        assertEquals("1999", text(a, R.id.oldPrice));
        assertEquals("6.5", text(a, R.id.discount));
        assertEquals("12", text(a, R.id.stock));
        assertEquals("木作", text(a, R.id.brand));
        assertEquals("上海市徐汇区漕溪北路88号", text(a, R.id.address));
        assertEquals("白橡木", text(a, R.id.material));
        assertEquals("北欧", text(a, R.id.style));
        assertEquals("160", text(a, R.id.dimensionLength));

        a.findViewById(R.id.goods_image).performClick();
        // Both image URLs go to the viewer as the image_urls string array.
        assertEquals(2, next(a, ImagePagerActivity.class).getStringArrayExtra("image_urls").length);

        a.findViewById(R.id.detail_layout).performClick();
        Intent shop = next(a, ShopInterduceAct.class);
        // The shop screen receives the goods id as GOODS_ID.
        assertEquals(1, shop.getIntExtra("GOODS_ID", 0));
        ShopInterduceAct s = Robolectric.buildActivity(ShopInterduceAct.class, shop).setup().get();
        waitUntil("shop introduction", shows(s, R.id.si_store_name, "木作家居旗舰店"));
        assertEquals("木作家居", text(s, R.id.si_nick_name));

        // No map app installed: the geo: intent fails and the app's own map shows the point.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.map_layout).performClick();
        Intent map = next(a, GFurinitureBaiduMapActivity.class);
        GFurinitureBaiduMapActivity m = Robolectric.buildActivity(GFurinitureBaiduMapActivity.class, map).setup().get();
        // The map screen writes the point into bmapView's first child as text, latitude first.
        assertTrue(((TextView) ((android.view.ViewGroup) m.findViewById(R.id.bmapView)).getChildAt(0)).getText().toString()
                .startsWith("31.1886,121.4365"));

        a.findViewById(R.id.title_img_share).performClick();
        waitUntil("share sheet", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof ShareDialog;
            }
        });
    }

    @Test
    public void buyAsksForSignInFirstThenOpensCheckout() throws Exception {
        SnapUpDetailActivity a = open(3);
        waitUntil("detail", shows(a, R.id.name, "橡木床头柜"));
        a.findViewById(R.id.button_buy).performClick();
        // Without a session, buying opens sign-in instead of checkout.
        next(a, SigninActivity.class);

        // signIn stores a session directly, so the same screen's buy button now leads to checkout.
        signIn("13800000001", "123456");
        a.findViewById(R.id.button_buy).performClick();
        Intent checkout = next(a, CheckoutActivity.class);
        // Checkout receives the goods id as GOODSID and its name as GOODSNAME.
        assertEquals(3, checkout.getIntExtra("GOODSID", 0));
        assertEquals("橡木床头柜", checkout.getStringExtra("GOODSNAME"));
    }

    @Test
    public void goodsOfNoKnownShopShowWithoutAnAddress() {
        SnapUpDetailActivity a = open(15);   // the reply has neither address nor saller
        waitUntil("detail", shows(a, R.id.name, "藤编收纳篮"));
        // A missing address shows as empty text.
        assertEquals("", text(a, R.id.address));
    }

    @Test
    public void soldOutGoodsSaySo() {
        SnapUpDetailActivity a = open(10);
        // The buy button's own text announces the sold-out state.
        waitUntil("sold out", shows(a, R.id.button_buy, "已售罄"));
    }
}
