/*
 * Only keeps the CordovaAppEva it was given and has no methods.
 */
package com.example.dzjtest;

final class EvaBridge {
	final CordovaAppEva activity;

	EvaBridge(CordovaAppEva activity) {
		this.activity = activity;
	}	

}
