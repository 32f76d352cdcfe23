package com.torravik.home.mapdepot;

import android.util.Log;
import android.widget.Toast;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Unfollows a goods item. Unlike the other handlers here, its onFailure shows a toast.
 */
class CancelShopFollowResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  CancelShopFollowResponseHandler(AlikeSingleDetaileActivityTwo activity)
  {
    this.activity = activity;
  }

  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    Toast.makeText(this.activity, "请检查网络", Toast.LENGTH_LONG).show();
  }

  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    try
    {
      String response = new String(responseBody, "UTF-8");
      Log.v("link", "getNetCancelAttentionShop" + response);
      switch (new JSONObject(response).getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      // On code 2000 a CancelFollowRunnable is posted to handler. Other codes are ignored, and
      // any exception is only printed.
      this.activity.handler.post(new CancelFollowRunnable(this));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
