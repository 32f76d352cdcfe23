package com.torravik.api;

import org.json.JSONException;
import org.json.JSONObject;

class DesignApplyDetailParser implements HttpSuccessListener {

	final DesignApplyDetailLoader request;
	final OnJsonDataListener listener;
	final DesignApplyDetailListener errorListener;
	
	DesignApplyDetailParser(DesignApplyDetailLoader request, OnJsonDataListener listener, DesignApplyDetailListener errorListener) {
		this.request = request;
		this.listener = listener;
		this.errorListener = errorListener;
	}
	
	@Override
	public void onSuccess(String result) {
		// A null reply is ignored. Only code 2000 passes its data object on; other codes go to
		// the error listener.
		if(result != null) {

			try {
				JSONObject jsonObject = new JSONObject(result);
				switch (jsonObject.getInt("code")) {
				case 2000:
					
					JSONObject data = jsonObject.getJSONObject("data");
					
					listener.onData(data);
					break;

				default:
					errorListener.onError();
					break;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}
}
