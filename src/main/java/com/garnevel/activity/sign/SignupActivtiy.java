/*
 * Registration screen for phone, SMS code and password, which shows field errors as hints on the
 * TextInputLayouts rather than as toasts. The get-code view requests an SMS code through
 * SmsCodeRequester unless codeSending is set. On success, SignupCodeSuccessListener posts
 * SignupCountdownStarter through startCountdown, moves focus to the code field and increments
 * sendCount; SignupCountdownTimer clears codeSending at the end. Submit runs the three checks, and
 * if all pass, doSignup sends SmsLoginRequest with the register handlers. Focus changes rewrite
 * the hints as the user moves between fields.
 */
package com.garnevel.activity.sign;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.image.AppConfig;
import com.garnevel.util.AppUtils;
import com.torravik.api.SmsCodeRequester;
import com.torravik.api.SmsLoginRequest;

public class SignupActivtiy extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    Context context;
    /**
     * Package-private layouts whose hint serves as both label and error message; each check and
     * each focus change rewrites it.
     */
    TextInputLayout phoneLayout, codeLayout, pwdLayout;
    private Handler handler;

    private EditText phoneEdit, pwdEdit;
    /**
     * codeEdit and getCodeView are package-private because the code listener and the countdown
     * timer use them.
     */
    EditText codeEdit;TextView getCodeView;
    private Button submitButton;

    private String titleText = "加入Brightnest";
    /**
     * Set by SignupCountdownStarter and cleared by SignupCountdownTimer.onFinish. While it is
     * true, get-code taps are ignored.
     */
    boolean codeSending = false;

    private void setListeners() {
        this.getCodeView.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.findViewById(R.id.act_signup_service_link_tv).setOnClickListener(this);
        phoneEdit.setOnFocusChangeListener(this);
        codeEdit.setOnFocusChangeListener(this);
        pwdEdit.setOnFocusChangeListener(this);
    }

    private void bindViews() {
        phoneEdit = ((EditText) this.findViewById(R.id.ed_signup_mobile));
        codeEdit = ((EditText) this.findViewById(R.id.ed_signup_code));
        pwdEdit = ((EditText) this.findViewById(R.id.ed_signup_pwd));
        phoneLayout = ((TextInputLayout) this.findViewById(R.id.ed_signup_mobile_tl));
        codeLayout = ((TextInputLayout) this.findViewById(R.id.ed_signup_code_tl));
        pwdLayout = ((TextInputLayout) this.findViewById(R.id.ed_signup_pwd_tl));
        this.submitButton = ((Button) this.findViewById(R.id.act_signup_bt));
        this.getCodeView = ((TextView) this.findViewById(R.id.ev_signup_get_code));
    }

    /**
     * Only the phone is passed to RegisterSuccessHandler, which returns it to the caller. Both
     * register handlers dismiss the loading shown here.
     */
    private void doSignup() {
        showLoading(context);
        String phone = getViewText(phoneEdit);
        new SmsLoginRequest(
                phone,
                getViewText(pwdEdit),
                getViewText(codeEdit),
                new RegisterSuccessHandler(this, phone),
                new RegisterFailHandler(this)
        );
    }

    /**
     * handler is created in onCreate on the main thread, so the timer is set up there.
     */
    final void startCountdown() {
        handler.post(new SignupCountdownStarter(this));
    }

    /**
     * Counts successful code sends. onFocusChange uses it only to choose which empty-code hint to
     * show.
     */
    int sendCount = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_signup_bt:
                // The && short-circuits, so the checks run phone, password, code and stop at the
                // first failure. Only the failing field's hint changes, and that field takes
                // focus.
                if (checkPhone() && checkPassword() && checkCode()) {
                    doSignup();
                }
                break;
            case R.id.act_signup_service_link_tv:
                AppUtils.openInBrowser(context, AppConfig.servicePageUrl);
                break;
            case R.id.ev_signup_get_code:
                // An invalid phone only moves focus to the phone field, with no toast and no hint.
                // No loading is shown for this request.
                if (false == codeSending) {
                    if (!AppUtils.isMobileNumber(getViewText(phoneEdit, true))) {
                        phoneEdit.requestFocus();
                        break;
                    }
                    new SmsCodeRequester(phoneEdit.getText().toString(), new SignupCodeSuccessListener(this), new SignupCodeFailListener(this));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_signup);

        // Created before setListeners, so the handler exists before any get-code tap can lead to
        // startCountdown.
        handler = new Handler();
        context = this;
        this.setupToolbar(titleText);
        bindViews();
        setListeners();

    }

    /**
     * Passes only when AppUtils.isMobileNumber returns true. On failure, an empty field keeps the
     * plain label and a filled one gets the error hint. Either way focus moves to the phone field.
     */
    boolean checkPhone() {
        boolean ok = true;
        if (AppUtils.isMobileNumber(this.getViewText(phoneEdit, true))) {
            phoneLayout.setHint("手机号");
        } else {
            if (TextUtils.isEmpty(getViewText(phoneEdit, true))) {
                phoneLayout.setHint("手机号");
            } else {
                phoneLayout.setHint("请检查手机号是否正确");
            }
            phoneEdit.requestFocus();
            ok = false;
        }
        return ok;
    }

    boolean checkCode() {
        boolean ok = true;
        // Only emptiness is checked: any non-empty code passes and resets the hint to the plain
        // label.
        if (AppUtils.isEmpty(getViewText(codeEdit, true))) {
            codeLayout.setHint("请输入短信验证码");
            codeEdit.requestFocus();
            ok = false;
        } else {
            codeLayout.setHint("验证码");
        }
        return ok;
    }

    boolean checkPassword() {
        boolean ok = true;
        // Uses AppUtils.isValidLength, the same test that SigninActivity applies at login.
        if (!AppUtils.isValidLength(getViewText(pwdEdit))) {
            pwdLayout.setHint("请设置6-12位密码");
            pwdEdit.requestFocus();
            ok = false;
        } else {
            pwdLayout.setHint("密码");
        }
        return ok;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.ed_signup_mobile:
                if (hasFocus) {
                    phoneLayout.setHint("手机号");
                } else {
                    // On focus loss the error hint is set only when AppUtils.isEmpty and
                    // AppUtils.isMobileNumber both return false. Otherwise the hint is left as it
                    // was.
                    if (!AppUtils.isEmpty(getViewText(phoneEdit, true)) && !AppUtils.isMobileNumber(getViewText(phoneEdit, true))) {
                        phoneLayout.setHint("请检查手机号是否正确");
                    }
                }
                break;
            case R.id.ed_signup_code:
                if (hasFocus) {
                    codeLayout.setHint("短信验证码");
                } else {
                    // An empty code on blur gets one of two prompts, chosen by whether sendCount >
                    // 0. A filled code resets the hint to the label.
                    if (AppUtils.isEmpty(getViewText(codeEdit, true))) {
                        if (sendCount > 0) {
                            codeLayout.setHint("请输入接收到的短信验证码");
                        } else {
                            codeLayout.setHint("点击右侧获取短信验证码");
                        }
                    } else {
                        codeLayout.setHint("短信验证码");
                    }
                }
                break;
            case R.id.ed_signup_pwd:
                if (hasFocus) {
                    pwdLayout.setHint("密码");
                } else {
                    // On blur, an empty or valid password leaves the hint as it is; only a
                    // non-empty invalid one gets the error hint.
                    if (AppUtils.isEmpty(getViewText(pwdEdit, false))) {

                    } else {
                        if (AppUtils.isValidLength(getViewText(pwdEdit, false))) {

                        } else {
                            pwdLayout.setHint("请设置6-12位密码");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's home button closes the screen; other items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        this.pauseStatistics(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumeStatistics(this);
    }
}
