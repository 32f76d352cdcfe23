/*
 * Two-button confirmation dialog. The constructor inflates dialog_confirm, binds the six views,
 * fills them from its arguments and sets up the window. The RippleView containers receive the
 * clicks, which report through ConfirmCallback and then dismiss the dialog.
 */
package com.garnevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garnevel.R;
import com.garnevel.view.RippleView;

/**
 * 操作确认框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

	private ConfirmCallback callback;
	private Context context;
    private String content;
    private String title;
    private String sureLabel;
    private String cancelLabel;

    /**
     * These fields are package-private because ConfirmDialog$$ViewBinder assigns them directly.
     */
    @Bind({R.id.sure_layout})
    RippleView sure_layout;
    @Bind({R.id.cancel_layout})
    RippleView cancel_layout;

    @Bind({R.id.titleView})
    TextView titleView;
    @Bind({R.id.txtView})
    TextView txtView;
    @Bind({R.id.sureView})
    TextView sureView;
    @Bind({R.id.cancelView})
    TextView cancelView;
    public ConfirmDialog(Context context, String title, String content, String sureLabel, String cancelLabel) {
		super(context, R.style.dialog_untran);
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // populateViews touches the views.
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this);
		this.context = context;
        this.title = title;
		this.content = content;
		this.sureLabel = sureLabel;
        this.cancelLabel = cancelLabel;
		this.populateViews();
		this.setupWindow();
		
        this.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
	}

	private void setupWindow() {
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		w.setAttributes(lp);
		w.setWindowAnimations(R.style.slide_top_in_top_out);
		this.onWindowAttributesChanged(lp);
	}

    private void populateViews() {

        // A null title removes the title row entirely. A null cancelLabel only hides the cancel
        // button and keeps its space, so the confirm button stays in place.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        txtView.setText(content);
        sureView.setText(sureLabel);
        if (cancelLabel == null) {
            cancel_layout.setVisibility(View.INVISIBLE);
        } else {
            cancel_layout.setVisibility(View.VISIBLE);
            cancelView.setText(cancelLabel);
        }

        // Clicks come from the RippleView containers, so onClick switches on their ids, not on the
        // text views' ids.
        sure_layout.setOnClickListener(this);
        cancel_layout.setOnClickListener(this);

    }
	public void setCallback(ConfirmCallback callback) {
		this.callback = callback;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}


	/**
	 * callback has no null check, so setCallback must come before any click. The back key
	 * dismisses through the default Dialog path and never reaches the callback.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sure_layout:
			this.callback.onResult(true);
			this.dismiss();
			break;
		case R.id.cancel_layout:
			this.callback.onResult(false);
			this.dismiss();
			break;
		}
	}
}
