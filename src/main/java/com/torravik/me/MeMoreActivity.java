/*
 * Drives the "more" settings screen, whose rows start an update check, clear the cache, or open
 * the feedback and about-us screens. onCreate sets the layout, stores the context, sets up the
 * toolbar, then finds the rows and shows the version name, and finally routes every row click to
 * onClick. The update check is an asynchronous GET handled by CheckUpdateResponseHandler. Cache
 * clearing runs ClearCacheTask on a separate thread. registerDownloadReceiver subscribes the field
 * receiver to download-complete broadcasts.
 */
package com.torravik.me;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.torravik.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * 更多
 */
public class MeMoreActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Set to this activity in onCreate and used for the version lookup and for the intents.
	 */
	Context context;
	private LinearLayout checkUpdateLayout;
	LinearLayout aboutUsLayout;
	private LinearLayout feedbackLayout;
	private LinearLayout clearCacheLayout;
	private TextView versionNameView;
	long downloadId;
	
	/**
	 * Built during construction with this activity, and registered only when
	 * registerDownloadReceiver is called.
	 */
	private BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

	private void initViews(){
		checkUpdateLayout = (LinearLayout)findViewById(R.id.ll_notice);
		aboutUsLayout = (LinearLayout)findViewById(R.id.ll_about_us);
		feedbackLayout = (LinearLayout)findViewById(R.id.ll_feedback);
		versionNameView = (TextView)findViewById(R.id.tv_cache);
		clearCacheLayout = (LinearLayout)findViewById(R.id.ll_clear_cache);
		
		// Depends on context, which onCreate assigns before calling initViews.
		versionNameView.setText(AppUtils.getVersionName(context));
	}
	
	private void bindClicks(){
		aboutUsLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		// All four rows share this activity as their listener, and onClick tells them apart by
		// view id.
		checkUpdateLayout.setOnClickListener(this);
	}
	
	private void clearCache(){
		// The work runs off the UI thread, and start returns at once, so the toast in onClick
		// appears before ClearCacheTask has finished.
		new Thread(new ClearCacheTask(this)).start();
	}
	
	/**
	 * Asks the server for the latest version (singlePageRenewUrl).
	 */
	private void checkForUpdate(){
		AsyncHttpClient asyncClient = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		// The reply is handled asynchronously by CheckUpdateResponseHandler, which is given this
		// activity.
		params.put("ty", "1");
		asyncClient.get(ApiConfig.singlePageRenewUrl, params, new CheckUpdateResponseHandler(this));
	}
	
	final void registerDownloadReceiver(){
    	IntentFilter filter = new IntentFilter();
    	filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    	// The filter matches only DownloadManager.ACTION_DOWNLOAD_COMPLETE broadcasts.
    	registerReceiver(downloadReceiver, filter);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		// Assigned before initViews, because initViews reads context to get the version name.
		context = this;
		setupToolbar("关于");
		initViews();
		bindClicks();
	}
	
	@Override
	public void onBackPressed() {
	    finish();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean result = true;
	    
	    switch(item.getItemId()){
	        case android.R.id.home:
	            // The toolbar home button goes through onBackPressed, which finishes this
	            // activity.
	            onBackPressed();
	            break;
	        default:
	            result = super.onOptionsItemSelected(item);
	            break;
	    }
	    
	    return result;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		// Unlike onPause, this reports to analytics before calling super.
		MobclickAgent.onResume(this);
		super.onResume();
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.ll_notice:
			checkForUpdate();
			break;
		case R.id.ll_clear_cache:
			clearCache();
			showToast("已清空缓存");
			break;
		case R.id.ll_feedback:
			startActivity(new Intent(context, FeedBackActivity.class));
			break;
		case R.id.ll_about_us:
			startActivity(new Intent(context, AboutUsActivity.class));
			break;
		}
	}
}
