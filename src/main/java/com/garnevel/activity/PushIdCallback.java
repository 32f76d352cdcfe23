/*
 * Response handler for the upload in BaseActivity.uploadPushId. A successful body is decoded as
 * UTF-8 and logged through the activity with a fixed prefix, and a failure is ignored.
 */
package com.garnevel.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class PushIdCallback extends AsyncHttpResponseHandler
{

    final BaseActivity activity;

    PushIdCallback(BaseActivity baseActivity)
    {
        activity = baseActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], byte responseBody[])
    {
        try
        {
            // Java guarantees UTF-8 support, so the catch below is not expected to run.
            String response = new String(responseBody, "UTF-8");
            activity.logMessage("\u66f4\u65b0\u63a8\u9001id = " + response);
        }
        catch(UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header headers[], byte responseBody[], Throwable throwable)
    {
    }
}
