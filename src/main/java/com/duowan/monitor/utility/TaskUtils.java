package com.duowan.monitor.utility;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The monitor's own worker thread: runs collection and reporting tasks off the main thread, at once
 * or after a delay, and takes back tasks not yet run.
 */
public final class TaskUtils {

    private static final Handler sHandler;

    static {
        HandlerThread thread = new HandlerThread("monitor-task");
        thread.start();
        sHandler = new Handler(thread.getLooper());
    }

    private TaskUtils() {
    }

    public static void execute(Runnable task) {
        sHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        sHandler.postDelayed(task, delayMillis);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        sHandler.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        sHandler.removeCallbacks(task);
    }

    public static void removeCallback(Runnable task) {
        sHandler.removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        sHandler.removeCallbacks(task);
    }
}
