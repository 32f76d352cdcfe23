/*
 * Handles two messages on the activity's thread. Message 1 stores the bundled apply_id as conId,
 * and message 2 shows the evaluation-success prompt, whose dismissal is handled by
 * activity.callback.
 */
package com.torravik.me;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.torravik.R;
import com.torravik.custom.view.PromptDialog;

class PublishEvaluateHandler extends Handler{

	final MePublishEvaluateActivity activity;
	
	PublishEvaluateHandler (MePublishEvaluateActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage (Message msg){
		switch(msg.what){
		    case 1:
		    	activity.conId = msg.getData().getInt("apply_id");
		    	Log.v("link", "" + activity.conId);
		    	break;
		    case 2:
		    	PromptDialog prompt = new PromptDialog(activity, R.style.CustomDialog, activity.callback);
				// After the dialog is shown, its window width is stretched to the full screen and
				// its height fits the content.
				prompt.show();
				prompt.setTitleMessageAndButton("评价成功！","感谢您的评价！","确定");
			 	WindowManager.LayoutParams lp = prompt.getWindow().getAttributes();
				lp.width=WindowManager.LayoutParams.MATCH_PARENT;
				lp.height =WindowManager.LayoutParams.WRAP_CONTENT;
				prompt.getWindow().setAttributes(lp);
		    	break;
		    default:
		    	break;
		}
	}
}
