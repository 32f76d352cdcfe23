package com.torravik.home.mapdepot;

import android.util.Log;
import android.widget.Toast;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Unfollows a shop. Unlike the other handlers here, its four-argument a shows a toast.
 */
class CancelShopFollowResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  CancelShopFollowResponseHandler(AlikeSingleDetaileActivityTwo paramAlikeSingleDetaileActivityTwo)
  {
    this.activity = paramAlikeSingleDetaileActivityTwo;
  }

  public void onFailure(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte, Throwable paramThrowable)
  {
    Toast.makeText(this.activity, "请检查网络", 1).show();
  }

  public void onSuccess(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte)
  {
    try
    {
      String str = new String(paramArrayOfByte, "UTF-8");
      Log.v("link", "getNetCancelAttentionShop" + str);
      switch (new JSONObject(str).getInt("code"))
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
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
