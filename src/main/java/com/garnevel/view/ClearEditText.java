/*
 * Text field that shows a clear icon only while it is focused and holds text, and empties itself
 * when a touch ends over that icon. Focus and text changes both go through setClearIconVisible,
 * which swaps only the right drawable slot.
 */
package com.garnevel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.garnevel.R;

public class ClearEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {
	/**
	 * Kept here even while hidden, because the right slot itself is emptied whenever the icon is
	 * not shown.
	 */
	private Drawable clearIcon;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Index 2 is the right slot in left, top, right, bottom order, so a drawable set there in
		// XML wins over the default resource.
		this.clearIcon = getCompoundDrawables()[2];
		if (this.clearIcon == null)
			this.clearIcon = getResources().getDrawable(
					R.drawable.register_clear);
		// Bounds must be set because setCompoundDrawables draws with the drawable's own bounds,
		// which would otherwise be zero-sized.
		this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(),
				this.clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
	}

	public void onFocusChange(View v, boolean hasFocus) {
		boolean visible = false;
		if (hasFocus) {
			if (getText().length() > 0)
				visible = true;
			setClearIconVisible(visible);
			return;
		}
		setClearIconVisible(visible);
	}

	public void onTextChanged(CharSequence s, int start,
			int before, int count) {
		setClearIconVisible(s.length() > 0);
	}

	public boolean onTouchEvent(MotionEvent event) {
		// clear the text when the touch is released over the clear icon
		boolean touchedIcon = false;
		// Slot 2 is non-null only while the icon is visible, so a hidden
		// icon never clears the field. The hit area is the icon's width, measured in from the
		// right padding.
		if ((getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP)
				&& ((event.getX() > getWidth() - getPaddingRight()
						- this.clearIcon.getIntrinsicWidth()) && (event
						.getX() < getWidth() - getPaddingRight())))
			touchedIcon = true;
		// For width 300, right padding 20 and icon width 40, an up event with x strictly between
		// 240 and 280 clears the text.
		if (touchedIcon)
			setText("");
		// Super still runs after clearing, so normal cursor and focus handling goes on.
		return super.onTouchEvent(event);
	}

	protected void setClearIconVisible(boolean visible) {
		Drawable right = null;
		if (visible)
			right = this.clearIcon;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right,
				getCompoundDrawables()[3]);
	}
}
