/*
 * Hands the about-us HTTP response body, decoded as UTF-8 text, to the activity's
 * loadUrlFromResponse, and does nothing when the request fails.
 */
package com.torravik.me;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class AboutUsResponseHandler extends AsyncHttpResponseHandler {

	final AboutUsActivity activity;
	
	AboutUsResponseHandler(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// called when response HTTP status is "200 OK"
		try {
			// A decoding error or anything thrown by loadUrlFromResponse is caught and printed, so
			// the screen keeps its current state.
			activity.loadUrlFromResponse(new String(responseBody, "UTF-8"));
		} catch (Exception e) {
            e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
