/*
 * Rebuilds a disk store's bookkeeping from the files already in its directory, on a background
 * thread.
 */
package com.dallevex.svkit.render.util;

import java.io.File;

public class CacheScanTask implements Runnable {

    public final DiskCache.LruFileStore store;

    public CacheScanTask(DiskCache.LruFileStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        // listFiles returns null when the directory is missing or unreadable, and the scan then
        // does nothing.
        File[] files = store.dir.listFiles();
        if (files == null) {
            return;
        }

        int totalSize = 0, count = 0;
        for (File file : files) {
            totalSize += store.sizeOf(file);
            count++;

            // Seeds each file's access time from its modification time so evictOldest can rank
            // files left by earlier runs.
            store.lastAccess.put(file, file.lastModified());
        }
        // Adds to the counters rather than setting them, so changes reserve made during the scan
        // are kept.
        store.totalSize.addAndGet(totalSize);
        store.count.addAndGet(count);
    }

}
