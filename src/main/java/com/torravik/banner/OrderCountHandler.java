/*
 * Handles the order-count response for an OrderStatusPage and keeps the page's four status counts
 * and badges in step. A code of 2000 stores the counts from "data" under keys "40", "50", "60" and
 * "70", shows each badge whose count is non-zero, hides the rest, then sends message 1 to the
 * page's handler. Any other code leaves the counts as they were and only hides badges whose stored
 * count is already zero. A failed request changes nothing, and decoding or JSON errors are printed
 * and dropped.
 */
package com.torravik.banner;

import android.util.Log;
import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class OrderCountHandler extends AsyncHttpResponseHandler {
	final OrderStatusPage host;

	OrderCountHandler(final OrderStatusPage page) {
		super();
		this.host = page;
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers, final byte[] responseBody, final Throwable error) {
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
		try {
			final String body = new String(responseBody, "UTF-8");
			final JSONObject jsonObject = new JSONObject(body);
			Log.v("link", "getData=" + jsonObject);
			// A missing or non-integer "code" throws JSONException, which the catch below prints,
			// so no badge changes.
			switch (jsonObject.getInt("code")) {
				// Same steps as code 0: counts stay as stored, so a badge shown earlier stays
				// visible.
				default: {
					if (this.host.status40Count == 0) {
						this.host.status40Badge.setVisibility(View.INVISIBLE);
					}
					if (this.host.status50Count == 0) {
						this.host.status50Badge.setVisibility(View.INVISIBLE);
					}
					if (this.host.status60Count == 0) {
						this.host.status60Badge.setVisibility(View.INVISIBLE);
					}
					if (this.host.status70Count == 0) {
						this.host.status70Badge.setVisibility(View.INVISIBLE);
					}
					return;
				}
				case 0: {
					if (this.host.status40Count == 0) {
						this.host.status40Badge.setVisibility(View.INVISIBLE);
					}
					if (this.host.status50Count == 0) {
						this.host.status50Badge.setVisibility(View.INVISIBLE);
					}
					if (this.host.status60Count == 0) {
						this.host.status60Badge.setVisibility(View.INVISIBLE);
					}
					if (this.host.status70Count == 0) {
						this.host.status70Badge.setVisibility(View.INVISIBLE);
					}
					return;
				}
				case 2000: {
					// Counts are assigned one at a time, so if a later key such as "60" is
					// missing, "40" and "50" are already stored before the exception skips the
					// badge updates.
					final JSONObject data = jsonObject.getJSONObject("data");
					this.host.status40Count = data.getInt("40");
					this.host.status50Count = data.getInt("50");
					this.host.status60Count = data.getInt("60");
					this.host.status70Count = data.getInt("70");
					// Example: with data {"40":2,"50":0,"60":1,"70":0}, the 40 and 60 badges show
					// and the 50 and 70 badges hide.
					if (this.host.status40Count == 0) {
						this.host.status40Badge.setVisibility(View.INVISIBLE);
					}
					else {
						this.host.status40Badge.setVisibility(View.VISIBLE);
					}
					if (this.host.status50Count == 0) {
						this.host.status50Badge.setVisibility(View.INVISIBLE);
					}
					else {
						this.host.status50Badge.setVisibility(View.VISIBLE);
					}
					if (this.host.status60Count == 0) {
						this.host.status60Badge.setVisibility(View.INVISIBLE);
					}
					else {
						this.host.status60Badge.setVisibility(View.VISIBLE);
					}
					if (this.host.status70Count == 0) {
						this.host.status70Badge.setVisibility(View.INVISIBLE);
					}
					else {
						this.host.status70Badge.setVisibility(View.VISIBLE);
					}
					// Message 1 is sent only on this path, after all four badges are updated.
					this.host.handler.sendEmptyMessage(1);
				}
			}
		}
		catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		catch (JSONException ex) {
			ex.printStackTrace();
		}
	}
}
