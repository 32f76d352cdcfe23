/*
 * Resets the account password from a mobile number, SMS code and new password. onCreate binds the
 * views and sends every registered tap to onClick. The code button starts an SmsCodeRequester for
 * the typed number, back finishes, and submit validates the three fields before
 * submitPasswordChange posts them. The access token travels in the query string, while mobile,
 * sms_code and pwd go in the form body, with the reply handled by ChangePasswordResponse.
 */
package com.torravik.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.garnevel.activity.BaseActivity;
import com.garnevel.util.AppUtils;
import com.torravik.R;
import com.torravik.api.ApiConfig;
import com.torravik.api.SmsCodeRequester;
import com.torravik.api.TokenRefreshHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改密码页
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;
	private EditText mobileInput;
	private EditText passwordInput;
	private EditText smsCodeInput;
	private TextView sendSmsCodeButton;
	private Button submitButton;

	private void initViews() {
		backButton = (ImageButton) this.findViewById(R.id.back_button);
		mobileInput = (EditText) this
				.findViewById(R.id.activity_me_change_password_new_Mobile);
		smsCodeInput = (EditText) this
				.findViewById(R.id.activity_me_change_password_smscode_input);
		passwordInput = (EditText) this
				.findViewById(R.id.activity_me_change_password_new_psw);
		sendSmsCodeButton = (TextView) this
				.findViewById(R.id.activity_me_change_password_smscode_button);
		submitButton = (Button) this.findViewById(R.id.mActivity_ReSet_button);
	}

	private void setListeners() {
		backButton.setOnClickListener(this);
		// The three inputs are registered too, but their ids have no case in onClick, so their
		// taps fall to default and do nothing.
		mobileInput.setOnClickListener(this);
		smsCodeInput.setOnClickListener(this);
		passwordInput.setOnClickListener(this);
		sendSmsCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	private void submitPasswordChange() {
		// refreshTokenIfNeeded is called before getAccessToken so the read comes after the helper
		// has had its turn; the two calls should stay in this order.
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		String accessToken = ApiConfig.getAccessToken(this);
		// Example: with a token abc the request goes to changePasswordUrl followed by
		// ?access_token=abc.
		String url = ApiConfig.changePasswordUrl + "?access_token=" + accessToken;
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("mobile", mobileInput.getText().toString());
		params.put("sms_code", smsCodeInput.getText().toString());
		params.put("pwd", passwordInput.getText().toString());
		client.post(url, params, new ChangePasswordResponse(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.activity_me_change_password_smscode_button:
			// The number is taken as typed, without the empty check that submit applies, and the
			// requester is handed two listeners bound to this activity.
			new SmsCodeRequester(mobileInput.getText().toString(),
					new ChangePasswordSelectListener(this), new ChangePasswordSelectListenerSecond(this));
			break;
		case R.id.mActivity_ReSet_button:
			// Fields are checked in the order mobile, code, password. The toast names the first
			// one that AppUtils.isEmpty reports as empty, and the request is sent only when none
			// are.
			if (AppUtils.isEmpty(getViewText(mobileInput))) {
				showToast("请输入手机号");
			} else if (AppUtils.isEmpty(getViewText(smsCodeInput))) {
				showToast("请输入验证码");
			} else if (AppUtils.isEmpty(getViewText(passwordInput))) {
				showToast("请设置登录密码");
			} else {
				submitPasswordChange();
			}

			break;

		case R.id.back_button:
			finish();
			break;
			
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_change_password);
		initViews();
		setListeners();
	}

	@Override
	public void onBackPressed() {
		// Back finishes this screen directly, the same as the back button case in onClick.
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
