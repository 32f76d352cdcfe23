/*
 * Only keeps the CordovaAppDesignda it was given and has no methods.
 */
package com.example.dzjtest;

final class DesigndaBridge {
	final CordovaAppDesignda activity;

	DesigndaBridge(CordovaAppDesignda activity) {
		this.activity = activity;
	}	

}
