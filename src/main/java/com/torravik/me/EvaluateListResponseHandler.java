/*
 * Sits between the network layer and the UI for the evaluate list. A successful parse does not
 * touch the views directly: it hands the list to EvaluateItemsHandler as a Message whose what is
 * ITEMS and whose bundle key is "list", and that handler ends the refresh. Non-2000 codes, JSON
 * errors and HTTP failures call onRefreshComplete here, so the pull indicator stops without the
 * list changing.
 */
package com.torravik.me;

import android.os.Bundle;
import android.os.Message;

import com.torravik.bean.DesignIndent;
import com.torravik.unitl.TimeFormatter;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * On code 2000, parses the list into DesignIndent objects and posts them to the activity handler.
 * Other codes, failures and parse errors leave the list unchanged and end the pull.
 */
class EvaluateListResponseHandler extends AsyncHttpResponseHandler {

	final MeIndententEvaluateItemActivity activity;

	EvaluateListResponseHandler(MeIndententEvaluateItemActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

		try {
			String body = new String(responseBody, "UTF-8");
			JSONObject jsonObject = new JSONObject(body);
			// A reply with no "code" field throws JSONException, which the catch below handles by
			// ending the refresh.
			int code = jsonObject.getInt("code");
			switch (code) {
			case 2000:
				ArrayList<DesignIndent> list = new ArrayList<DesignIndent>();
				JSONArray dataArray = jsonObject.getJSONArray("data");
				// A single entry with a missing or mistyped field aborts the whole loop through
				// JSONException, so no partial list is posted.
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject data = dataArray.getJSONObject(i);

					DesignIndent designIndent = new DesignIndent();
					designIndent.setDesignId(data.getInt("id"));
					designIndent.setOrder_id(data.getInt("order_id"));
					designIndent.setName(data.getString("name"));
					designIndent.setDesign_fee(data.getString("design_fee"));
					designIndent.setPhoto(data.getString("photo"));
					// The server's order_fee value is stored as the item's amount.
					designIndent.setAmount(data.getString("order_fee"));
					designIndent.setState(data.getInt("state"));
					
					// add_time is shortened by TimeFormatter.formatShortTime before it is stored.
					designIndent.setTime(TimeFormatter
							.formatShortTime(data.getString("add_time")));
					
					list.add(designIndent);
				}

				// The bundle key "list" and the what value ITEMS must match what
				// EvaluateItemsHandler reads. putParcelableArrayList requires DesignIndent to be
				// Parcelable.
				Message msgObj = new Message();
				Bundle b = new Bundle();
				b.putParcelableArrayList("list", list);
				msgObj.setData(b);
				msgObj.what = EvaluateItemsHandler.ITEMS;
				activity.handler.sendMessage(msgObj);

				break;
			default:
				activity.refreshListView.onRefreshComplete();
				break;
			}
		} catch (UnsupportedEncodingException e) {
			// Java guarantees UTF-8 support, so this branch is not expected to run, and it does
			// not end the refresh.
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
			activity.refreshListView.onRefreshComplete();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		activity.refreshListView.onRefreshComplete();
	}
}
