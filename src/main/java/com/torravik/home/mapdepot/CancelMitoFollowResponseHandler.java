package com.torravik.home.mapdepot;

import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Counterpart of AddMitoFollowResponseHandler for unfollowing. It sets attention to false and
 * restores the not-followed button image.
 */
class CancelMitoFollowResponseHandler extends AsyncHttpResponseHandler
{
  final PictureDetailsActivity activity;

  CancelMitoFollowResponseHandler(PictureDetailsActivity paramPictureDetailsActivity)
  {
    this.activity = paramPictureDetailsActivity;
  }

  public void onFailure(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte, Throwable paramThrowable)
  {
  }

  public void onSuccess(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte)
  {
    try
    {
      String str = new String(paramArrayOfByte, "UTF-8");
      Log.v("link", "cancelTheAttentionMiTo" + str);
      // Any code other than 2000 returns silently, leaving attention and the button as they were.
      switch (new JSONObject(str).getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      this.activity.attention = false;
      this.activity.likeButton.setImageResource(2130837594);
      Toast.makeText(this.activity, "取消关注", 1).show();
      return;
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      // A failed decode or parse is only printed, and the user sees no message.
      localUnsupportedEncodingException.printStackTrace();
      return;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
}
