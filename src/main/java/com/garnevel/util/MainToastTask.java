/*
 * Runnable posted by AppUtils.toastOnMainThread; it shows a short toast through the shared
 * AppUtils toast, using MainActivity.instance's context.
 */
package com.garnevel.util;

import android.widget.Toast;

import com.garnevel.activity.main.MainActivity;

final class MainToastTask implements Runnable {
	final String message;

	MainToastTask(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		AppUtils.showToast(MainActivity.instance.context, this.message, Toast.LENGTH_SHORT);
	}
}
