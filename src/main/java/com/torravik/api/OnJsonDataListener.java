/*
 * Receives the data object of a code 2000 design application reply.
 */
package com.torravik.api;

import org.json.JSONObject;

public interface OnJsonDataListener {
	public void onData(JSONObject data);
}
