/*
 * Parses the details reply for a request sent without a token into a MitoDetails. The object is
 * built from the data object and its links array of BeautyHouseTag entries. Only code 2000 reaches
 * the listener; other codes and JSON errors end silently.
 */
package com.torravik.api;

import android.util.Log;

import com.torravik.bean.BeautyHouseTag;
import com.torravik.bean.MitoDetails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MitoDetailsPublicCallback implements HttpSuccessListener {
    final MitoDetailsLoader loader;
    final MitoDetailsListener listener;

    MitoDetailsPublicCallback(MitoDetailsLoader loader, final MitoDetailsListener listener) {
        this.loader = loader;
        this.listener = listener;

    }

    @Override
    public void onSuccess(String response) {
        Log.v("link", "" + response);
        if (response != null) {
            JSONObject responseObject = null;
            try {
                responseObject = new JSONObject(response);
                switch (responseObject.getInt("code")) {
                    case 2000:
                        JSONObject dataObject = responseObject.getJSONObject("data");

                        JSONArray jsonList = dataObject.getJSONArray("links");
                        ArrayList<BeautyHouseTag> linkList = new ArrayList<>();
                        for (int i = 0; i < jsonList.length(); i++) {
                            JSONObject mitoObject = jsonList.getJSONObject(i);
                            // Each link needs id, link and goods_type as integers and pos_x and
                            // pos_y as numbers; any missing key aborts the whole reply.
                            linkList.add(new BeautyHouseTag(mitoObject.getInt("id"), mitoObject.getDouble("pos_x"), mitoObject.getDouble("pos_y"), mitoObject.getInt("link"), mitoObject.getInt("goods_type")));
                        }
                        // Unlike the token-bearing callback, this does not check for id first. A
                        // data object without id throws, and the listener is skipped.
                        MitoDetails details = new MitoDetails(dataObject.getInt("id"), dataObject.getInt("user_id"), dataObject.getString("mito_name"), dataObject.getString("mito_big_img"), dataObject.getBoolean("follow"), linkList);
                        listener.onLoaded(details);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
