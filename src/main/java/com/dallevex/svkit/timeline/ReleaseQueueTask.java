/*
 * Releases every frame cache queued in a ResourcePrepare except those whose prepare status is -3,
 * then counts down a latch so a thread waiting for the release can go on.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.ResourcePrepare;
import com.dallevex.svkit.cache.FrameCacheSource;

import java.util.concurrent.CountDownLatch;

public class ReleaseQueueTask implements Runnable {
    public final ResourcePrepare prepare;
    public final CountDownLatch latch;

    public ReleaseQueueTask(ResourcePrepare prepare, CountDownLatch latch) {
        this.prepare = prepare;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            // The queue's own monitor is held for the whole loop, so code that synchronizes on
            // mQueue cannot change the queue during the iteration.
            synchronized (prepare.mQueue) {
                for (FrameCacheSource cache : prepare.mQueue) {
                    if (cache.getPrepareStatus() != -3) {
                        cache.releaseCache();
                    }
                }
            }
        } finally {
            // Counted down after the loop, even if a release throws, so a waiter is never left
            // blocked.
            latch.countDown();
        }
    }
}
