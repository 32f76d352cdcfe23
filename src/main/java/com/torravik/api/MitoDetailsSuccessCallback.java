/*
 * Parses the details reply for a request sent with an access token into a MitoDetails with its
 * BeautyHouseTag links. It differs from the public callback in two ways: it logs through AppUtils,
 * and it skips delivery when the data object has no id.
 */
package com.torravik.api;

import com.garnevel.util.AppUtils;
import com.torravik.bean.BeautyHouseTag;
import com.torravik.bean.MitoDetails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MitoDetailsSuccessCallback implements HttpSuccessListener {

    final MitoDetailsLoader loader;
    final MitoDetailsListener listener;

    MitoDetailsSuccessCallback(MitoDetailsLoader loader, final MitoDetailsListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // Logs before the null check, so a null reply is logged as the text null.
        AppUtils.logInfo("美家图库详情：" + response);

        if (response != null) {
            JSONObject responseObject = null;

            try {
                responseObject = new JSONObject(response);
                switch (responseObject.getInt("code")) {
                    case 2000:
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        // links is parsed before the id check. A missing links array throws even
                        // when id is present, and when id is absent the tag list is built and then
                        // dropped.
                        JSONArray jsonList = dataObject.getJSONArray("links");
                        ArrayList<BeautyHouseTag> linkList = new ArrayList<>();
                        for (int i = 0; i < jsonList.length(); i++) {
                            JSONObject mitoObject = jsonList.getJSONObject(i);
                            linkList.add(new BeautyHouseTag(mitoObject.getInt("id"), mitoObject.getDouble("pos_x"), mitoObject.getDouble("pos_y"), mitoObject.getInt("link"), mitoObject.getInt("goods_type")));
                        }
                        // Without id the listener is not called; with id, user_id, mito_name,
                        // mito_big_img and follow must all be present.
                        if (dataObject.has("id")) {
                            MitoDetails details = new MitoDetails(dataObject.getInt("id"), dataObject.getInt("user_id"), dataObject.getString("mito_name"), dataObject.getString("mito_big_img"), dataObject.getBoolean("follow"), linkList);
                            listener.onLoaded(details);
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
