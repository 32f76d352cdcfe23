package com.torravik.me;

import com.torravik.api.DesignApplyDetailListener;

class PublishEvaluateListener implements DesignApplyDetailListener{

	final MePublishEvaluateActivity activity;
	
	PublishEvaluateListener (MePublishEvaluateActivity activity) {
		this.activity = activity;
	}

}
