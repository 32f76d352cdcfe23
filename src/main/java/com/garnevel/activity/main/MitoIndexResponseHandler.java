/*
 * Turns the mitoIndexUrl reply into a PictureDetailsActivity launch: on code 2000 it collects each
 * data element's id in order and passes the list plus the first id. Any other code, or a network
 * failure, shows a toast.
 */
package com.garnevel.activity.main;

import android.content.Intent;

import com.torravik.home.mapdepot.PictureDetailsActivity;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Opens the picture pager on the pictures of mitoIndexUrl, starting at the first one.
 */
class MitoIndexResponseHandler extends AsyncHttpResponseHandler {
	final MainActivity activity;

	MitoIndexResponseHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			JSONObject root = new JSONObject(new String(responseBody, "UTF-8"));
			if (root.getInt("code") != 2000) {
				activity.showToast("暂无美图");
				return;
			}
			JSONArray data = root.getJSONArray("data");
			ArrayList<Integer> ids = new ArrayList<Integer>();
			// For data [{id:7},{id:9}] this yields ids [7, 9] and ID 7.
			for (int i = 0; i < data.length(); i++) {
				ids.add(data.getJSONObject(i).getInt("id"));
			}
			Intent intent = new Intent(activity, PictureDetailsActivity.class);
			// With an empty data array, get(0) throws IndexOutOfBoundsException; the catch prints
			// it, so no screen opens and no toast appears.
			intent.putExtra("ID", ids.get(0));
			intent.putIntegerArrayListExtra("URL", ids);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.showToast("请检查网络");
	}
}
