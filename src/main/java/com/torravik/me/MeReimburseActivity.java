/*
 * Shows the refund request form. The back and submit buttons each get a listener class bound to
 * this activity. onCreate stores the access token and the APPLYID extra, which defaults to 0 when
 * absent. submitReimburse posts the token, the apply id and the reason to the cancel endpoint, and
 * ReimburseResponseHandler receives the reply.
 */
package com.torravik.me;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.torravik.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.api.ApiConfig;

/**
 * 申请退款
 */
public class MeReimburseActivity extends Activity {
	private ImageButton backButton;
	EditText reasonEdit;
	private Button submitButton;

	String accessToken;
	int applyId;

	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.btn_reimburse_back);
		backButton
				.setOnClickListener(new ReimburseCheckClickListener(this));
		reasonEdit = (EditText) findViewById(R.id.et_reason);
		submitButton = (Button) findViewById(R.id.btn_reimburse_submit);
		submitButton
				.setOnClickListener(new ReimburseSubmitClickListener(this));
	}

	/**
	 * The apply id is sent as text, for example 42 becomes "42", and the POST returns before the
	 * server answers.
	 */
	final void submitReimburse(String accessToken, int applyId, String reason) {
		String url = ApiConfig.applyDesignCancelUrl;
		AsyncHttpClient asyncClient = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("access_token", accessToken);
		params.put("apply_id", applyId + "");
		params.put("reason", reason);
		asyncClient.post(url, params, new ReimburseResponseHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_reimburse);
		// Read once here without a refresh, so a submission uses the token as it was when the
		// screen opened.
		accessToken = ApiConfig.getAccessToken(this);
		applyId = getIntent().getIntExtra("APPLYID", 0);
		// Logs the received apply id under the tag "link".
		Log.v("link", applyId + "");
		initViews();
	}
}
