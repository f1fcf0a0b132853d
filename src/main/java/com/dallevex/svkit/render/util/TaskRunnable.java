/*
 * Runs the task on the handler thread, stores its result in the shared one-element array, then
 * counts down the latch so the waiting caller reads it, and drops the latch from the handler's
 * pending set.
 */
package com.dallevex.svkit.render.util;

import com.dallevex.svkit.basic.base.Task;

import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable {
    public final Task task;
    public final CountDownLatch latch;
    public final LatchHandler handler;
    public final Object[] results;

    public TaskRunnable(Object[] result, Task t, CountDownLatch l, LatchHandler h) {
        results = result;
        task = t;
        latch = l;
        handler = h;
    }

    public void run() {
        results[0] = task.run();
        latch.countDown();
        handler.pendingLatches.remove(latch);
    }
}
