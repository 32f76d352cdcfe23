/*
 * Parses the JSON reply to a goods search and hands the outcome to the search activity's handler.
 * Code 2000 builds a list of Goods from "data" and posts it as message 100 under the key "list".
 * Code 0 posts an empty message 300. Other codes post nothing. A parse error, or a failed request,
 * only ends the list's refresh indicator.
 */
package com.garnevel.activity.snapup;

import android.os.Bundle;
import android.os.Message;

import com.torravik.bean.Goods;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class SearchResponseHandler extends AsyncHttpResponseHandler {

    final SnapUpSearchActivity searchActivity;

    SearchResponseHandler(SnapUpSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onSuccess(int httpStatus, Header[] headers, byte[] body) {
        try {
            JSONObject json = new JSONObject(new String(body, "utf-8"));

            switch (json.getInt("code")) {
                case 2000:

                    JSONArray jsonArray = json.getJSONArray("data");
                    // A fresh list is made for every reply, so the bundle carries only this page's
                    // items and never the previous page's.
                    this.searchActivity.resultList = new ArrayList();

                    JSONObject jsonObject;
                    for (int i = 0; i < jsonArray.length(); ++i) {

                        jsonObject = jsonArray.getJSONObject(i);

                        // Each entry must carry id, goods_name, goods_thumb, price and old_price,
                        // because a missing key throws and aborts the whole page into the catch
                        // below.
                        Goods result = new Goods();
                        result.setId(jsonObject.getInt("id"));
                        result.setName(jsonObject.getString("goods_name"));
                        result.setThumb(jsonObject.getString("goods_thumb"));
                        result.setPrice(jsonObject.getDouble("price"));
                        result.setOld_price(jsonObject.getDouble("old_price"));
                        this.searchActivity.resultList.add(result);
                    }

                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", searchActivity.resultList);
                    msg.setData(bundle);
                    msg.what = 100;
                    this.searchActivity.handler.sendMessage(msg);

                    break;
                // Code 0 becomes message 300 with no data attached.
                case 0:
                    this.searchActivity.handler.sendEmptyMessage(300);
                    break;

            }
        } catch (Exception e) {
            // The refresh is ended here so the pull indicator does not stay spinning after a
            // malformed reply.
            e.printStackTrace();
            searchActivity.pullListView.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(int httpStatus, Header[] headers, byte[] body, Throwable error) {
        // A failed request sends no message. It only stops the refresh indicator.
        searchActivity.pullListView.onRefreshComplete();
    }
}
