/*
 * Handles the reply to a follow request for the goods item in AlikeSingleDetaileActivityTwo. The
 * body is read as UTF-8 JSON. Only code 2000 leads anywhere, by posting an
 * AddShopFollowSuccessRunnable to the activity's handler. Other codes, failures and parse errors
 * change nothing.
 */
package com.torravik.home.mapdepot;

import android.util.Log;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Follows a goods item. On code 2000 the UI change is posted to handler instead of being done here.
 */
class AddShopFollowResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  AddShopFollowResponseHandler(AlikeSingleDetaileActivityTwo activity)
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
      switch (new JSONObject(response).getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      this.activity.handler.post(new AddShopFollowSuccessRunnable(this));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
