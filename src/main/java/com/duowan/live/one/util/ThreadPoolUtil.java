/*
 * Holds three process-wide executors behind one enum instance: a bounded general pool, a
 * one-thread pool with an unbounded queue, and a one-thread scheduler. init must run before the
 * static submit methods; until then, and again after any uninit, the fields are null, and submits
 * only log an error and either drop the task or return null. init and the uninit variants are
 * synchronized, and each builds or clears only the executors that need it, so calling init after
 * uninit builds fresh executors. The fields are volatile so static callers on other threads see
 * the latest instance without locking.
 */
package com.duowan.live.one.util;

import com.duowan.auk.util.L;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局线程池
 */
public enum ThreadPoolUtil {
    INSTANCE;

    static final String TAG = "ThreadPoolUtil";

    private static final String THREAD_NAME_PREFIX = "TPU-";
    /**
     * These sizing values are read only when init builds the general pool, so changing them after
     * init has no effect until the next uninit and init.
     */
    public static int CORE_POOL_SIZE = 1;// 核心线程池数量
    public static int MAXIMUM_POOL_SIZE = 8;// 最大线程池数量
    public static int MAXIMUM_QUEUE_SIZE = 8;// 最大队列
    public static int KEEP_ALIVE_TIME = 60;// 线程池里面空闲线程存在的最长时间,多余空闲线程时间，超过了时间就会被回收

    private volatile ThreadPoolExecutor NORMAL_EXECUTOR = null;
    private volatile ThreadPoolExecutor SINGLE_EXECUTOR = null;
    private volatile ScheduledExecutorService SCHEDULED_EXECUTOR = null;

    /**
     * When the general pool is saturated the task is dropped with only a log line; it is never run
     * on the caller's thread.
     */
    public static void executorAsync(Runnable runnable) {
        if (null == runnable) {
            L.error(TAG, "runnable == null");
            return;
        }

        // Read once into a local so a concurrent uninit clearing the field cannot cause a null
        // dereference between the check and execute.
        ThreadPoolExecutor executor = INSTANCE.NORMAL_EXECUTOR;
        if (null == executor) {
            L.error(TAG, "INSTANCE.NORMAL_EXECUTOR == null");
            return;
        }

        executor.execute(runnable);
    }

    public static ThreadPoolExecutor getNormalExecutor() {
        return INSTANCE.NORMAL_EXECUTOR;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        return INSTANCE.SCHEDULED_EXECUTOR;
    }

    public static ThreadPoolExecutor getSingleExecutor() {
        return INSTANCE.SINGLE_EXECUTOR;
    }

    /**
     * Delay is measured in the given unit despite the parameter name; returns null instead of a
     * future when the task is null or the scheduler is absent, so callers must null-check.
     */
    public static ScheduledFuture<?> schedule(Runnable runnable, long delayInMills, TimeUnit unit) {
        if (null == runnable) {
            L.error(TAG, "runnable == null");
            return null;
        }

        ScheduledExecutorService service = INSTANCE.SCHEDULED_EXECUTOR;
        if (null == service) {
            L.error(TAG, "INSTANCE.SCHEDULED_EXECUTOR == null");
            return null;
        }

        return service.schedule(runnable, delayInMills, unit);
    }

    public static ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        if (null == runnable) {
            L.error(TAG, "runnable == null");
            return null;
        }

        ScheduledExecutorService service = INSTANCE.SCHEDULED_EXECUTOR;
        if (null == service) {
            L.error(TAG, "INSTANCE.SCHEDULED_EXECUTOR == null");
            return null;
        }

        return service.scheduleAtFixedRate(runnable, initialDelay, period, unit);
    }

    public static ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        if (null == runnable) {
            L.error(TAG, "runnable == null");
            return null;
        }

        ScheduledExecutorService service = INSTANCE.SCHEDULED_EXECUTOR;
        if (null == service) {
            L.error(TAG, "INSTANCE.SCHEDULED_EXECUTOR == null");
            return null;
        }

        return service.scheduleWithFixedDelay(runnable, initialDelay, delay, unit);
    }

    /**
     * Tasks here run one at a time in submission order on a single thread named SingleTh.
     */
    public static void singleAsync(Runnable runnable) {
        if (null == runnable) {
            L.error(TAG, "runnable == null");
            return;
        }

        ThreadPoolExecutor executor = INSTANCE.SINGLE_EXECUTOR;
        if (null == executor) {
            L.error(TAG, "INSTANCE.SINGLE_EXECUTOR == null");
            return;
        }

        executor.execute(runnable);
    }

    public synchronized void init() {
        if (null == NORMAL_EXECUTOR) {
            // With the one core thread busy, new tasks queue until eight are waiting, then extra
            // threads start up to eight; a seventeenth concurrent task, with eight running and
            // eight queued, goes to the rejection handler.
            NORMAL_EXECUTOR = new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAXIMUM_POOL_SIZE,
                    KEEP_ALIVE_TIME,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(MAXIMUM_QUEUE_SIZE),
                    new ThreadFactory() {
                        // Numbers threads TPU-1, TPU-2 and so on in creation order.
                        private final AtomicInteger threadNumber = new AtomicInteger(1);

                        @Override
                        public Thread newThread(Runnable r) {
                            return new Thread(r, THREAD_NAME_PREFIX + threadNumber.getAndIncrement());
                        }
                    },
                    new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                            // Rejected tasks are logged and discarded; the submitter gets no
                            // exception.
                            L.error(TAG, "Task " + r.toString() + " rejected from " + e.toString());
                        }
                    }
            );
            // Lets even the core thread exit after 60 idle seconds, so an idle pool holds no
            // threads.
            NORMAL_EXECUTOR.allowCoreThreadTimeOut(true);
        }

        if (null == SINGLE_EXECUTOR) {
            // The queue is unbounded, so this handler only fires once the executor is shut down;
            // the one core thread does not time out.
            SINGLE_EXECUTOR = new ThreadPoolExecutor(1, 1, KEEP_ALIVE_TIME,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            return new Thread(r, "SingleTh");
                        }
                    }, new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                    L.error(TAG, "Task " + r.toString() + " rejected from " + e.toString());
                }
            });
        }

        if (null == SCHEDULED_EXECUTOR) {
            // One thread runs every scheduled task, so a slow task delays all the others.
            SCHEDULED_EXECUTOR = Executors.newSingleThreadScheduledExecutor();
        }
    }

    public void uninit() {
        uninit(false);
    }

    /**
     * Interrupts running tasks and discards queued ones in all three executors.
     */
    public synchronized void uninitNow() {
        if (null != NORMAL_EXECUTOR) {
            NORMAL_EXECUTOR.shutdownNow();
            NORMAL_EXECUTOR = null;
        }

        if (null != SINGLE_EXECUTOR) {
            SINGLE_EXECUTOR.shutdownNow();
            SINGLE_EXECUTOR = null;
        }

        if (null != SCHEDULED_EXECUTOR) {
            SCHEDULED_EXECUTOR.shutdownNow();
            SCHEDULED_EXECUTOR = null;
        }
    }

    /**
     * Stops accepting work without interrupting running tasks; the fields are cleared at once, so
     * new submits fail even while old tasks still run.
     */
    public synchronized void uninitSlow() {
        if (null != NORMAL_EXECUTOR) {
            NORMAL_EXECUTOR.shutdown();
            NORMAL_EXECUTOR = null;
        }

        if (null != SINGLE_EXECUTOR) {
            SINGLE_EXECUTOR.shutdown();
            SINGLE_EXECUTOR = null;
        }

        if (null != SCHEDULED_EXECUTOR) {
            SCHEDULED_EXECUTOR.shutdown();
            SCHEDULED_EXECUTOR = null;
        }
    }

    public void uninit(boolean isImmediately) {
        if (isImmediately) {
            uninitNow();
        } else {
            uninitSlow();
        }
    }
}
