/*
 * Robolectric tests of CheckoutActivity for a signed-in user, run against a freshly started test
 * server. open builds the screen with a goods id and an empty goods name, and tests wait on the
 * activity's own loading flag or on a toast before they act. They cover a normal deposit reply and
 * the fallback to Alipay, a failure reply from the server, and a server that has been stopped.
 * shows searches the whole window's view tree for a text, so a message is found wherever its view
 * is attached.
 */
package com.lorredex.furniture.activity;

import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.payment.alipay.AlipayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        signIn("13800000001", "123456");
    }

    /**
     * GOODSNAME is passed as an empty string, so nothing the tests check can come from the
     * intent's name; the shown values have to come from the server reply.
     */
    static CheckoutActivity open(int goodsId) {
        Intent intent = new Intent().putExtra("GOODSID", goodsId).putExtra("GOODSNAME", "");
        return Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
    }

    /**
     * Walks the tree depth-first and stops at the first TextView whose full text is equal to the
     * given one; a view that is neither a TextView nor a ViewGroup never matches.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void checkoutShowsTheDepositFallsBackToAlipayAndPays() {
        final CheckoutActivity a = open(3);
        waitUntil("deposit", new Callable<Boolean>() {
            public Boolean call() {
                // The loading flag going false is the sign that the deposit reply has been
                // applied, so the three assertions that follow read values that are already set.
                return !a.loading;
            }
        });
        assertEquals("您现在只需要支付40.00元定金即能享受抢购价优惠", a.tipText.getText().toString());
        assertEquals("¥40.00", a.payPriceText.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.checkAli).getVisibility());

        a.findViewById(R.id.wechat_layout).performClick();
        waitUntil("snackbar", new Callable<Boolean>() {
            public Boolean call() {
                // The decor view is searched because the snackbar is not reached through any id in
                // the checkout layout.
                return shows(a.getWindow().getDecorView(), "未安装微信，请使用支付宝进行支付");
            }
        });
        // Tapping WeChat without WeChat being installed leaves Alipay selected, and so the pay
        // button goes on to start AlipayActivity.
        assertTrue(a.alipaySelected);

        a.findViewById(R.id.cpayButton).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced buttons take clicks again
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(AlipayActivity.class.getName(), pay.getComponent().getClassName());
        // The goods id is passed on unchanged, so the payment screen loads the same goods that
        // checkout showed.
        assertEquals(3, pay.getIntExtra("GOODSID", 0));
    }

    @Test
    public void failedReplyShowsTheMessageAndKeepsPaymentBlocked() {
        CheckoutActivity a = open(10);
        // Goods 10 is answered with a failure message, and that message is shown as a toast.
        waitForToast("商品已售罄");
        a.findViewById(R.id.cpayButton).performClick();
        // After a failed reply the pay button still answers with the loading message, which shows
        // that payment is still blocked.
        waitForToast("加载中，请稍候");
        assertFalse(a.isFinishing());
    }

    @Test
    public void aNetworkFailureClosesTheLoadingDialogWithAMessage() {
        // With the server stopped before open, the request fails as soon as it is sent, which
        // exercises the error path and not the reply path.
        server().stop();
        open(3);
        waitForToast("连接服务器失败，请重试");
        // The loading dialog opened for the request must be dismissed on failure, or it would stay
        // over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
