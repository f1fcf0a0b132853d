/*
 * Runs Runnables on one background HandlerThread through a Handler, and the first getInstance call
 * starts that thread. post, postDelayed and removeTask also call add or sub on a TaskCounter that
 * is shared with BaseHandler. If a post is rejected, release quits the looper, waits up to about
 * two seconds for the thread to end and clears the singleton, so the next getInstance builds a new
 * thread. An old reference that is still held after release keeps a null handler and drops later
 * tasks.
 */
package com.dallevex.wrapper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dallevex.sdk.live.utils.YCLog;

/**
 * 本类为task task 执行者。
 * 它持有一个 子线程 和 Handler对象， 提供执行task的 post 和 postDelay 方法
 */
public class TaskExecutor {
    /**
     * Used both as the worker thread name and as the log tag.
     */
    private static final String TAG = "ReportWorker";
    private HandlerThread thread = null;
    private Looper looper = null;
    private Handler handler = null;
    private TaskCounter guard = new TaskCounter(TAG);

    private TaskExecutor() {
        init();
    }

    private static volatile TaskExecutor instance = null;

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    private void init() {
        guard.reset();
        thread = new HandlerThread(TAG);
        thread.start();
        // HandlerThread.getLooper blocks until the new thread has prepared its looper, so the
        // handler is never built on a null looper.
        looper = thread.getLooper();
        handler = new BaseHandler(guard, looper);
    }

    private void sleepQuietly(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            // Restores the interrupt flag so the caller can still see the interruption; any other
            // exception is ignored.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }


    public synchronized void removeTask(final Runnable task) {
        if (handler != null) {
            // removeCallbacks drops every pending post of this same Runnable object.
            handler.removeCallbacks(task);
        }
        // Runs even when the handler is null or the task was no longer pending.
        guard.sub();
    }

    public synchronized void post(final Runnable task) {
        // Counted before the null check, so posts made after release still reach the counter.
        guard.add();
        if (handler == null) {
            return;
        }
        // Handler.post returns false when the looper is exiting, and the executor then tears
        // itself down.
        if (!handler.post(task)) {
            YCLog.error(TAG, "ReportWorker.post, failed!!!.");
            release();
        }
    }


    public synchronized void postDelayed(final Runnable task, final int delay) {
        guard.add();
        if (handler == null) {
            return;
        }
        if (!handler.postDelayed(task, delay)) {
            YCLog.error(TAG, "ReportWorker.post, failed!!!, delay=" + delay);
            release();
        }
    }


    /**
     * Safe to call repeatedly; after the first call only the counter is reset.
     */
    public synchronized void release() {
        YCLog.info(TAG, "ReportWorker.release.");
        guard.reset();
        if (looper == null || thread == null || handler == null) {
            return;
        }

        // quit discards pending messages without running them, including delayed ones.
        looper.quit();
        // wait up to about 2 seconds for the worker thread to stop
        for (int i = 0; i < 100; i++) {
            if (!thread.isAlive()) {
                YCLog.info(TAG, "ReportWorker.release, stopped at i=" + i);
                break;
            }
            sleepQuietly(20);
        }
        // Locks on the same class monitor as getInstance, and only clears the singleton if it
        // still points at this object.
        synchronized (TaskExecutor.class) {
            if (instance == this) {
                instance = null;
            }
        }
        // With these fields null, later posts and removals on this object touch only the counter.
        thread = null;
        looper = null;
        handler = null;
        YCLog.info(TAG, "ReportWorker.release, done.");
    }
}
