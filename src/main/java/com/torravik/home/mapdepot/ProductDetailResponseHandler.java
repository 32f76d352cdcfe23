/*
 * Parses the product detail reply for BeautyHouseTagSingleDetaileActivity. Image URLs go straight
 * into a new ProductImagePagerAdapter, while location, phone and follow state travel in a what=1
 * Message to messageHandler, and name, brand, material and size fill the text views. The steps run
 * in order, so a missing field stops everything after it: a missing "lat" leaves the image pager
 * set but sends no message and fills no text. Network failures are ignored.
 */
package com.torravik.home.mapdepot;

import android.os.Bundle;
import android.os.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class ProductDetailResponseHandler extends AsyncHttpResponseHandler {
    final BeautyHouseTagSingleDetaileActivity activity;

    ProductDetailResponseHandler(BeautyHouseTagSingleDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            JSONObject data = (new JSONObject(response)).getJSONObject("data");
            JSONArray images = data.getJSONArray("goods_images_list");
            ArrayList imageUrls = new ArrayList();

            // Each goods_images_list entry is an object whose "file" string is the URL; an empty
            // array gives a pager with no pages.
            for(int index = 0; index < images.length(); ++index) {
                String file = images.getJSONObject(index).getString("file");
                imageUrls.add(file);
            }

            this.activity.imagePager.setAdapter(new ProductImagePagerAdapter(this.activity, imageUrls));
            String latitude = data.getString("lat");
            String longitude = data.getString("lng");
            String tel;
            // The literal text "null" becomes a message for the user, which then reaches the tel:
            // URI in CallPhoneListener.
            if(data.getString("tel").equals("null")) {
                tel = "商家没有上传联系方式";
            } else {
                tel = data.getString("tel");
            }

            boolean follow = data.getBoolean("follow");
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putBoolean("FOLLOW", follow);
            bundle.putString("LATITUDE", latitude);
            // The key is spelled "LOGGITUDE"; ProductDetailHandler reads the same spelling, so
            // both must change together.
            bundle.putString("LOGGITUDE", longitude);
            bundle.putString("tel", tel);
            message.setData(bundle);
            message.what = 1;
            // sendMessage only queues the message, so the activity's fields are set later, after
            // the text views below.
            this.activity.messageHandler.sendMessage(message);
            // A name of literal "null" shows as an empty title.
            if("null".equals(data.getString("goods_name"))) {
                this.activity.titleText.setText("");
            } else {
                this.activity.titleText.setText(data.getString("goods_name"));
            }

            this.activity.addressText.setText(data.getString("brand"));
            this.activity.countText.setText(data.getString("material"));
            // Joins width, height and length, e.g. "30", "20" and "10" give "30*20*10", shown in
            // priceText.
            String size = data.getString("size_w") + "*" + data.getString("size_h") + "*" + data.getString("size_l");
            this.activity.priceText.setText(size);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
