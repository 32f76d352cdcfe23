package com.garnevel.activity;

import android.content.Context;

import com.garnevel.dialog.ShareDialog;
import com.torravik.api.HttpSuccessListener;

import org.json.JSONObject;

/**
 * Opens the share dialog from the share info response.
 */
class ShareInfoCallback
    implements HttpSuccessListener
{

    final BaseActivity activity;
    final Context context;

    ShareInfoCallback(BaseActivity baseActivity, Context context)
    {
        activity = baseActivity;
        this.context = context;
    }

    @Override
    public void onSuccess(String response)
    {
        try
        {
            JSONObject json = new JSONObject(response);
            // Only code 2000 opens the dialog; any other code, a parse error or a missing field
            // shows a toast.
            if(json.getInt("code") == 2000)
            {
                JSONObject data = json.getJSONObject("data");
                (new ShareDialog(context, data.getString("title"), data.getString("goods_name") + data.getString("url"), data.getString("url"), data.getString("goods_thumb"))).show();
            } else
            {
                activity.showToast("\u83b7\u53d6\u5206\u4eab\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }
        }
        catch(Exception exception)
        {
            activity.showToast("\u83b7\u53d6\u5206\u4eab\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
        // Runs after both branches and after a caught exception, so the loading dialog always
        // closes.
        activity.dismissLoading();
    }
}
