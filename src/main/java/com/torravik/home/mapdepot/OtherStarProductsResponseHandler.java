/*
 * Loads the other products shown on a goods detail into the activity's thumbPager. On code 2000,
 * each entry of the data object becomes an OtherStarPruduce holding an id, name and thumbnail. The
 * list is then set on a new BeautyHousePagerAdapter. Other codes and failures leave the pager as
 * it was.
 */
package com.torravik.home.mapdepot;

import com.torravik.bean.OtherStarPruduce;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
class OtherStarProductsResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  OtherStarProductsResponseHandler(AlikeSingleDetaileActivityTwo activity)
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
      JSONObject root = new JSONObject(response);
      switch (root.getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      ArrayList products = new ArrayList();
      JSONObject data = root.getJSONObject("data");
      // data is an object keyed by strings rather than an array, so its entries are walked by key.
      Iterator keys = data.keys();
      while (keys.hasNext())
      {
        // An entry missing id, goods_name or goods_thumb throws. The catch then drops the whole
        // list, so the adapter is not replaced.
        JSONObject item = data.getJSONObject((String)keys.next());
        OtherStarPruduce product = new OtherStarPruduce();
        product.setId(item.getInt("id"));
        product.setGoods_name(item.getString("goods_name"));
        product.setGoods_thumb(item.getString("goods_thumb"));
        products.add(product);
      }
      this.activity.thumbPager.setAdapter(new BeautyHousePagerAdapter(this.activity, products));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
