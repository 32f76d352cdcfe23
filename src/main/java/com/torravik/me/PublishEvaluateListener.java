package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

class PublishEvaluateListener implements DesignApplyDetailListener{

	final MePublishEvaluateActivity activity;
	
	PublishEvaluateListener (MePublishEvaluateActivity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing to undo: the screen keeps its fields empty.
	 */
	@Override
	public void onError() {
	}
}
