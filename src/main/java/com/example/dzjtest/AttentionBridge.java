/*
 * Only keeps the CordovaAppMeAttention it was given and has no methods.
 */
package com.example.dzjtest;

final class AttentionBridge {
	final CordovaAppMeAttention activity;

	AttentionBridge(CordovaAppMeAttention activity) {
		this.activity = activity;
	}	

}
