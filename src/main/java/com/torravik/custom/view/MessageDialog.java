/*
 * A dialog with a message line and confirm and cancel areas, whose views exist only after onCreate
 * runs on first show. Cancel closes the dialog, while confirm only calls the listener and leaves
 * closing to it. Losing window focus also closes the dialog.
 */
package com.torravik.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnevel.R;

public class MessageDialog extends Dialog implements
        View.OnClickListener {
	public LinearLayout confirmButton;
	public LinearLayout cancelButton;
	
	
	
	public ConfirmListener listener;
	public TextView messageView;
	
	//定义一个context
	public Context context;

	public MessageDialog(Context context, int theme, ConfirmListener onConfirmListener) {
		super(context, theme);
		this.context = context;
		
		this.listener = onConfirmListener;
	}

	
	/*设置提示内容*/
	public void setMessage(String message){
		// messageView is set in onCreate, so calling this before the dialog is first shown throws
		// a NullPointerException.
		messageView.setText(message);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 确认键
		case R.id.layoutConfirm:
			// Does not dismiss the dialog; with a null listener this throws.
			listener.onConfirm();
			break;
			// 取消键
		case R.id.layoutCancel:
			dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rrd_layout_message_dialog);
		
		messageView = (TextView) findViewById(R.id.tvMessage);

		confirmButton = (LinearLayout) findViewById(R.id.layoutConfirm);
		confirmButton.setOnClickListener(this);

		cancelButton = (LinearLayout) findViewById(R.id.layoutCancel);
		cancelButton.setOnClickListener(this);
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if(!hasFocus)
		{
		     this.dismiss();
	    }
	}




}
