package com.torravik.home.mapdepot;

import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Handles the response to following a mito. The four-argument overload is empty, so nothing
 * happens for it.
 */
class AddMitoFollowResponseHandler extends AsyncHttpResponseHandler
{
  final PictureDetailsActivity activity;

  AddMitoFollowResponseHandler(PictureDetailsActivity paramPictureDetailsActivity)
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
      Log.v("link", "" + str);
      // Only code 2000 marks the mito as followed and swaps the button image. Any other code
      // leaves the state unchanged.
      switch (new JSONObject(str).getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      this.activity.attention = true;
      this.activity.likeButton.setImageResource(2130837595);
      Toast.makeText(this.activity, "关注成功", 1).show();
      return;
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      // A body that cannot be decoded or parsed is only printed, and attention keeps its old
      // value.
      localUnsupportedEncodingException.printStackTrace();
      return;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
}
