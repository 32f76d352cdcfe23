/*
 * Robolectric tests that drive the WeChat and Alipay payment screens and checkout for goods 3,
 * with a signed-in user and the test server running. Each test opens a screen through open, waits
 * with a shows condition until the server reply puts the ¥40.00 amount on screen, taps the pay
 * button and then checks what WechatStandIn and PayTask recorded. It also checks whether the
 * screens finish. Both classes keep state that tests set before a screen opens, and tearDown
 * clears it again after every test.
 */
package com.garnevel.payment;

import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.f.b.b.h.WechatStandIn;
import com.garnevel.R;
import com.garnevel.payment.alipay.AlipayActivity;
import com.garnevel.payment.weixinpay.WechatPayActivity;
import com.lorredex.furniture.activity.CheckoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before signIn, and both must run before any activity is built,
        // because each screen asks for its amount as soon as it is set up.
        server();
        signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        // Clears the installed flag, the recorded app id and request, and the PayTask result
        // status and order, so that a value set in one test cannot change the outcome of the next.
        WechatStandIn.resetForTests();
        PayTask.resetForTests();
    }

    /**
     * Builds the activity through its whole start-up lifecycle with the goods id in the GOODSID
     * extra, so the screen has already sent its request when this returns.
     */
    static <T extends Activity> T open(Class<T> type, int goodsId) {
        return Robolectric.buildActivity(type, new Intent().putExtra("GOODSID", goodsId)).setup().get();
    }

    /**
     * Returns a condition rather than a value, so that the caller can check it again and again
     * until the reply has been shown; it compares the full text of the view, so "¥40" would not
     * match "¥40.00".
     */
    static Callable<Boolean> shows(final Activity a, final int id, final String value) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return value.equals(((TextView) a.findViewById(id)).getText().toString());
            }
        };
    }

    @Test
    public void wechatPayShowsThePrepayAndSendsThePayRequest() {
        // This has to be set before open, because the pay button is only tapped after the screen
        // has been built.
        WechatStandIn.setInstalledForTests(true);
        WechatPayActivity a = open(WechatPayActivity.class, 3);
        waitUntil("prepay", shows(a, R.id.wechat_amount, "¥40.00"));
        assertEquals("橡木床头柜", ((TextView) a.findViewById(R.id.wechat_goods_name)).getText().toString());
        a.findViewById(R.id.wechat_pay_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced buttons take clicks again
        // The request for the app id is checked after the looper has run, so that the registration
        // and the pay request sent by the click have both been recorded.
        assertEquals("wx0000standin0000", WechatStandIn.lastRegisteredAppId());
        assertTrue(WechatStandIn.lastRequest().e.startsWith("wx"));
        // Sending the request does not close the screen; it stays open until a result comes back.
        assertFalse(a.isFinishing());
    }

    @Test
    public void alipaySignsTheOrderAndShowsItUnpaid() {
        // PayTask has no result status set here, so tapping pay takes the not-completed path that
        // the expected result text shows.
        AlipayActivity a = open(AlipayActivity.class, 3);
        waitUntil("order", shows(a, R.id.alipay_amount, "¥40.00"));
        a.findViewById(R.id.alipay_pay_button).performClick();
        waitUntil("unpaid", shows(a, R.id.alipay_result, "支付未完成：未安装支付宝，支付未完成"));
        // The signed order string has to carry the same 40.00 that the screen showed, written as a
        // quoted total_fee field.
        assertTrue(PayTask.lastOrderInfo().contains("&total_fee=\"40.00\""));
        // The pattern requires a non-empty quoted sign value directly followed by sign_type RSA at
        // the very end of the string, so an unsigned order, or any field added after the
        // signature, fails this check.
        assertTrue(PayTask.lastOrderInfo().matches(".*&sign=\"[^\"]+\"&sign_type=\"RSA\""));
        assertFalse(a.isFinishing());
    }

    @Test
    public void paidAlipayResultClosesCheckout() {
        // Set before anything is built, so the first pay call in this test answers with "9000"
        // rather than the default status.
        PayTask.setResultStatusForTests("9000");
        // Checkout is built first and kept, because a paid result from AlipayActivity has to close
        // this other activity and not only the payment screen.
        final CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class,
                new Intent().putExtra("GOODSID", 3)).setup().get();
        AlipayActivity a = open(AlipayActivity.class, 3);
        waitUntil("order", shows(a, R.id.alipay_amount, "¥40.00"));
        a.findViewById(R.id.alipay_pay_button).performClick();
        waitUntil("checkout closes", new Callable<Boolean>() {
            public Boolean call() {
                return checkout.isFinishing();
            }
        });
        // Once checkout has finished, the payment screen is also expected to be finishing, so
        // neither screen is left on the back stack.
        assertTrue(a.isFinishing());
    }
}
