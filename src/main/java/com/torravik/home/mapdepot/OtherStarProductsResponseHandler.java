package com.torravik.home.mapdepot;

import com.torravik.bean.OtherStarPruduce;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Builds the list of other products and sets it on thumbPager as a BeautyHousePagerAdapter.
 */
class OtherStarProductsResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  OtherStarProductsResponseHandler(AlikeSingleDetaileActivityTwo paramAlikeSingleDetaileActivityTwo)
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
      JSONObject localJSONObject1 = new JSONObject(str);
      // Only code 2000 replaces the adapter. Other codes keep the current pager contents.
      switch (localJSONObject1.getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      ArrayList localArrayList = new ArrayList();
      JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
      // data is an object whose values are products, not an array, and each value becomes one
      // entry.
      Iterator localIterator = localJSONObject2.keys();
      while (localIterator.hasNext())
      {
        JSONObject localJSONObject4 = localJSONObject2.getJSONObject((String)localIterator.next());
        OtherStarPruduce localOtherStarPruduce = new OtherStarPruduce();
        localOtherStarPruduce.setId(localJSONObject4.getInt("id"));
        localOtherStarPruduce.setGoods_name(localJSONObject4.getString("goods_name"));
        localOtherStarPruduce.setGoods_thumb(localJSONObject4.getString("goods_thumb"));
        localArrayList.add(localOtherStarPruduce);
      }
      this.activity.thumbPager.setAdapter(new BeautyHousePagerAdapter(this.activity, localArrayList));
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
