/*
 * Runs a once-per-second lucky-draw countdown and passes its events to listeners on the Handler's
 * thread. start stores the duration, posts onStart2 and schedules this object on TaskExecutor
 * every 1000 ms. Each run lowers the remaining seconds and posts onTick. At zero it calls
 * stopCountdown(true), which cancels the task and posts onStop3. stop() ends the countdown early
 * with isTimeout false, and the settings show and hide calls go only to the separate settings
 * listener.
 */
package com.dallevex.nimogameassist.interaction;

import concurrent.TaskExecutor;

import android.os.Handler;

import java.util.concurrent.Future;

public class LuckdrawInteractive implements Runnable {
    /**
     * Built without a looper argument, so it binds to the looper of the thread that constructs
     * this object, and every listener callback runs there.
     */
    private Handler handler = new Handler();
    /**
     * Non-null only while a countdown is scheduled; start checks it to ignore repeat calls and
     * stopCountdown clears it.
     */
    private Future timerTask;
    private long remainingSeconds;
    private LuckdrawListener listener;
    private LuckdrawSettingListenr settingListener;
    /**
     * Set to true by stopCountdown; start leaves it unchanged.
     */
    private boolean stopped = false;

    public LuckdrawInteractive(LuckdrawListener listener, LuckdrawSettingListenr settingListener) {
        this.listener = listener;
        this.settingListener = settingListener;
    }

    public interface LuckdrawSettingListenr {
        void onLuckdrawShow();

        void onLuckdrawHide();
    }
    public interface LuckdrawListener {
        void onStart2();

        void onTick(long remainingSeconds);

        void onStop3(boolean isTimeout);
    }

    public void hideSettings() {
        if (settingListener != null) {
            settingListener.onLuckdrawHide();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * @param duration in seconds
     */
    public synchronized void start(final long duration) {
        // A countdown that is already running keeps its current remaining seconds.
        if (timerTask != null) {
            return;
        }

        remainingSeconds = duration;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart2();
                }
            }
        }, 0);
        // The initial delay is 0, so the first run lowers the count at once: start(3) posts ticks
        // 2, 1 and 0, then stops as a timeout.
        timerTask = TaskExecutor.scheduleAtFixedRate(this, 0, 1000);
    }

    public void showSettings() {
        if (settingListener != null) {
            settingListener.onLuckdrawShow();
        }
    }

    public synchronized void stopCountdown(final boolean isTimeout) {
        setStopped(true);

        // Only a scheduled countdown posts onStop3, so a second stop or a stop before start
        // notifies no one.
        if (timerTask != null) {
            if (!timerTask.isCancelled()) {
                // On timeout this runs from inside run, so the task cancels itself from its own
                // thread.
                timerTask.cancel(true);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStop3(isTimeout);
                    }
                }
            }, 0);
            timerTask = null;
        }
    }

    @Override
    public void run() {
        remainingSeconds -= 1;
        final long remaining = remainingSeconds;
        // The posted callback reports the value taken here, when posted. A duration of 0 or
        // less goes straight to -1, so no tick is posted before the timeout stop.
        if (remaining >= 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onTick(remaining);
                    }
                }
            }, 0);
        }
        if (remainingSeconds <= 0) {
            stopCountdown(true);
        }
    }

    /**
     * Ends the countdown early, and the listener receives onStop3(false).
     */
    public void stop() {
        stopCountdown(false);
    }

}
