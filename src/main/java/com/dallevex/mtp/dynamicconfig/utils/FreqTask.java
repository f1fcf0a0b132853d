/*
 * Drives a repeating tick through two self-reposting Runnables on a shared Handler: initialTask
 * fires once and then hands off to periodicTask. Both compare wall-clock time against lastTime and
 * repost themselves for the remaining gap if they run early. Both also do nothing once running is
 * false. The callback is held weakly, so after it is collected the ticks still count but reach no
 * one. setIntervals stops the task, so start must follow it.
 */
package com.dallevex.mtp.dynamicconfig.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * 定时任务：先延迟 initialDelay 回调一次，之后按 period 周期回调，默认在主线程运行
 */
public class FreqTask {
    public interface Callback {
        void onTick(String tag, int count);
    }

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private long initialDelay;
    private long period;
    private String tag = "DEFAULT";

    private long lastTime = 0;
    private int count = 0;

    private WeakReference<Callback> callbackRef;
    private boolean running;

    private Runnable initialTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;

            long now = System.currentTimeMillis();
            long diffms = now - lastTime;
            // Example: with initialDelay 1000, started at t=0 but run at t=995, diffms is 995, so
            // the task reposts itself for the missing 5 ms instead of firing.
            if (diffms - initialDelay >= 0) {
                lastTime = now;
                if (hasCallback()) {
                    callbackRef.get().onTick(tag, count);
                }
                ++count;
                mainHandler.postDelayed(periodicTask, period);
            } else {
                mainHandler.postDelayed(initialTask, initialDelay - diffms);
            }
        }
    };
    private Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;

            long now = System.currentTimeMillis();
            long diffms = now - lastTime;
            if (diffms - period >= 0) {
                lastTime = now;
                if (hasCallback()) {
                    callbackRef.get().onTick(tag, count);
                }

                mainHandler.postDelayed(periodicTask, period);
                ++count;
            } else {
                mainHandler.postDelayed(periodicTask, period - diffms);
            }
        }
    };

    /**
     * initialDelay stays 0 here, so calling start without setIntervals fires the first tick on the
     * next Handler turn.
     */
    public FreqTask(long period, Callback cb) {
        this.period = period;
        callbackRef = new WeakReference<>(cb);
    }

    private boolean hasCallback() {
        return callbackRef != null && callbackRef.get() != null;
    }

    /**
     * This is static, so the new handler is used for later posts and removals by every FreqTask. A
     * null handler is ignored.
     */
    public static void setMainHandler(Handler handler) {
        if (handler != null) {
            mainHandler = handler;
        }
    }

    public FreqTask setIntervals(long initialDelay, long period) {
        stop();
        this.initialDelay = initialDelay;
        this.period = period;
        return this;
    }

    public FreqTask start() {
        lastTime = System.currentTimeMillis();
        running = true;
        count = 0;
        mainHandler.postDelayed(initialTask, initialDelay);
        return this;
    }

    public FreqTask stop() {
        mainHandler.removeCallbacks(initialTask);
        mainHandler.removeCallbacks(periodicTask);
        running = false;
        count = 0;
        return this;
    }
}
