package com.dallevex.svkit.render.util;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.svkit.basic.base.Task;
import com.dallevex.svkit.basic.utils.ALog;

import java.util.concurrent.CountDownLatch;

public class HandlerHelper {

    public static void post(Handler handler, Runnable task) {
        handler.post(task);
    }

    /**
     * Runs the task at once when called on the handler's thread, otherwise posts it without
     * waiting.
     */
    public static void runOnHandler(Handler handler, Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Blocks until the task has run on the handler's thread. It returns null when cancelPending
     * released the wait first or when the wait was interrupted. Called on the handler's own looper
     * thread it never returns, since the task cannot run while that thread waits.
     */
    public static <U> U runOnHandlerAndGet(LatchHandler handler, Task<U> task) {
        final Object[] results = new Object[1];
        CountDownLatch latch = new CountDownLatch(1);
        // Registered before the post, so neither the task nor cancelPending can miss it.
        handler.pendingLatches.add(latch);
        handler.post(new TaskRunnable(results, task, latch, handler));
        try {
            latch.await();
        } catch (InterruptedException e) {
            ALog.e("HandlerHelp", e);
        }
        // noinspection unchecked
        return (U) results[0];
    }

    /**
     * The same blocking rule as runOnHandlerAndGet applies, but there is no result.
     */
    public static void runOnHandlerAndWait(LatchHandler handler, Runnable runnable) {
        CountDownLatch latch = new CountDownLatch(1);
        // Registered before the post, so neither the task nor cancelPending can miss it.
        handler.pendingLatches.add(latch);
        handler.post(new LatchedRunnable(runnable, latch, handler));
        try {
            latch.await();
        } catch (InterruptedException e) {
            ALog.e("HandlerHelp", e);
        }
    }
}
