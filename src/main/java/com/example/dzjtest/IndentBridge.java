/*
 * Only keeps the CordovaAppMeIndent it was given and has no methods.
 */
package com.example.dzjtest;

final class IndentBridge {
	final CordovaAppMeIndent activity;

	IndentBridge(CordovaAppMeIndent activity) {
		this.activity = activity;
	}	

}
