package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

/**
 * Holds the activity and adds no behavior of its own.
 */
class CheckAcceptEmptyCallback implements DesignApplyDetailListener {

	final MeCheckAndAcceptActivity activity;

	CheckAcceptEmptyCallback(MeCheckAndAcceptActivity activity) {
		this.activity = activity;
	}

}
