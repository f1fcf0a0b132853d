/*
 * Base for repeating checks. All instances share one static background HandlerThread, and start
 * posts a task that calls check and then re-posts itself every intervalMs while running is true.
 * The first run waits CatonChecker's check interval, 5000 ms, not intervalMs.
 */
package com.dallevex.mtp.crashreport.anr;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class PeriodicChecker {

    protected AtomicBoolean running = new AtomicBoolean(false);
    protected long intervalMs;

    private static HandlerThreadHolder holder = new HandlerThreadHolder("loop");

    PeriodicChecker(long intervalMs) {
        // An interval of 0 falls back to DEFAULT_DELAY, 2000 ms. Static fields are set when the
        // class loads, so the default is ready even though it is declared below.
        if (0 == intervalMs) {
            this.intervalMs = PeriodicChecker.DEFAULT_DELAY;
        } else {
            this.intervalMs = intervalMs;
        }
    }

    protected static long DEFAULT_DELAY = 2000;

    private static class HandlerThreadHolder {

        private Handler handler = null;

        HandlerThreadHolder(String name) {
            HandlerThread ht = new HandlerThread("AnrChecker-" + name);
            ht.start();
            handler = new Handler(ht.getLooper());
        }

        public Handler getHandler() {
            return handler;
        }
    }


    private Runnable checkTask = new Runnable() {
        public void run() {
            PeriodicChecker.this.check();

            // Re-posting depends on running, so clearing it ends the chain after the current run.
            if (running.get()) {
                PeriodicChecker.holder.getHandler().postDelayed(this, intervalMs);
            }
        }
    };

    public void start() {
        // A call while already running does nothing.
        if (!running.get()) {
            running.set(true);
            HandlerThreadHolder h = PeriodicChecker.holder;
            // Any pending post of this task is dropped first, so a restart does not run two chains
            // at once.
            h.getHandler().removeCallbacks(checkTask);
            long delay = CatonChecker.getInstance().getCheckInterval();
            h.getHandler().postDelayed(checkTask, delay);
        }
    }

    abstract void check();
}
