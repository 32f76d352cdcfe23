/*
 * Fills ShopInterduceAct's detail text views from the goods-info reply and passes the photo
 * address to the activity's handler. The body is parsed as UTF-8 JSON, and only code 2000 fills
 * the views. Any other code still sends a what=1 message, but with a null photo. A parse error or
 * missing key is caught and skips the message, and a network failure does nothing.
 */
package com.lorredex.furniture.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import org.apache.http.Header;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;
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
			JSONObject json, data;
				json = new JSONObject(jsonStr);
	
				int code = json.getInt("code");
				String photo = null;
				switch (code) {
				case 2000:
					data = json.getJSONObject("data");
					photo = data.getString("photo");
					
					activity.nickNameText.setText(data.getString("nick_name"));
					activity.storeNameText.setText(data.getString("store_name"));
					activity.styleText.setText(data.getString("style"));
					activity.materialText.setText(data.getString("material"));
					activity.brandText.setText(data.getString("brand"));
					activity.sizeLengthText.setText(data.getString("size_l"));
					activity.sizeWidthText.setText(data.getString("size_w"));
					activity.sizeHeightText.setText(data.getString("size_h"));
					break;
				}
				
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("photo", photo);
				msg.setData(b);
				msg.what = 1;
				// Image loading is left to PhotoMessageHandler; this handler only sends the
				// address in the bundle.
				activity.handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		
	}
}
