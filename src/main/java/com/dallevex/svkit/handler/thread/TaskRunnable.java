/*
 * Runs a Task, puts its return value in slot 0 of a shared array, then counts down a latch for a
 * waiting caller.
 */
package com.dallevex.svkit.handler.thread;

import com.dallevex.svkit.basic.base.Task;
import com.dallevex.svkit.basic.handler.ThreadHandler;

import java.util.concurrent.CountDownLatch;

public class TaskRunnable implements Runnable {

    public final ThreadHandler handler;
    public final Object[] result;
    public final Task task;
    public final CountDownLatch latch;

    public TaskRunnable(ThreadHandler handler, Object[] result, Task task, CountDownLatch latch) {
        this.handler = handler;
        this.result = result;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The result is written before countDown so the waiter sees it once await returns.
        result[0] = task.run();
        latch.countDown();
    }
}
