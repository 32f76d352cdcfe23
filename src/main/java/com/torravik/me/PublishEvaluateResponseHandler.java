/*
 * Reads the evaluation submit reply. Code 2000 sends message 2 to the activity's handler to show
 * the success prompt, while any other code, a parse error or a network failure shows nothing.
 */
package com.torravik.me;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class PublishEvaluateResponseHandler extends AsyncHttpResponseHandler{

	final MePublishEvaluateActivity activity;
	
	PublishEvaluateResponseHandler (MePublishEvaluateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			  String result = new String(responseBody, "UTF-8");
			  Log.v("link", "result=" + result);
			  JSONObject jobj = new JSONObject(result);
			  // A reply without an integer code throws, and the catch only prints it.
			  switch(jobj.getInt("code")){
			    case 2000:
			    	activity.handler.sendEmptyMessage(2);
			    	break;
			    default:
			    	break;
			  }
		 } catch (Exception e) {
			  e.printStackTrace();
		 }
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		
	}

}
