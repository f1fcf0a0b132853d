/*
 * Releases one frame cache when run, logging and swallowing any exception so it does not reach the
 * thread executing the task.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.ResourcePrepare;
import com.dallevex.svkit.cache.FrameCacheSource;

public class ReleaseCacheTask implements Runnable {
    public final ResourcePrepare prepare;
    public final FrameCacheSource cache;

    public ReleaseCacheTask(ResourcePrepare prepare, FrameCacheSource cache) {
        this.prepare = prepare;
        this.cache = cache;
    }

    @Override
    public void run() {
        try {
            this.cache.releaseCache();
        } catch (Exception e) {
            ALog.e("ResourcePrepare", e);
        }
    }
}
