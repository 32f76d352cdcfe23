/*
 * Base activity that the app's screens extend. Its onCreate sets the shared HTTP client's timeout,
 * makes a handler for toasts and sets up the process-wide image loader the first time any subclass
 * is created. Adapters later read that loader through getImageLoader. The loading dialog is shared
 * state: requestShareInfo opens it, and ShareInfoCallback or ShareFailCallback closes it through
 * dismissLoading. The static executors, HTTP client and number format are shared by every
 * subclass.
 */
package com.garnevel.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garnevel.R;
import com.garnevel.dialog.LoadingDialog;
import com.garnevel.image.ImageLoaders;
import com.garnevel.util.AppUtils;
import com.garnevel.util.ThreadPools;
import com.torravik.api.ApiConfig;
import com.torravik.api.HttpMethod;
import com.torravik.api.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;

public class BaseActivity extends AppCompatActivity {

    public static final ExecutorService ioExecutor = ThreadPools.cachedPool();
    public static final ExecutorService cpuExecutor = ThreadPools.singleThreadPool();
    private static ImageLoader imageLoader;
    /**
     * Set only by getInstance, never by the activities the system creates.
     */
    private static BaseActivity instance;
    private Handler handler;
    /**
     * Built lazily by showLoading and reset to null by dismissLoading, so each open after a close
     * builds a new dialog.
     */
    private LoadingDialog loadingDialog;
    public static final AsyncHttpClient asyncClient = new AsyncHttpClient();
    /**
     * Formats with exactly two decimals, so 3.5 becomes "3.50" and 2 becomes "2.00".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Assigned in onCreate; getColorCompat and showToast depend on it, so call them only after
     * onCreate has run.
     */
    private Context appContext;

    /**
     * Returns null until the first BaseActivity.onCreate has run, so adapters that call
     * displayImage on it need such an activity to exist first.
     */
    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void resumeStatistics(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void pauseStatistics(Context context) {
        MobclickAgent.onPause(context);
    }

    public static BaseActivity getInstance(Context context) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building an instance.
            synchronized (BaseActivity.class) {
                if (instance == null) {
                    instance = new BaseActivity();
                }
            }
        }
        return instance;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The timeout is in milliseconds, so 30 seconds; because the client is static, it covers
        // every request made through asyncClient.
        asyncClient.setTimeout(30000);
        appContext = this;
        handler = new Handler();
        // The static field makes this block run once per process; isInited skips init when the
        // loader singleton was already set up.
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited())
                imageLoader.init(ImageLoaders.getImageLoader(appContext));
        }
    }

    public int getColorCompat(int id) {
        // From API 23 the lookup goes through ContextCompat; older versions call
        // Resources.getColor directly.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ContextCompat.getColor(appContext, id) : appContext.getResources().getColor(id);
    }

    public String getViewText(View view) {
        return getViewText(view, false);
    }

    public String getViewText(View view, boolean removeWhiteSpace) {
        // The single flag is passed as both boolean arguments of the formatter.
        return AppUtils.getViewTextFormatted(view, Boolean.valueOf(removeWhiteSpace), Boolean.valueOf(removeWhiteSpace));
    }

    public void uploadPushId(Context context) {
        // Both values must be present; otherwise nothing is sent and no callback runs.
        if (ApiConfig.getAccessToken(context) != null && ApiConfig.getClientId(context) != null) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("access_token", ApiConfig.getAccessToken(context));
            requestParams.put("cid", ApiConfig.getClientId(context));
            requestParams.put("ty", 0);
            requestParams.put("mark", 0);
            // PushIdCallback only logs the response and ignores failures.
            asyncClient.post(ApiConfig.userEditInfoUrl, requestParams, new PushIdCallback(this));
        }
    }

    public void requestShareInfo(Context context, String goodsId) {
        // The dialog opens before the request so that either callback can close it; the goods id
        // follows the callbacks as a key and value pair.
        showLoading(context);
        new HttpRequest(ApiConfig.shareInfoUrl, HttpMethod.GET, new ShareInfoCallback(this, context), new ShareFailCallback(this),
                "goods_id", goodsId);
    }

    public void showSnackbar(View view, String msg) {
        showSnackbar(view, msg, true, null, null);
    }

    public void showSnackbar(View view, String msg, boolean isShort, String actionName, View.OnClickListener clickListener) {
        // The action is added only when both its label and its listener are given; isShort picks
        // between the short and long display lengths.
        if (actionName != null && clickListener != null) {
            Snackbar.make(view, msg, isShort ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG).setAction(actionName, clickListener).show();
            return;
        } else {
            Snackbar.make(view, msg, isShort ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG).show();
            return;
        }
    }

    public void setupToolbar(String title) {
        // Any failure here, such as a layout without these views, is swallowed and leaves the
        // screen without a toolbar.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            // The toolbar's own title is blanked so the text appears only in the separate title
            // view.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            TextView titleView = (TextView) findViewById(R.id.toolbar_title);
            titleView.setText(title);
        } catch (Exception ex) {
        }
    }

    public void dismissLoading() {
        try {
            // Only a dialog that is showing is dismissed and released; a repeat call, or a call
            // with no dialog, does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ex) {
        }
    }

    public void showToast(String toast) {
        // The toast is posted through the handler made in onCreate.
        AppUtils.postToast(appContext, handler, toast);
    }

    public void logMessage(String msg) {
        AppUtils.logInfo(msg);
    }

    public void showLoading(Context context) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context, null);
            }
            // A second call while the dialog shows does nothing, so one dismissLoading closes it;
            // the context from the first call is kept for reuse.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception ex) {
        }
    }
}
