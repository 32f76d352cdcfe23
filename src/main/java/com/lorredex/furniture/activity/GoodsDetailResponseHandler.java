package com.lorredex.furniture.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
/**
 * Fills the detail views from the goods info response and then posts the photo to the handler.
 */
class GoodsDetailResponseHandler extends AsyncHttpResponseHandler {
	final ShopInterduceAct activity;
	GoodsDetailResponseHandler(ShopInterduceAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String jsonStr = new String(responseBody,"UTF-8");
			Log.v("link", "" + jsonStr);
			JSONObject JSON, jsonObject;
				JSON = new JSONObject(jsonStr);
	
				// getInt throws when "code" is missing, so nothing is set and no photo message is
				// sent.
				int code = JSON.getInt("code");
				String photo = null;
				// Only code 2000 fills the views; other codes leave them empty.
				switch (code) {
				case 2000:
					jsonObject = JSON.getJSONObject("data");
					photo = jsonObject.getString("photo");
					
					// A missing key throws midway, keeping the fields already set and skipping the
					// photo message.
					activity.nickNameText.setText(jsonObject.getString("nick_name"));
					activity.storeNameText.setText(jsonObject.getString("store_name"));
					activity.styleText.setText(jsonObject.getString("style"));
					activity.materialText.setText(jsonObject.getString("material"));
					activity.brandText.setText(jsonObject.getString("brand"));
					activity.sizeLengthText.setText(jsonObject.getString("size_l"));
					activity.sizeWidthText.setText(jsonObject.getString("size_w"));
					activity.sizeHeightText.setText(jsonObject.getString("size_h"));
					break;
				}
				
				// Sent for every code; photo is null unless the code was 2000.
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("photo", photo);
				msg.setData(b);
				msg.what = 1;
				activity.handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
		
	}
}
