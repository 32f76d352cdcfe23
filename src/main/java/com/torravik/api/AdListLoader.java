/*
 * Fetches the ad index by GET as soon as it is constructed and turns the JSON reply into ADInfo
 * objects for the listener. The success callback caches the raw reply before parsing, and the
 * error callback replays that cached copy, so both paths meet in handleResponse.
 */
package com.torravik.api;

import android.os.Environment;

import com.torravik.bean.ADInfo;
import com.torravik.cache.FileCache;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdListLoader {
    FileCache cache;

    public AdListLoader(final AdListListener listener) {
        cache = FileCache.open(Environment.getExternalStoragePublicDirectory("ExampleApp/img"));
        new HttpRequest(ApiConfig.adIndexUrl, HttpMethod.GET, new AdListSuccessCallback(this, listener), new AdListErrorCallback(this, listener));
    }

    public void handleResponse(final AdListListener listener, String response) {

        if (response == null) {
            return;
        }
        JSONObject responseObject = null;
        try {
            responseObject = new JSONObject(response);
            // Any code other than 2000 falls through the switch silently, so the listener is not
            // called.
            switch (responseObject.getInt("code")) {
                case 2000:


                    JSONArray dataList = responseObject.getJSONArray("data");

                    ArrayList<ADInfo> adInfoList = new ArrayList<>();

                    for (int i = 0; i < dataList.length(); i++) {
                        JSONObject adObject = dataList.getJSONObject(i);
                        // A missing id, title, pic or link key throws JSONException, which drops
                        // the whole list, not just that item.
                        adInfoList.add(new ADInfo(adObject.getString("id"), adObject.getString("title"), adObject.getString("pic"), adObject.getString("link")));
                    }
                    listener.onLoaded(adInfoList);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
