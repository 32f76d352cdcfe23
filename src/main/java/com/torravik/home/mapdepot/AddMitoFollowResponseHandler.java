/*
 * Handles the server's reply to a follow request for the picture shown in PictureDetailsActivity.
 * The body is decoded as UTF-8 JSON. Only code 2000 changes anything: it sets the activity's
 * attention flag, switches likeButton to the liked image and shows a long toast. Any other code
 * returns with nothing changed.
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
/**
 * Handles the response to following a mito. onFailure is empty, so nothing
 * happens for it.
 */
class AddMitoFollowResponseHandler extends AsyncHttpResponseHandler
{
  final PictureDetailsActivity activity;

  AddMitoFollowResponseHandler(PictureDetailsActivity activity)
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
      // If the code key is missing or not a number, getInt throws JSONException. The catch below
      // only prints it, so the button stays as it was.
      switch (new JSONObject(response).getInt("code"))
      {
      default:
        return;
      case 2000:
      }
      this.activity.attention = true;
      this.activity.likeButton.setImageResource(R.drawable.mito_liked);
      Toast.makeText(this.activity, "关注成功", Toast.LENGTH_LONG).show();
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
