package com.torravik.home.mapdepot;

import android.util.Log;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Follows a shop. On code 2000 the UI change is posted to handler instead of being done here.
 */
class AddShopFollowResponseHandler extends AsyncHttpResponseHandler
{
  final AlikeSingleDetaileActivityTwo activity;

  AddShopFollowResponseHandler(AlikeSingleDetaileActivityTwo paramAlikeSingleDetaileActivityTwo)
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
      switch (new JSONObject(str).getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      this.activity.handler.post(new AddShopFollowSuccessRunnable(this));
      return;
    }
    catch (Exception localException)
    {
      // Any exception is only printed, and attention keeps its old value.
      localException.printStackTrace();
    }
  }
}
