/*
 * Opens the main screen when the home control on the order list is tapped; the order list activity
 * is not finished.
 */
package com.torravik.me;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.garnevel.activity.main.MainActivity;

/**
 * 点击跳转到首页
 *
 */
class IndentHomeClickListener implements OnClickListener {

	final MeIndentActivity activity;

	IndentHomeClickListener(MeIndentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, MainActivity.class);
		activity.startActivity(i);
	}

}
