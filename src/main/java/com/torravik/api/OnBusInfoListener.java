/*
 * Receives the shop info BusInfoLoader builds from a code 2000 reply.
 */
package com.torravik.api;

import com.torravik.bean.BusInfo;

public interface OnBusInfoListener {
	public void onBusInfo(BusInfo info);
}
