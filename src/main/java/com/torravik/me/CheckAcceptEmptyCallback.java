package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

/**
 * The detail load's error listener; it changes nothing on the screen.
 */
class CheckAcceptEmptyCallback implements DesignApplyDetailListener {

	final MeCheckAndAcceptActivity activity;

	CheckAcceptEmptyCallback(MeCheckAndAcceptActivity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing to undo: the screen keeps its fields empty.
	 */
	@Override
	public void onError() {
	}
}
