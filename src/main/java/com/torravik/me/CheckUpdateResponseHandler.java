/*
 * Reads the version-check reply. When the server's version code is above the installed one, it
 * stores that code and shows an update dialog, whose confirm button is handled by
 * UpdateDialogCallback. Otherwise it shows an up-to-date snackbar.
 */
package com.torravik.me;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.garnevel.dialog.ConfirmDialog;
import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;

import org.apache.http.Header;
import org.json.JSONObject;

class CheckUpdateResponseHandler extends AsyncHttpResponseHandler{

	final MeMoreActivity activity;
	
	CheckUpdateResponseHandler (MeMoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			  String result = new String(responseBody,"UTF-8");
			  AppUtils.logInfo(""+result);
			  JSONObject jobj = new JSONObject(result);
			   // The reply goes on only when it has code 2000. Any other code, a missing code key
			   // or a parse error ends silently in the catch.
			   if(jobj.has("code")){
			      if(jobj.getInt("code")==2000){
			    	  JSONObject data = jobj.getJSONObject("data");
			    	  final String url = data.getString("url");
			    	  final String version = data.getString("version");
			    	  int currentVersion = AppUtils.getVersionCode(activity.context);
			    	  int vcode =  data.getInt("vcode");
			    	  // Example: with 12 installed, a server vcode of 13 stores 13 and opens the
			    	  // dialog, while a vcode of 12 shows the snackbar and returns before any
			    	  // dialog.
			    	  if (vcode > currentVersion) {
			    		  ApiConfig.setLatestVersionCode(activity.context, vcode);
			    	  } else {
			    		  activity.showSnackbar(activity.aboutUsLayout, "当前已是最新版本");
			    		  return;
			    	  }
			    	  // stays null (no cancel button) when the update is forced
			    	  String forceString = null;
			    	  if("".equals(data.getString("force"))){
			    		  forceString = "以后再说";
			    	  }
			    	  // Literal backslash-n sequences in the description are turned into real line
			    	  // breaks before the text is shown.
			    	  ConfirmDialog dialog = new ConfirmDialog(activity.context, null,
								data.getString("descript").replace("\\n", "\n"),
								"立即更新", forceString);
			    	  dialog.setCancelable(false);
			    	  dialog.setCallback(new UpdateDialogCallback(this, url, version));
			    	  dialog.show();
			      }
			   }
			  
		 } catch (Exception e) {
			  e.printStackTrace();
		 }
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		
	}

}
