package com.garnevel.activity.sign;

import static com.garnevel.TestSupport.server;
import static com.garnevel.TestSupport.startServer;
import static com.garnevel.TestSupport.waitForToast;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.image.AppConfig;
import com.torravik.api.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        startServer();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Becomes true once the screen calls finish, so it can be passed to waitUntil.
     */
    private static Callable<Boolean> finishing(final Activity a) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        };
    }

    /**
     * Returns right after the click; the request completes asynchronously.
     */
    private static SigninActivity signIn(String phone, String password) {
        SigninActivity a = Robolectric.buildActivity(SigninActivity.class).setup().get();
        type(a, R.id.account_phone, phone);
        type(a, R.id.account_pwd, password);
        a.findViewById(R.id.login_btn).performClick();
        return a;
    }

    @Test
    public void signInStoresTheSessionAndCloses() {
        SigninActivity a = signIn("13800000001", "123456");
        waitUntil("sign-in closes", finishing(a));
        assertNotNull(ApiConfig.getAccessToken(a));
        assertEquals("13800000001", ApiConfig.getMobile(a));
        // The stored expiry must lie in the future, in unix seconds.
        assertTrue(ApiConfig.getExpTime(a) > System.currentTimeMillis() / 1000);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        SigninActivity a = signIn("13800000001", "654321");
        // The toast shows the server's message, and no token may be stored.
        waitForToast("密码错误");
        assertFalse(a.isFinishing());
        assertNull(ApiConfig.getAccessToken(a));
    }

    @Test
    public void unknownPhoneOpensSignUp() {
        // This number is not a seed account, so the app is expected to move to sign-up.
        final SigninActivity a = signIn("13911112222", "123456");
        final ShadowActivity shadow = shadowOf(a);
        waitUntil("sign-up opens", new Callable<Boolean>() {
            public Boolean call() {
                // peekNextStartedActivity leaves the intent in place, so repeated checks see the
                // same one.
                Intent next = shadow.peekNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(SignupActivtiy.class.getName());
            }
        });
    }

    @Test
    public void phoneAndPasswordAreCheckedBeforeAnyRequest() {
        // Both rejections must happen before any request; each call builds a new sign-in screen.
        signIn("23800000001", "123456");
        waitForToast("请检查登录账户是否正确");
        signIn("13800000001", "12345");
        // A five-character password fails the 6–12 length rule.
        waitForToast("登录密码为6-12位，请检查");
    }

    @Test
    public void signUpWithTheSmsCodeHandsThePhoneBack() {
        final SignupActivtiy a = Robolectric.buildActivity(SignupActivtiy.class).setup().get();
        assertEquals("手机号", ((TextInputLayout) a.findViewById(R.id.ed_signup_mobile_tl)).getHint().toString());
        assertEquals("验证码", ((TextInputLayout) a.findViewById(R.id.ed_signup_code_tl)).getHint().toString());
        assertEquals("密码", ((TextInputLayout) a.findViewById(R.id.ed_signup_pwd_tl)).getHint().toString());
        a.findViewById(R.id.act_signup_service_link_tv).performClick();
        // The service link opens the terms URL as the intent's data.
        assertEquals(AppConfig.servicePageUrl, shadowOf(a).getNextStartedActivity().getDataString());
        type(a, R.id.ed_signup_mobile, "13900001111");
        a.findViewById(R.id.ev_signup_get_code).performClick();
        final TextView getCode = (TextView) a.findViewById(R.id.ev_signup_get_code);
        waitUntil("countdown", new Callable<Boolean>() {
            public Boolean call() {
                // The countdown text on the button shows the code request was accepted.
                return getCode.getText().toString().endsWith("秒后重新获取");
            }
        });
        // The code the app requested is read from the server, so no real SMS is needed.
        type(a, R.id.ed_signup_code, server().lastSmsCode("13900001111"));
        type(a, R.id.ed_signup_pwd, "abcdef");
        a.findViewById(R.id.act_signup_bt).performClick();
        waitUntil("sign-up closes", finishing(a));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Sign-up hands the phone back to its caller in the id extra along with RESULT_OK.
        assertEquals("13900001111", shadowOf(a).getResultIntent().getStringExtra("id"));
        // The new account must then sign in with its password.
        waitUntil("the new account signs in", finishing(signIn("13900001111", "abcdef")));
    }

    @Test
    public void theCodeCanBeAskedAgainAfterSixtySeconds() {
        SignupActivtiy a = Robolectric.buildActivity(SignupActivtiy.class).setup().get();
        type(a, R.id.ed_signup_mobile, "13900002222");
        a.findViewById(R.id.ev_signup_get_code).performClick();
        final TextView getCode = (TextView) a.findViewById(R.id.ev_signup_get_code);
        waitUntil("countdown", new Callable<Boolean>() {
            public Boolean call() {
                return getCode.getText().toString().endsWith("秒后重新获取");
            }
        });
        // codeSending stays true while the countdown runs.
        assertTrue(a.codeSending);
        // idleFor advances the looper clock 61 seconds, one past the 60-second countdown, so the
        // button text and flag reset without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertFalse(a.codeSending);
    }

    @Test
    public void aNetworkFailureClosesTheLoadingDialog() {
        // Stopping the server makes the request fail with a connection error.
        server().stop();
        SignupActivtiy a = Robolectric.buildActivity(SignupActivtiy.class).setup().get();
        type(a, R.id.ed_signup_mobile, "13900003333");
        type(a, R.id.ed_signup_code, "123456");
        type(a, R.id.ed_signup_pwd, "abcdef");
        a.findViewById(R.id.act_signup_bt).performClick();
        // The loading dialog is showing right after the click, before the failure arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitForToast("连接服务器失败，请重试");
        // The failure toast must come with the dialog dismissed and the screen still open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void resetPasswordLetsOnlyTheNewOneSignIn() {
        GetPasswordActivity a = Robolectric.buildActivity(GetPasswordActivity.class).setup().get();
        type(a, R.id.ev_forget_psw_mobile, "13800000002");
        a.findViewById(R.id.ev_forget_psw_get_code).performClick();
        // Waits until the server has recorded a code sent to this phone.
        waitUntil("sms code", new Callable<Boolean>() {
            public Boolean call() {
                return server().lastSmsCode("13800000002") != null;
            }
        });
        type(a, R.id.ev_forget_psw_code, server().lastSmsCode("13800000002"));
        type(a, R.id.ev_forget_psw_new_pwd, "newpass1");
        a.findViewById(R.id.bt_forget_psw_resume).performClick();
        waitUntil("reset closes", finishing(a));
        // After the reset the app opens sign-in.
        assertEquals(SigninActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The old seed password must now be rejected, and only the new one signs in.
        signIn("13800000002", "123456");
        waitForToast("密码错误");
        SigninActivity ok = signIn("13800000002", "newpass1");
        waitUntil("sign-in closes", finishing(ok));
    }
}
