/*
 * Screen for resetting a forgotten password with a phone number, an SMS code and a new password. A
 * tap on the get-code view checks the phone, then builds an SmsCodeRequester whose success
 * listener calls startCountdown. The posted CountdownStarter sets codeSending and the timer clears
 * it when it finishes, so codeSending gates further requests. A tap on submit checks the three
 * fields in order and posts them to ApiConfig.findPwdUrl, and ResetPasswordResponseHandler handles
 * the reply. onCreate must run first, since it creates the handler and binds the views that the
 * other methods use.
 */
package com.garnevel.activity.sign;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;
import com.torravik.api.SmsCodeRequester;
import com.torravik.unitl.ActivityStack;

public class GetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneEdit;
    /**
     * getCodeView and codeSending are package-private because the countdown classes read and write
     * them. codeSending stays true from the start of the countdown until its onFinish.
     */
    private EditText smsCodeEdit;TextView getCodeView;boolean codeSending = false;
    private EditText pwdEdit;
    private Button submitButton;
    private Context context;
    private Handler handler;

    /**
     * Requires setContentView to have run first, since every lookup reads the activity_getpassword
     * layout.
     */
    private void bindViews() {
        phoneEdit = ((EditText) this.findViewById(R.id.ev_forget_psw_mobile));
        smsCodeEdit = ((EditText) this.findViewById(R.id.ev_forget_psw_code));
        pwdEdit = ((EditText) this.findViewById(R.id.ev_forget_psw_new_pwd));
        getCodeView = ((TextView) this.findViewById(R.id.ev_forget_psw_get_code));
        submitButton = ((Button) this.findViewById(R.id.bt_forget_psw_resume));

        this.findViewById(R.id.actionbar_close_btn).setOnClickListener(this);

    }

    private void setListeners() {

        this.getCodeView.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
    }

    /**
     * handler is created in onCreate on the main thread, so the countdown always starts there,
     * whichever thread the success callback runs on.
     */
    final void startCountdown(){
        handler.post(new CountdownStarter(this));
    }

    /**
     * Sends the untrimmed text of the three fields as the mobile, sms_code and pwd form params.
     * ResetPasswordResponseHandler dismisses the loading shown here on both success and failure.
     */
    private void submitPasswordReset() {
        this.showLoading(context);
        RequestParams params = new RequestParams();
        params.put("mobile", this.phoneEdit.getText().toString());
        params.put("sms_code", this.smsCodeEdit.getText().toString());
        params.put("pwd", this.pwdEdit.getText().toString());
        asyncClient.post(ApiConfig.findPwdUrl, params, new ResetPasswordResponseHandler(this));


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_close_btn:
                finish();
                break;
            case R.id.ev_forget_psw_get_code:
                // The phone passes only when AppUtils.isMobileNumber returns true. Otherwise a
                // toast is shown and no code is requested.
                if (!AppUtils.isMobileNumber(getViewText(phoneEdit, true))) {
                    showToast("请先输入正确的手机号");
                    break;
                }
                // While a countdown is running, taps do nothing. The code request also shows
                // loading, which either code listener dismisses.
                if (false == codeSending) {
                    showLoading(context);
                    new SmsCodeRequester(phoneEdit.getText().toString(), new GetPasswordCodeSuccessListener(this), new GetPasswordCodeFailListener(this));
                }
                break;
            case R.id.bt_forget_psw_resume:
                // The checks run phone, then code, then password. The first failure shows a toast,
                // focuses its field and skips the remaining checks.
                if (!AppUtils.isMobileNumber(getViewText(phoneEdit, true))) {
                    showToast("请先输入正确的手机号");
                    phoneEdit.requestFocus();
                    break;
                }
                if (AppUtils.isEmpty(getViewText(smsCodeEdit))) {
                    showToast("请输入验证码");
                    smsCodeEdit.requestFocus();
                    break;
                }
                if (!AppUtils.isValidLength(getViewText(pwdEdit))) {
                    showToast("请设置6-12新位密码");
                    pwdEdit.requestFocus();
                    break;
                }
                submitPasswordReset();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_getpassword);
        context = this;
        ActivityStack.getInstance().addActivity(this);
        // Created before setListeners, so the handler exists before any click can lead to
        // startCountdown.
        handler = new Handler();
        bindViews();
        setListeners();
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
