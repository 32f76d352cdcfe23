/*
 * Parses a goods page reply and routes it by code. Code 2000 builds Goods objects and passes them
 * to the list listener, code 0 calls the empty listener, and any other code is dropped. Unlike the
 * ad and picture loaders, nothing is cached here, so a failure has no fallback.
 */
package com.torravik.api;

import android.util.Log;

import com.torravik.bean.Goods;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GoodsListSuccessCallback implements HttpSuccessListener {

    final GoodsListLoader loader;
    final GoodsListListener listener;
    final GoodsListEmptyListener emptyListener;

    GoodsListSuccessCallback(GoodsListLoader loader, final GoodsListListener listener, final GoodsListEmptyListener emptyListener) {
        this.loader = loader;
        this.listener = listener;
        this.emptyListener = emptyListener;

    }

    @Override
    public void onSuccess(String response) {

        if (response != null) {
            JSONObject responseObj = null;
            try {
                responseObj = new JSONObject(response);
                switch (responseObj.getInt("code")) {
                    case 2000:
                        JSONArray dataList = responseObj.getJSONArray("data");

                        ArrayList<Goods> goodses = new ArrayList<>();

                        for (int i = 0; i < dataList.length(); i++) {
                            JSONObject goodObj = dataList.getJSONObject(i);

                            // A missing id, price, old_price, goods_name or goods_thumb key throws
                            // JSONException, so one bad item discards the whole page.
                            int id = goodObj.getInt("id");
                            double price = goodObj.getDouble("price");
                            double old_price = goodObj.getDouble("old_price");
                            String name = goodObj.getString("goods_name");
                            String thumb = goodObj.getString("goods_thumb");

                            Goods goods = new Goods();
                            goods.setId(id);
                            goods.setName(name);
                            goods.setThumb(thumb);
                            goods.setPrice(price);
                            goods.setOld_price(old_price);
                            goodses.add(goods);

                        }
                        // Logs how many goods were parsed before delivery.
                        Log.v("link", "good gongs " + goodses.size());
                        listener.onLoaded(goodses);

                        break;
                    // Code 0 means no goods: only emptyListener is called, and the data field is
                    // never read.
                    case 0:
                        emptyListener.onEmpty();
                        break;
                }
            } catch (JSONException e) {
                // Parse failures are only printed, so neither listener learns of a malformed
                // reply.
                e.printStackTrace();
            }

        }
    }
}
