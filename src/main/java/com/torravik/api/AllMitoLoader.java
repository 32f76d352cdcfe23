/*
 * Requests every picture for one shop id by GET on construction and parses the reply into AllMito
 * objects. The success callback writes the reply to the cache, the error callback reads it back,
 * and both hand the text to handleResponse.
 */
package com.torravik.api;

import android.os.Environment;
import android.util.Log;

import com.torravik.bean.AllMito;
import com.torravik.cache.FileCache;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllMitoLoader {
    FileCache cache;
    /** The cache key: one copy per shop. */
    String cacheKey;

    public AllMitoLoader(int bid, final AllMitoListener listener, final AllMitoCallback callback) {
        cache = FileCache.open(Environment.getExternalStorageDirectory());
        // Mirrors the GET URL that HttpAsyncTask builds from the bid pair, since an integer needs
        // no encoding. For example, bid 7 gives mitoAllUrl + "?bid=7".
        cacheKey = ApiConfig.mitoAllUrl + "?bid=" + bid;
        new HttpRequest(ApiConfig.mitoAllUrl, HttpMethod.GET, new AllMitoSuccessCallback(this, listener), new AllMitoErrorCallback(this, listener), new String[]{"bid", bid + ""});
    }

    public void handleResponse(final AllMitoListener listener, String response) {
        if (response == null) {
            return;
        }

        try {
            Log.v("link", "getAllMito" + response);
            JSONObject responseObject = new JSONObject(response);
            // Codes other than 2000 are ignored without notifying the listener.
            switch (responseObject.getInt("code")) {
                case 2000:
                    ArrayList<AllMito> arrayList = new ArrayList<>();
                    JSONArray dataArray = responseObject.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject item = dataArray.getJSONObject(i);
                        AllMito mito = new AllMito();
                        // A missing id or any missing string field throws JSONException, which
                        // drops the entire list.
                        mito.setId(item.getInt("id"));
                        mito.setMito_name(item.getString("mito_name"));
                        mito.setMito_thumb(item.getString("mito_thumb"));
                        mito.setMito_big_img(item.getString("mito_big_img"));
                        arrayList.add(mito);
                    }
                    listener.onLoaded(arrayList);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
