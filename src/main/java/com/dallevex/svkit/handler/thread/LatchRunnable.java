/*
 * Runnable that runs a wrapped task and then counts down a latch, so a thread waiting on that
 * latch wakes once the task finishes.
 */
package com.dallevex.svkit.handler.thread;

import com.dallevex.svkit.basic.handler.ThreadHandler;

import java.util.concurrent.CountDownLatch;

public class LatchRunnable implements Runnable {

    public final ThreadHandler handler;
    public final Runnable runnable;
    public final CountDownLatch latch;

    public LatchRunnable(ThreadHandler handler, Runnable runnable, CountDownLatch latch) {
        this.handler = handler;
        this.runnable = runnable;
        this.latch = latch;
    }


    @Override
    public void run() {
        // An exception here skips the countDown below.
        runnable.run();

        latch.countDown();

    }
}
