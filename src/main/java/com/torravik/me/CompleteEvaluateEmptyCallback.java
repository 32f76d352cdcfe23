package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

/**
 * The detail load's error listener; it changes nothing on the screen.
 */
class CompleteEvaluateEmptyCallback implements DesignApplyDetailListener {

	final MeComplteEvaluteActivity activity;

	CompleteEvaluateEmptyCallback(MeComplteEvaluteActivity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing to undo: the screen keeps its fields empty.
	 */
	@Override
	public void onError() {
	}
}
