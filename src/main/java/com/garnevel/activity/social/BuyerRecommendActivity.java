/*
 * Shows a local recommend page in a WebView and drives a notification menu item from the server's
 * tip state for type 1001. loadRecommend's response, read by BuyerRecommendStateHandler, sets
 * hasRecommend and rebuilds the menu so the item appears. Tapping the item opens
 * SocialTipReplyActivity with request code 1127. An OK result then calls requestBuyerData, whose
 * change-time response clears hasRecommend again through the handler. The handler and context
 * fields are set in onCreate before any request is sent, and the response handlers rely on them.
 */
package com.garnevel.activity.social;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.loopj.android.http.RequestParams;
import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.torravik.api.ApiConfig;

import java.lang.reflect.Method;

public class BuyerRecommendActivity extends BaseActivity {
    private final String empty = "";

    /**
     * Created in onCreate on the thread that runs the activity. BuyerRecommendToggleHandler posts
     * ToggleBuyerRecommendRunnable to it, so the flag is cleared and the menu rebuilt on that
     * thread.
     */
    Handler handler;
    private Context context;

    private WebView webView;

    /**
     * Read only by onCreateOptionsMenu. The state handler sets it true and the toggle runnable
     * sets it false, and each change is followed by invalidateOptionsMenu so the menu is rebuilt
     * from the new value.
     */
    boolean hasRecommend = false;

    /**
     * Posts the access token and type 1001 to the tip URL and logs the equivalent GET form of the
     * request. The result arrives in BuyerRecommendStateHandler.
     */
    private void loadRecommend() {
        RequestParams params = new RequestParams();
        params.put("access_token", ApiConfig.getAccessToken(context));
        params.put("type", "1001");
        logMessage(ApiConfig.userTipUrl + "?type=1001&access_token=" +
                ApiConfig.getAccessToken(context));
        asyncClient.post(ApiConfig.userTipUrl, params, new BuyerRecommendStateHandler(this));
    }

    /**
     * Sends two independent posts, and the order of their responses is not fixed. Only the
     * change-time response changes any state. The buyers-index post with attr_id 1 and page 1 goes
     * to a handler that reads nothing.
     */
    private void requestBuyerData() {
        RequestParams params = new RequestParams();
        params.put("access_token", ApiConfig.getAccessToken(context));
        params.put("type", "1001");
        asyncClient.post(ApiConfig.userTipChgTimeUrl, params, new BuyerRecommendToggleHandler(this));

        RequestParams indexParams = new RequestParams();
        indexParams.put("attr_id", "1");
        indexParams.put("p", "1");
        asyncClient.post(ApiConfig.buyersIndexUrl, indexParams, new BuyerRecommendEmptyHandler(this));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        try {
            // The setting is looked up by reflection and applied only on API 16 and up. Any
            // exception from the lookup or the call is printed, and setup carries on with the
            // remaining settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Method m = settings.getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (null != m) {
                    m.invoke(settings, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        settings.setJavaScriptEnabled(true);
        // Page scripts see the bridge object under the name "android".
        webView.addJavascriptInterface(new BuyerRecommendJsBridge(this), "android");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        String recommendUrl;
        // Only the presence of the "url" extra matters, not its value. Any caller that passes it
        // gets the page with my=1.
        if (getIntent().hasExtra("url")) {
            recommendUrl = "file:///android_asset/www/recommend.html?my=1";
        } else {
            recommendUrl = "file:///android_asset/www/recommend.html";
        }
        webView.loadUrl(recommendUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1127, which is the launch from the handler menu item,
        // triggers a refresh. SocialTipReplyActivity sets OK whenever the user leaves it by back
        // or home, so returning from it always refreshes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1127:
                    requestBuyerData();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Page loading is stopped before the activity finishes, both here and on the toolbar home
        // action.
        webView.stopLoading();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_recommend);
        context = this;
        handler = new Handler();

        setupToolbar(empty);
        initWebView();
        loadRecommend();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_recommend, menu);
        MenuItem handlerItem = menu.findItem(R.id.menu_handler);
        // Both branches clear the title. Only the icon and the visibility depend on hasRecommend,
        // so the item is visible just while a recommendation is pending.
        if (hasRecommend) {
            handlerItem.setTitle(empty);
            handlerItem.setIcon(R.drawable.ic_notification);
            handlerItem.setVisible(true);
        } else {
            handlerItem.setTitle(empty);
            handlerItem.setIcon(R.drawable.ic_notification_clear);
            handlerItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                webView.stopLoading();
                finish();
                break;
            case R.id.menu_flow:
                // 展开或隐藏那个流程图
                webView.loadUrl("javascript: var flow=$(\"#menuRecommendFlow\"); " +
                        "if(flow.css(\"display\")===\"block\"){flow.hide();}else { flow.show();}");
                break;
            case R.id.menu_handler:
                Intent replyIntent = new Intent(context,
                        SocialTipReplyActivity.class);
                // This request code must match the case in onActivityResult, or the refresh after
                // replying will not run.
                startActivityForResult(replyIntent, 1127);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseStatistics(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeStatistics(this);
    }
}
