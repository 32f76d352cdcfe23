/*
 * Click listener that the view binder attaches to the pay button; through the debouncing base
 * class it forwards each accepted click to CheckoutActivity.paynow.
 */
package com.lorredex.furniture.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayNowClickListener extends DebouncingOnClickListener {
	final CheckoutActivity$$ViewBinder viewBinder;
	final CheckoutActivity target;

	PayNowClickListener(CheckoutActivity$$ViewBinder viewBinder, CheckoutActivity target) {
		this.viewBinder = viewBinder;
		this.target = target;
	}

	@Override public void doClick(View view) {
		target.paynow();
	}
}
