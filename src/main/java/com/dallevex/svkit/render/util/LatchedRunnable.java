/*
 * Runs the wrapped task on the handler thread, then releases the caller waiting on the latch and
 * removes that latch from the handler's pending set.
 */
package com.dallevex.svkit.render.util;

import java.util.concurrent.CountDownLatch;

public final class LatchedRunnable implements Runnable {
    public final Runnable runnable;
    public final CountDownLatch latch;
    public final LatchHandler handler;

    public LatchedRunnable(Runnable r, CountDownLatch l, LatchHandler h) {
        runnable = r;
        latch = l;
        handler = h;
    }

    public void run() {
        runnable.run();
        latch.countDown();
        handler.pendingLatches.remove(latch);
    }
}
