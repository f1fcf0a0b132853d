/*
 * Calls prepareCache on the given frame cache with the time captured at construction; an exception
 * from that call is left to the thread running the task.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.ResourcePrepare;
import com.dallevex.svkit.cache.FrameCacheSource;

public class PrefetchCacheTask implements Runnable {
    public final ResourcePrepare prepare;
    public final FrameCacheSource cache;
    public final long time;

    public PrefetchCacheTask(ResourcePrepare prepare, FrameCacheSource cache, long time) {
        this.prepare = prepare;
        this.cache = cache;
        this.time = time;
    }

    @Override
    public void run() {
        this.cache.prepareCache(time);
    }
}
