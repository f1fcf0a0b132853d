/*
 * Turns a callback-style operation into a blocking call: execute runs executeAsync, then waits
 * until awake counts the latch down.
 */
package com.dallevex.mtp.feedback.utils;

import java.util.concurrent.CountDownLatch;

public abstract class SimpleAsyncToSync {

    /**
     * Count of one and never reset, so after the first awake a later execute no longer blocks.
     */
    private CountDownLatch mCountDownLatch = new CountDownLatch(1);

    public void execute() {
        executeAsync();
        waitingFor();
    }


    public void awake() {
        this.mCountDownLatch.countDown();
    }

    private void waitingFor() {
        try {
            mCountDownLatch.await();
        } catch (InterruptedException e) {
            // On interrupt the flag is restored and execute returns even though awake was never
            // called.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
    }

    public abstract void executeAsync();

}
