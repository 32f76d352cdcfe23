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
	private Drawable clearIcon;

	public ClearEditText(Context paramContext) {
		this(paramContext, null);
	}

	public ClearEditText(Context paramContext, AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		init();
	}

	private void init() {
		// Index 2 is the right drawable. An icon set in the layout is used if present; otherwise
		// the default is used.
		this.clearIcon = getCompoundDrawables()[2];
		if (this.clearIcon == null)
			this.clearIcon = getResources().getDrawable(
					R.drawable.register_clear);
		// Bounds must be set here because setCompoundDrawables does not size the drawable.
		this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(),
				this.clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	public void afterTextChanged(Editable paramEditable) {
	}

	public void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
	}

	/**
	 * The icon shows only while the field is focused and holds text. Losing focus always hides it.
	 */
	public void onFocusChange(View paramView, boolean paramBoolean) {
		boolean bool = false;
		if (paramBoolean) {
			if (getText().length() > 0)
				bool = true;
			setClearIconVisible(bool);
			return;
		}
		setClearIconVisible(bool);
	}

	public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
			int paramInt2, int paramInt3) {
		setClearIconVisible(paramCharSequence.length() > 0);
	}

	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		// clear the text when the touch is released over the clear icon
		boolean bool = false;
		// Slot 2 is non-null only while the icon is visible, so a hidden
		// icon never clears the field. The hit area is the icon's width, measured in from the
		// right padding.
		if ((getCompoundDrawables()[2] != null && paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
				&& ((paramMotionEvent.getX() > getWidth() - getPaddingRight()
						- this.clearIcon.getIntrinsicWidth()) && (paramMotionEvent
						.getX() < getWidth() - getPaddingRight())))
			bool = true;
		if (bool)
			setText("");
		return super.onTouchEvent(paramMotionEvent);
	}

	protected void setClearIconVisible(boolean paramBoolean) {
		Drawable localDrawable = null;
		if (paramBoolean)
			localDrawable = this.clearIcon;
		// Passes the other three drawables back unchanged, so only the right one is toggled.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], localDrawable,
				getCompoundDrawables()[3]);
	}
}
