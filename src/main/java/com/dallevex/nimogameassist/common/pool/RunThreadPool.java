/*
 * Shares one static pool of ten scheduler threads for running tasks at once, after a delay, or
 * repeatedly at a fixed rate, with all times in milliseconds.
 */
package com.dallevex.nimogameassist.common.pool;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 线程池，用于异步、延时及周期执行任务
 */
public class RunThreadPool {

    private static ScheduledExecutorService mExecutorService = Executors.newScheduledThreadPool(10);

    public static void executorAsync(Runnable task) {
        mExecutorService.execute(task);
    }

    public static Future executorDelayed(Runnable task, long delay) {
        return mExecutorService.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * The returned Future can cancel the repeating task.
     */
    public static Future executorAtFixedRate(Runnable command, long initialDelay, long period) {
        return mExecutorService.scheduleAtFixedRate(command, initialDelay, period, TimeUnit.MILLISECONDS);
    }
}
