/*
 * Turns the list reply into DesignIndent objects and hands them to the activity's handler as
 * message 100, with the list under the key list, so the screen is updated on the handler's thread.
 * Any other reply code, a JSON error or a network failure only ends the refresh spinner.
 */
package com.torravik.me;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.torravik.bean.DesignIndent;
import com.torravik.unitl.TimeFormatter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class IndentSettingResponseHandler extends AsyncHttpResponseHandler{

	final MeIndententSettingItemActivity activity;
	
	IndentSettingResponseHandler (MeIndententSettingItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		 try {
			  String result = new String(responseBody, "UTF-8");
			  JSONObject jobj = new JSONObject(result);
			  // A missing or non-integer code throws JSONException, which lands in the catch that
			  // ends the refresh.
			  switch(jobj.getInt("code")){
			    case 2000:
			    	List<DesignIndent> list = new ArrayList<DesignIndent>();
			    	JSONArray array = jobj.getJSONArray("data");
			    	// Each array entry must carry every key read here. One missing key aborts the
			    	// whole list, and nothing is sent to the handler.
			    	for(int i=0; i<array.length(); i++){
			    		JSONObject json = array.getJSONObject(i);
			    		DesignIndent indent = new DesignIndent();
			    		indent.setDesignId(json.getInt("id"));
			    		indent.setOrder_id(json.getInt("order_id"));
			    		indent.setName(json.getString("name"));
			    		indent.setDesign_fee(json.getString("design_fee"));
			    		indent.setPhoto(json.getString("photo"));
			    		indent.setAmount(json.getString("order_fee"));
			    		indent.setState(json.getInt("state"));
			    		indent.setTime(TimeFormatter.formatShortTime(json.getString("add_time")));
			    		list.add(indent);
			    	}
			    	// An empty data array still sends message 100 with an empty list, which clears
			    	// the rows.
			    	Message msg = new Message();
			    	Bundle bundle = new Bundle();
			    	// The cast holds because list was built as an ArrayList just above.
			    	bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
			    	msg.setData(bundle);
			    	msg.what = 100;
			    	activity.handler.sendMessage(msg);
			    	break;
			    default:
			    	activity.refreshListView.onRefreshComplete();
			    	break;
			  }
		 } catch (UnsupportedEncodingException e) {
			  e.printStackTrace();
		 } catch (JSONException e) {
			  e.printStackTrace();
			  activity.refreshListView.onRefreshComplete();
		 }
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		activity.refreshListView.onRefreshComplete();
	}

}
