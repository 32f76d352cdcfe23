/*
 * A dialog with a title, a message view and a button, all built in onCreate on first show. Its
 * click handler dismisses first and then calls the confirm or cancel listener. Losing window focus
 * dismisses the dialog without calling either listener.
 */
package com.torravik.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnevel.R;

public class PromptDialog extends Dialog implements
        View.OnClickListener {
	/** 标题*/
	public TextView titleView;
	/** 内容*/
	public TextView messageView;
	/**
	 * The constructor does not set this; without it the confirm action only closes the dialog.
	 */
	public OnConfirmListener confirmListener;
	public OnPromptCancelListener cancelListener;
	public Context context;
	public Button actionButton;

	public PromptDialog(Context context, int theme, OnPromptCancelListener cancelListener) {
		super(context, theme);
		this.context = context;
		this.cancelListener = cancelListener;
	}
	
	/*设置标题和内容*/
	public void setTitleAndMessage(String title, String message){
		// titleView and messageView exist only after onCreate, so calling this before the first
		// show throws a NullPointerException.
		titleView.setText(title);
		messageView.setText(message);
	}
	
	public void setTitleMessageAndButton(String title, String message, String buttonString){
		titleView.setText(title);
		messageView.setText(message);
		actionButton.setText(buttonString);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rrd_confirm:
			dismiss();
			if (confirmListener != null)
				confirmListener.onConfirm();
			break;
		case R.id.rrd_cancel:
			dismiss();
			// The cancel listener from the constructor is called without a null check.
			cancelListener.onCancel();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rrd_prompt_dialog);
		
		titleView = (TextView) findViewById(R.id.rrd_title);
		// The message view and the confirm click share id rrd_confirm, so tapping the message text
		// dismisses the dialog and then confirms.
		messageView = (TextView) findViewById(R.id.rrd_confirm);
		messageView.setOnClickListener(this);
		// actionButton is the rrd_cancel view, so setTitleMessageAndButton relabels the button
		// that cancels.
		actionButton = (Button) findViewById(R.id.rrd_cancel);
		actionButton.setOnClickListener(this);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if(!hasFocus)
		{
		     this.dismiss();
	    }
	}
	
}
