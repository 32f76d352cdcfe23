/*
 * Login screen for phone and password, which also leads to sign-up and password reset. onCreate
 * reads the stored mobile from ApiConfig before binding the views, so the phone field starts
 * prefilled. A valid login tap runs doLogin, which sets loggingIn and passes the two handlers to
 * LoginRequest. Both handlers clear loggingIn, and the success handler closes this screen. Sign-up
 * is started for a result with request code 1116, and onActivityResult uses the phone it returns.
 */
package com.garnevel.activity.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;
import com.torravik.api.LoginRequest;
import com.torravik.unitl.ActivityStack;

public class SigninActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Package-private so that the login handlers can pass it to ApiConfig, to Intents and to the
     * broadcast.
     */
    Context context;


    private EditText phoneEdit;
    private EditText pwdEdit;

    private Button loginButton;
    private TextView signupView;
    private TextView forgotView;

    private String savedPhone;
    /**
     * True from doLogin until a login handler runs. While it is true, further login taps send no
     * request.
     */
    boolean loggingIn = false;

    private void bindViews() {
        this.phoneEdit = ((EditText) this.findViewById(R.id.account_phone));
        this.phoneEdit.setText(savedPhone);
        this.pwdEdit = ((EditText) this.findViewById(R.id.account_pwd));
        // Text input with the password variation, so typed characters are masked.
        this.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.loginButton = ((Button) this.findViewById(R.id.login_btn));
        this.signupView = ((TextView) this.findViewById(R.id.signup_tv));
        this.forgotView = ((TextView) this.findViewById(R.id.forget_psw_tv));

    }

    private void setListeners() {
        this.loginButton.setOnClickListener(this);
        this.signupView.setOnClickListener(this);
        this.forgotView.setOnClickListener(this);
    }

    /**
     * The phone is read once and given to both handlers, so they use the number that was sent even
     * if the field changes afterwards.
     */
    private void doLogin() {
        if (loggingIn == false) {
            loggingIn = true;
            this.showLoading(context);
            String phone = this.phoneEdit.getText().toString();
            new LoginRequest(phone, this.pwdEdit.getText().toString(),
                    new LoginSuccessHandler(this, phone),
                    new LoginResultHandler(this, phone)
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK reply to request code 1116 is handled. The "id" extra set by
        // RegisterSuccessHandler fills the phone field, and focus then moves to the password.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1116:
                        String id = intent.getExtras().getString("id");
                        phoneEdit.setText(id);
                        pwdEdit.requestFocus();
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // The phone is checked before the password. The first failure toasts, focuses its
                // field and stops, so doLogin runs only when both checks pass.
                if (!AppUtils.isMobileNumber(this.getViewText(phoneEdit, true))) {
                    showToast("请检查登录账户是否正确");
                    phoneEdit.requestFocus();
                    break;
                }
                if (!AppUtils.isValidLength(getViewText(pwdEdit))) {
                    showToast("登录密码为6-12位，请检查");
                    pwdEdit.requestFocus();
                    break;
                }
                doLogin();
                break;
            case R.id.signup_tv:
                // 1116 must equal the request code matched in onActivityResult.
                this.startActivityForResult(
                        new Intent(context, SignupActivtiy.class),
                        1116);
                break;

            case R.id.forget_psw_tv:
                this.startActivity(new Intent(context, GetPasswordActivity.class));
                break;

            default:
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        ActivityStack.getInstance().addActivity(this);
        this.setContentView(R.layout.activity_signin);
        savedPhone = ApiConfig.getMobile(context);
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
