/*
 * Hands out two process-wide executors, each created on first request under a lock on the class
 * and reused afterwards. One is a cached pool that adds threads as needed; the other is a
 * single-thread executor that runs tasks in submission order.
 */
package com.garnevel.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
	static ExecutorService cachedExecutor = null;
	static ExecutorService singleExecutor = null;

	public static ExecutorService cachedPool() {
		if (cachedExecutor == null) {
			synchronized (ThreadPools.class) {
				if (cachedExecutor == null) {
					cachedExecutor = Executors.newCachedThreadPool();
				}
			}
		}
		return cachedExecutor;
	}
	public static ExecutorService singleThreadPool() {
		if (singleExecutor == null) {
			synchronized (ThreadPools.class) {
				if (singleExecutor == null) {
					singleExecutor = Executors.newSingleThreadExecutor();
				}
			}
		}
		return singleExecutor;
	}
}
