/*
 * Collects free-text feedback and posts it with the user's access token. onCreate refreshes and
 * reads the token once, then binds the back and submit views. Submit checks the text and the
 * stored token before submitFeedback posts the content to the feedback URL, with the result going
 * to FeedBackResponse.
 */
package com.torravik.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.garnevel.util.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.torravik.custom.view.OnPromptCancelListener;
import com.torravik.custom.view.PromptDialog;
import com.torravik.api.ApiConfig;
import com.torravik.api.TokenRefreshHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * 意见反馈
 */
public class FeedBackActivity extends Activity implements View.OnClickListener {

	private ImageButton backButton;
	private TextView submitButton;
	EditText contentInput;
	PromptDialog promptDialog;
	OnPromptCancelListener feedbackListener = new FeedBackDialogListener(this);
	/**
	 * Read once in onCreate after the refresh request; submit reuses this value rather than
	 * reading it again.
	 */
	private String accessToken;

	private void setListeners() {
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
	
	private void initViews() {
		backButton = (ImageButton) this
				.findViewById(R.id.mActivity_FeedBack_back_button);
		contentInput = (EditText) this
				.findViewById(R.id.mActivity_FeedBack_edittext);
		submitButton = (TextView) this
				.findViewById(R.id.mActivity_FeedBack_btn_button);
	}
	
	public void submitFeedback(String token, String content) {
		// The token goes in the query string and the content in the form body.
		String url = ApiConfig.feedbackUrl + "?access_token=" + token;
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("content", content);
		client.post(url, params, new FeedBackResponse(this));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mActivity_FeedBack_back_button:
			// Back starts MeMoreActivity and does not call finish.
			Intent intent = new Intent(this, MeMoreActivity.class);
			startActivity(intent);
			break;

		case R.id.mActivity_FeedBack_btn_button:

			String feedbackInfo = contentInput.getText().toString();
			Log.v("link", "" + feedbackInfo);
			// The same toast appears whether the text is empty or AppUtils.isEmpty reports the
			// stored token as empty. Only text of length 0 counts as empty content, so text made
			// only of spaces is sent.
			if (feedbackInfo.length() == 0 || AppUtils.isEmpty(accessToken)) {
				Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
			} else {
				submitFeedback(accessToken, feedbackInfo);
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_feedback);
		TokenRefreshHelper.refreshTokenIfNeeded(this);
		accessToken = ApiConfig.getAccessToken(this);
		initViews();
		setListeners();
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
