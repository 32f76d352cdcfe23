/*
 * Runnable that calls refresh on the page it was built with whenever it runs.
 */
package com.torravik.banner;

class DeferredRefresh implements Runnable {
	final OrderStatusPage host;

	DeferredRefresh(final OrderStatusPage page) {
		this.host = page;
	}

	@Override
	public void run() {
		this.host.refresh();
	}
}
