/*
 * Turns the similar-products response into a list of OtherStarPruduce and installs it as a new
 * AlikePagerAdapter on the activity's thumbPager. A network failure does nothing, and any parse
 * error is only printed, leaving the pager as it was.
 */
package com.torravik.home.mapdepot;

import com.garnevel.util.AppUtils;
import com.torravik.bean.OtherStarPruduce;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class AlikeListResponseHandler extends AsyncHttpResponseHandler {
    final BeautyHouseTagSingleDetaileActivity activity;

    AlikeListResponseHandler(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            AppUtils.logInfo("获取的什么东西，看看呢：" + response);
            JSONObject root = new JSONObject(response);
            // Only code 2000 builds the list; any other code leaves the pager untouched.
            switch(root.getInt("code")) {
                case 2000:
                    ArrayList products = new ArrayList();
                    JSONObject data = root.getJSONObject("data");
                    // "data" is an object keyed by names, not an array; each value is one product,
                    // added in whatever order keys() yields.
                    Iterator keys = data.keys();

                    while(keys.hasNext()) {
                        JSONObject item = data.getJSONObject((String)keys.next());
                        OtherStarPruduce product = new OtherStarPruduce();
                        product.setId(item.getInt("id"));
                        // The literal text "null" is shown as an empty name.
                        if("null".equals(item.getString("goods_name"))) {
                            product.setGoods_name("");
                        } else {
                            product.setGoods_name(item.getString("goods_name"));
                        }

                        product.setGoods_thumb(item.getString("goods_thumb"));
                        products.add(product);
                    }

                    // Each successful reply replaces the whole adapter instead of updating the old
                    // list.
                    this.activity.thumbPager.setAdapter(new AlikePagerAdapter(this.activity, products));
                default:
            }
        } catch (Exception e) {
            // getInt and getString throw on a missing field, so one bad item skips setAdapter for
            // the whole list.
            e.printStackTrace();
        }

    }
}
