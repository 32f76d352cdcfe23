package com.lorredex.furniture.activity;

import android.content.Intent;
import android.view.View;

import com.garnevel.activity.snapup.SnapUpDetailActivity;

/**
 * Starts SnapUpDetailActivity for the same goods and leaves the current screen on the stack.
 */
class SnapUpClickListener implements View.OnClickListener {
	final ShopInterduceAct activity;

	SnapUpClickListener(ShopInterduceAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SnapUpDetailActivity.class).putExtra("ID", activity.goodsId));
	}
}
