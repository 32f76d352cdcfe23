/*
 * Single-field input dialog anchored to the bottom of the screen, with one confirm button.
 * Pressing it reports the text through PromptCallback and dismisses the dialog.
 */
package com.garnevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevel.R;

public class PromptDialog extends Dialog implements View.OnClickListener {
	
	private PromptCallback callback;
	private Context context;
	private TextView confirmView;
	private EditText inputView;
	
	private String hint;
	private String confirmText;
	
	public PromptDialog(Context context, Boolean cancelable, String hint, String confirmText) {
		super(context, R.style.dialog_untran);
		this.context = context;
		this.hint = hint;
		this.confirmText = confirmText;
		this.initViews();
		this.setupWindow();
		// cancelable controls outside-touch dismissal; the back key is ignored either way because
		// onBackPressed is overridden.
		this.setCancelable(cancelable);
		this.setCanceledOnTouchOutside(cancelable);
		this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		inputView.performClick();
	}
	
	private void setupWindow() {
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
		// Together with MATCH_PARENT above, this stretches the dialog across the bottom edge.
		w.setGravity(Gravity.BOTTOM);
		w.setWindowAnimations(R.style.slide_top_in_top_out);
		this.onWindowAttributesChanged(lp);
	}
	
	private void initViews() {
		this.setContentView(R.layout.dialog_prompt);
		confirmView = (TextView)findViewById(R.id.confirmView);
		inputView = (EditText)findViewById(R.id.inputView);
		inputView.setHint(hint);
		confirmView.setText(confirmText);
		confirmView.setOnClickListener(this);
	}
	
	public void setCallback(PromptCallback callback) {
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
		switch (v.getId()) {
		case R.id.confirmView:
			String answer = inputView.getText().toString();
			// An empty field reports false with "" instead of the text; spaces count as text.
			if(answer.length() == 0) {
				callback.onResult(false, "");
			}else {
				callback.onResult(true, answer);
			}
			this.dismiss();
			break;
		}
		
	}
}
