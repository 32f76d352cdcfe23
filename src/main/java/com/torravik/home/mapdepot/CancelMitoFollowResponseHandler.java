/*
 * Handles the reply to an unfollow request for the picture shown in PictureDetailsActivity. On
 * code 2000 it clears attention, puts the unliked image on likeButton and shows a long toast. Any
 * other code, a failure or a parse error leaves the flag and the button as they were.
 */
package com.torravik.home.mapdepot;

import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.torravik.R;
class CancelMitoFollowResponseHandler extends AsyncHttpResponseHandler
{
  final PictureDetailsActivity activity;

  CancelMitoFollowResponseHandler(PictureDetailsActivity activity)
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
      Log.v("link", "cancelTheAttentionMiTo" + response);
      // A missing or non-numeric code throws JSONException, which is caught below and only
      // printed.
      switch (new JSONObject(response).getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      this.activity.attention = false;
      this.activity.likeButton.setImageResource(R.drawable.mito_unliked);
      Toast.makeText(this.activity, "取消关注", Toast.LENGTH_LONG).show();
      return;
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
