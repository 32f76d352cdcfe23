/*
 * Parses the goods detail reply for AlikeSingleDetaileActivityTwo. The image list goes straight
 * into imagePager. The follow flag, coordinates and phone go through messageHandler, where
 * AlikeDetailHandler applies them. The remaining fields are written into four text views.
 */
package com.torravik.home.mapdepot;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Fills the goods detail screen: first the image pager, then the follow state and coordinates
 * through the handler, then the title and spec texts.
 */
class ShopDetailResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  ShopDetailResponseHandler(AlikeSingleDetaileActivityTwo activity)
  {
    this.activity = activity;
  }

  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
  }

  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    try
    {
      String response = new String(responseBody, "UTF-8");
      Log.v("link", "" + response);
      JSONObject root = new JSONObject(response);
      JSONObject data = root.getJSONObject("data");
      // goods_images_list must be an array of objects, each with a file key. A missing key throws
      // JSONException and skips everything after it.
      JSONArray images = data.getJSONArray("goods_images_list");
      ArrayList imageUrls = new ArrayList();
      for (int i = 0; i < images.length(); i++)
        imageUrls.add(images.getJSONObject(i).getString("file"));
      // The pager is set before any later field is read. If a later field fails to parse, the
      // images still show, but the follow state and the texts stay unset.
      this.activity.imagePager.setAdapter(new AlikeImagePagerAdapter(this.activity, imageUrls));
      boolean follow = data.getBoolean("follow");
      String latitude = data.getString("lat");
      String longitude = data.getString("lng");
      // The follow state and coordinates go to messageHandler as message 1, with lat and lng
      // kept as strings.
      Message message = new Message();
      Bundle bundle = new Bundle();
      bundle.putBoolean("FOLLOW", follow);
      bundle.putString("LATITUDE", latitude);
      // The key LOGGITUDE must match the key AlikeDetailHandler reads back, spelling included.
      bundle.putString("LOGGITUDE", longitude);
      bundle.putString("tel", data.getString("tel"));
      message.setData(bundle);
      message.what = 1;
      this.activity.messageHandler.sendMessage(message);
      // getString returns the text null when the server sends a JSON null, so that case is shown
      // as an empty title.
      if ("null".equals(data.getString("goods_name")))
        this.activity.titleText.setText("");
      else
        this.activity.titleText.setText(data.getString("goods_name"));
      // brand is shown in addressText and material in countText, whatever the field names suggest.
      this.activity.addressText.setText(data.getString("brand"));
      this.activity.countText.setText(data.getString("material"));
      // The three sizes are joined with asterisks. For example, size_w 120, size_h 60 and size_l
      // 45 show as 120*60*45.
      this.activity.priceText.setText(data.getString("size_w") + "*" + data.getString("size_h") + "*" + data.getString("size_l"));
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
