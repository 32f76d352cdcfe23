/*
 * Fetches one shop's info as soon as it is constructed and keeps the raw reply in a file cache, so
 * that BusInfoErrorCallback can replay it when the request fails. Both callbacks funnel into
 * parseBusInfo, the only place that writes the cache and notifies the listener.
 */
package com.torravik.api;

import android.os.Environment;
import android.util.Log;

import com.torravik.bean.BusInfo;
import com.torravik.cache.FileCache;

import org.json.JSONException;
import org.json.JSONObject;

public class BusInfoLoader {
	
	FileCache cache;
	/** The cache key: one copy per shop. */
	String cacheKey;

	public BusInfoLoader(int bid, final OnBusInfoListener callback, BusInfoListener fallback) {
		cache = FileCache.open(Environment.getExternalStorageDirectory());
		cacheKey = ApiConfig.mitoBusInfoUrl + "?bid=" + bid;
		
		new HttpRequest(ApiConfig.mitoBusInfoUrl, HttpMethod.GET, new BusInfoSuccessCallback(this, callback), new BusInfoErrorCallback(this, callback),
				"bid", bid+"");
	}
	
	public void parseBusInfo(OnBusInfoListener callback, String result) {
		if(result != null) {
			
			// Stores the reply before parsing it, so a reply with another code or bad JSON also
			// replaces the earlier copy; on failure the cached copy is written back unchanged.
			cache.put(cacheKey, result);
			try {
				JSONObject jsonObject;
				jsonObject = new JSONObject(result);
				// Only code 2000 reaches the listener; any other code, or a missing field, ends
				// with no callback.
				switch (jsonObject.getInt("code")) {
				case 2000:

					JSONObject data = jsonObject.getJSONObject("data");
					BusInfo info = new BusInfo();
					info.setLogo(data.getString("logo"));
					Log.v("link", ""+data.getString("logo"));
					info.setStore_name(data.getString("store_name"));
					info.setAddress(data.getString("location"));
					callback.onBusInfo(info);
					break;
					
				default:
					break;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}
}
