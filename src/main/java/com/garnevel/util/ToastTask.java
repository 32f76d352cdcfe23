/*
 * Runnable posted by AppUtils.postToast; when the handler runs it, it shows the message as a short
 * toast through the shared AppUtils toast.
 */
package com.garnevel.util;

import android.content.Context;
import android.widget.Toast;

final class ToastTask implements Runnable {
	final Context context;
	final String message;

	ToastTask(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		AppUtils.showToast(this.context, this.message, Toast.LENGTH_SHORT);
	}
}
