/*
 * Logs the reimbursement submit reply, parses it as JSON and reads its code. A body that is not
 * JSON or lacks an integer code throws, and the catch only prints it.
 */
package com.torravik.me;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class ReimburseResponseHandler extends AsyncHttpResponseHandler{

	final MeReimburseActivity activity;
	
	ReimburseResponseHandler (MeReimburseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			  String result = new String(responseBody, "UTF-8");
			  Log.v("link", "" + result);
			  JSONObject jobj = new JSONObject(result);
			  jobj.getInt("code");
		 } catch (Exception e) {
			  e.printStackTrace();
		 }
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		
	}

}
