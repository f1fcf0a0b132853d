/*
 * Returns one DownloadQueueManager per GlobalKey, created on first request under a shared lock so
 * concurrent callers get the same instance; nothing removes entries, so each manager and its
 * thread pool persists.
 */
package com.velvator.android.comet.downloader.extension;

import com.velvator.android.comet.GlobalKey;

import java.util.HashMap;

/**
 * DownloadQueueManager Factory
 */
public class DownloadQueueManagerFactory {
	private static final HashMap<GlobalKey, DownloadQueueManager> sQueueManagerMap =
			new HashMap<GlobalKey, DownloadQueueManager>();

	private static final Object sLock = new Object();

	public static DownloadQueueManager get(GlobalKey key){
		synchronized (sLock) {
			DownloadQueueManager downloadQueueManager = sQueueManagerMap.get(key);
			if (downloadQueueManager == null) {
				downloadQueueManager = new DownloadQueueManager();
				sQueueManagerMap.put(key, downloadQueueManager);
			}

			return downloadQueueManager;
		}
	}
}
