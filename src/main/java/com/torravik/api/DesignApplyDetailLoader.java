/*
 * Starts a GET for one design application's details on construction, sending the access token and
 * id; replies go to DesignApplyDetailParser and failures to DesignApplyErrorCallback.
 */
package com.torravik.api;

public class DesignApplyDetailLoader {

	public DesignApplyDetailLoader(String accessToken, int designId,
			OnJsonDataListener listener, DesignApplyDetailListener errorListener) {
		new HttpRequest(ApiConfig.applyLookDesignUrl, HttpMethod.GET, new DesignApplyDetailParser(
				DesignApplyDetailLoader.this, listener, errorListener), new DesignApplyErrorCallback(DesignApplyDetailLoader.this, errorListener), "access_token", accessToken, 
				"id", designId+"");
	}

}
