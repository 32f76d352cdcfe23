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
 * Fills the shop detail screen: first the image pager, then the follow state and coordinates
 * through the handler, then the title and spec texts.
 */
class ShopDetailResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  ShopDetailResponseHandler(AlikeSingleDetaileActivityTwo paramAlikeSingleDetaileActivityTwo)
  {
    this.activity = paramAlikeSingleDetaileActivityTwo;
  }

  public void onFailure(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte, Throwable paramThrowable)
  {
  }

  public void onSuccess(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte)
  {
    try
    {
      String str = new String(paramArrayOfByte, "UTF-8");
      Log.v("link", "" + str);
      JSONObject localJSONObject = new JSONObject(str);
      // No code is checked here. If data is missing, a JSONException ends the update before
      // anything is shown.
      JSONObject localJSONObject2 = localJSONObject.getJSONObject("data");
      JSONArray localJSONArray = localJSONObject2.getJSONArray("goods_images_list");
      ArrayList localArrayList = new ArrayList();
      // Each entry of goods_images_list adds its file string as one image page, and an empty array
      // gives an empty pager.
      for (int i = 0; i < localJSONArray.length(); i++)
        localArrayList.add(localJSONArray.getJSONObject(i).getString("file"));
      this.activity.imagePager.setAdapter(new AlikeImagePagerAdapter(this.activity, localArrayList));
      Boolean localBoolean = Boolean.valueOf(localJSONObject2.getBoolean("follow"));
      String str2 = localJSONObject2.getString("lat");
      String str3 = localJSONObject2.getString("lng");
      // The follow state and coordinates go to messageHandler as message 1, with lat and lng
      // kept as strings.
      Message localMessage = new Message();
      Bundle localBundle = new Bundle();
      localBundle.putBoolean("FOLLOW", localBoolean.booleanValue());
      localBundle.putString("LATITUDE", str2);
      localBundle.putString("LOGGITUDE", str3);
      localBundle.putString("tel", localJSONObject2.getString("tel"));
      localMessage.setData(localBundle);
      localMessage.what = 1;
      this.activity.messageHandler.sendMessage(localMessage);
      // A goods_name holding the literal text null is shown as an empty title.
      if ("null".equals(localJSONObject2.getString("goods_name")))
        this.activity.titleText.setText("");
      else
        this.activity.titleText.setText(localJSONObject2.getString("goods_name"));
      this.activity.addressText.setText(localJSONObject2.getString("brand"));
      this.activity.countText.setText(localJSONObject2.getString("material"));
      // Shown as size_w*size_h*size_l, for example 120*60*75.
      this.activity.priceText.setText(localJSONObject2.getString("size_w") + "*" + localJSONObject2.getString("size_h") + "*" + localJSONObject2.getString("size_l"));
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      localUnsupportedEncodingException.printStackTrace();
      return;
    }
    catch (JSONException localJSONException)
    {
      // A parse failure after the pager is set leaves the earlier fields updated and the later
      // ones unchanged.
      localJSONException.printStackTrace();
    }
  }
}
