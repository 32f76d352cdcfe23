/*
 * Handles the reply to a feedback submission. Code 2000 builds a prompt dialog wired to the
 * activity's feedback listener, shows it and widens it to the screen; other codes, parse errors
 * and network failures show nothing.
 */
package com.torravik.me;

import android.view.WindowManager;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.torravik.R;
import com.torravik.custom.view.PromptDialog;

import org.apache.http.Header;
import org.json.JSONObject;

class FeedBackResponse extends AsyncHttpResponseHandler {

	final FeedBackActivity activity;

	FeedBackResponse(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String jsonString = new String(responseBody, "UTF-8");
			JSONObject json = new JSONObject(jsonString);
			switch (json.getInt("code")) {
			case 2000:// 成功添加反馈意见
				// The new dialog is stored on the activity so that FeedBackDialogListener can
				// dismiss it later.
				activity.promptDialog = new PromptDialog(activity,
						R.style.dialog, activity.feedbackListener);
				activity.promptDialog.show();
				activity.promptDialog.setTitleAndMessage(
						"意见反馈成功！", "感谢您的宝贵意见，我们会尽快修改，谢谢！");
				// The attributes are changed after show(), which makes the window full width with
				// content height.
				WindowManager.LayoutParams lay = activity.promptDialog.getWindow()
						.getAttributes();
				lay.width = WindowManager.LayoutParams.MATCH_PARENT;
				lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
				activity.promptDialog.getWindow().setAttributes(lay);				
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}

}
