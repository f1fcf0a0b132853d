/*
 * Prepares a frame cache starting from the cache's own start time instead of a time passed in.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.ResourcePrepare;
import com.dallevex.svkit.cache.FrameCacheSource;

public class PrepareCacheTask implements Runnable {
    public final ResourcePrepare prepare;
    public final FrameCacheSource cache;

    public PrepareCacheTask(ResourcePrepare prepare, FrameCacheSource cache) {
        this.prepare = prepare;
        this.cache = cache;
    }

    @Override
    public void run() {
        // Exceptions are logged and swallowed, so a failing cache does not pass the failure on to
        // the thread running the task.
        try {
            cache.prepareCache(this.cache.getStartTimeMs());
        } catch (Exception e) {
            ALog.e("ResourcePrepare", e);
        }
    }
}
