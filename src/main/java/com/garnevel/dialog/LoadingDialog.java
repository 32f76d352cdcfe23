/*
 * Progress dialog that shows a message, full width and centred over a half-dimmed screen. The back
 * key cancels it; an outside touch does not.
 */
package com.garnevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnevel.R;

public class LoadingDialog extends Dialog {
	
	private Context context;
	private TextView messageView;
	private String message;
	
	public LoadingDialog(Context context, String message) {
		super(context,R.style.dialog_untran);
		this.context = context;
		this.message = message;
		// A null or "" message falls back to the dialog_progress_bar string.
		if(this.message == null || this.message.equals("")) {
			this.message = context.getResources().getString(R.string.dialog_progress_bar);
		}
		this.initViews();
		this.setupWindow();
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(false);
		this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}
	
	private void setupWindow() {
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// 0.5f dims the content behind the dialog by half.
		lp.dimAmount = 0.5f;
		lp.gravity = Gravity.CENTER;
		w.setAttributes(lp);
		w.setWindowAnimations(R.style.slide_top_in_top_out);
		this.onWindowAttributesChanged(lp);
	}
	
	private void initViews() {
		this.setContentView(R.layout.dialog_loading);
		messageView = (TextView)findViewById(R.id.messageView);
		messageView.setText(message);
	}
	
	@Override
	public void dismiss() {
		// Checks isShowing and prints and swallows any exception, so callers can call dismiss
		// repeatedly without it throwing.
		try {
			if(this.isShowing()) {
				super.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
