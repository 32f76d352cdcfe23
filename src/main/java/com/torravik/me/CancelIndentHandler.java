/*
 * Handles messages on the activity's thread. Message code 1000 opens MeIndentActivity and closes
 * the current screen, and every other code is ignored.
 */
package com.torravik.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class CancelIndentHandler extends Handler{

	final CancelIndententActivity activity;
	
	
	CancelIndentHandler (CancelIndententActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage (Message msg){
		switch(msg.what){
		  case 1000:
			  activity.startActivity(new Intent(activity, MeIndentActivity.class));
			  activity.finish();
			  break;
		  default:
			  break;
 		}
	}

}
