package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

/**
 * Holds the activity and adds no behavior of its own.
 */
class CompleteEvaluateEmptyCallback implements DesignApplyDetailListener {

	final MeComplteEvaluteActivity activity;

	CompleteEvaluateEmptyCallback(MeComplteEvaluteActivity activity) {
		this.activity = activity;
	}

}
