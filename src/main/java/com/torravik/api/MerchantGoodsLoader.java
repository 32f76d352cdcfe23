/*
 * Requests the goods linked to one picture id by GET on construction and parses them into
 * MitoGoods. Unlike the other loaders, handleResponse itself writes the reply to the cache, so the
 * live path and the fallback path share that write.
 */
package com.torravik.api;

import android.os.Environment;
import android.util.Log;

import com.torravik.bean.MitoGoods;
import com.torravik.cache.FileCache;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantGoodsLoader {
    FileCache cache;
    /** The cache key: one copy per picture. */
    String cacheKey;

    public MerchantGoodsLoader(int id, final MerchantGoodsListener listener, MitoCallback callback) {
        cache = FileCache.open(Environment.getExternalStorageDirectory());
        // For example, id 12 gives mitoGoodsUrl + "?id=12", matching the query HttpAsyncTask
        // sends.
        cacheKey = ApiConfig.mitoGoodsUrl + "?id=" + id;
        new HttpRequest(ApiConfig.mitoGoodsUrl, HttpMethod.GET, new MerchantGoodsSuccessCallback(this, listener), new MerchantGoodsErrorCallback(this, listener), new String[]{"id", id + ""});
    }

    public void handleResponse(final MerchantGoodsListener listener, final String response) {

        if (response == null) {
            return;
        }
        // Runs before parsing, so a reply with an unhandled code or malformed JSON still replaces
        // the cached copy. On the error path, this rewrites the text just read.
        cache.put(cacheKey, response);

        JSONObject responseObject = null;
        try {
            responseObject = new JSONObject(response);

            // Created before the switch so that code 0 can deliver it empty.
            final ArrayList<MitoGoods> list = new ArrayList<>();
            switch (responseObject.getInt("code")) {
                case 2000:
                    JSONArray dataArray = responseObject.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        MitoGoods goods = new MitoGoods();
                        JSONObject item = dataArray.getJSONObject(i);
                        goods.setId(item.getInt("id"));
                        goods.setGoods_thumb(item.getString("goods_thumb"));
                        goods.setGoods_name(item.getString("goods_name"));
                        Log.v("link", "MerchantGoods=" + item.getString("goods_name"));
                        list.add(goods);
                    }
                    listener.onLoaded(list);

                    break;
                // Code 0 delivers an empty list instead of skipping the listener; other codes are
                // ignored.
                case 0:
                    listener.onLoaded(list);
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
