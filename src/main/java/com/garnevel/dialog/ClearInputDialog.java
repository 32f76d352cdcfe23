/*
 * Text-input dialog with a title, a hint and a confirm label. The constructor stores the strings,
 * builds the views and then sets up the window. A button press reports through ClearInputCallback
 * and closes the dialog. Back key and outside touch are both ignored, so only the two buttons
 * close it.
 */
package com.garnevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.view.ClearEditText;

public class ClearInputDialog extends Dialog implements View.OnClickListener {
	
	private ClearInputCallback callback;
	private Context context;
	
	private ClearEditText inputView;
	private TextView confirmView;
	private TextView cancelView;
	
	private String title;
	private String hint;
	private String confirmText;
	
	public ClearInputDialog(Context context, String title, String hint, String confirmText) {
		super(context, R.style.dialog_untran);
		this.context = context;
		// These must be assigned before initViews, which reads them.
		this.title = title;
		this.hint = hint;
		this.confirmText = confirmText;
		this.initViews();
		this.setupWindow();
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(false);
		this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}
	
	/**
	 * Writes the current attributes back unchanged; only the window animation is changed.
	 */
	private void setupWindow() {
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		w.setAttributes(lp);
		w.setWindowAnimations(R.style.slide_top_in_top_out);
		this.onWindowAttributesChanged(lp);
	}
	
	private void initViews() {
		this.setContentView(R.layout.dialog_edit);
		inputView = (ClearEditText)findViewById(R.id.txtView);
		inputView.setHint(hint);
		TextView titleView = (TextView) this.findViewById(R.id.titleView);
		titleView.setText(title);
		cancelView = (TextView)findViewById(R.id.cancelView);
		confirmView = (TextView)findViewById(R.id.sureView);
		confirmView.setText(confirmText);
		cancelView.setOnClickListener(this);
		confirmView.setOnClickListener(this);
	}
	
	public void setCallback(ClearInputCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onBackPressed() {
		return;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		// callback is used without a null check, so setCallback must be called before the user can
		// press a button.
		switch (v.getId()) {
		case R.id.cancelView:{
			callback.onResult(false, null);
			this.dismiss();
			break;
		}
		case R.id.sureView:{
			// Confirm passes the text even when it is empty; no trimming is done.
			String answer = inputView.getText().toString();
			callback.onResult(true, answer);
			this.dismiss();
			break;
		}
		}
		
	}
}
