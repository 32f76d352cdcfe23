/*
 * Error listener for BaseActivity.requestShareInfo: it shows a fixed toast and closes the loading
 * dialog that the request opened.
 */
package com.garnevel.activity;

import com.torravik.api.HttpErrorListener;

class ShareFailCallback
    implements HttpErrorListener
{

    final BaseActivity activity;

    ShareFailCallback(BaseActivity baseActivity)
    {
        activity = baseActivity;
    }

    @Override
    public void onFailure()
    {
        activity.showToast("\u83b7\u53d6\u5206\u4eab\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        activity.dismissLoading();
    }
}
