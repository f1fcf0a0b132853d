/*
 * Counts down once per second for a pick-me round and forwards start, tick and stop events to a
 * listener on the Handler's thread. start sets the duration, posts onStart and schedules this
 * object at a fixed 1000 ms rate on TaskExecutor. Each run takes one second off and posts onTick.
 * When the count reaches zero it calls stopCountdown(true), which cancels the task and posts
 * onStop. stop() ends early with isTimeout false, and settings visibility goes only to the
 * separate settings listener.
 */
package com.dallevex.nimogameassist.interaction;

import concurrent.TaskExecutor;

import android.os.Handler;

import java.util.concurrent.Future;

public class PickMeInteractive implements Runnable {
    /**
     * Created with no looper argument, so it uses the looper of the constructing thread, and every
     * callback is delivered there.
     */
    private Handler handler = new Handler();
    /**
     * Holds the scheduled countdown; it is null when idle, and start returns at once while it is
     * set.
     */
    private Future timerTask;
    private long remainingSeconds;
    private PickMeListener listener;
    private PickMeSettingListenr settingListener;
    /**
     * stopCountdown sets it true, and start does not change it.
     */
    private boolean stopped = false;

    public PickMeInteractive(PickMeListener listener, PickMeSettingListenr settingListener) {
        this.listener = listener;
        this.settingListener = settingListener;
    }

    public interface PickMeSettingListenr {
        void onSettingsShow();

        void onSettingsHide();
    }

    public interface PickMeListener {
        void onStart();

        void onTick(long remainingSeconds);

        void onStop(boolean isTimeout);
    }

    public void hideSettings() {
        if (settingListener != null) {
            settingListener.onSettingsHide();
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
        // A repeated start while a countdown runs is ignored, and the new duration is dropped.
        if (timerTask != null) {
            return;
        }

        remainingSeconds = duration;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
            }
        }, 0);
        // Starts with no delay, so start(2) posts tick 1 at once, then tick 0 a second later
        // together with a timeout stop.
        timerTask = TaskExecutor.scheduleAtFixedRate(this, 0, 1000);
    }

    public void showSettings() {
        if (settingListener != null) {
            settingListener.onSettingsShow();
        }
    }

    public synchronized void stopCountdown(final boolean isTimeout) {
        setStopped(true);

        // Without a scheduled task nothing is cancelled or posted, so onStop fires once per
        // countdown.
        if (timerTask != null) {
            if (!timerTask.isCancelled()) {
                // On timeout this is called from run, so the task cancels its own schedule while
                // running.
                timerTask.cancel(true);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStop(isTimeout);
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
        // onTick reports the value taken here, when posted. A duration of 0 or less drops below
        // zero on the first run, so it stops as a timeout with no tick.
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
     * Stops before zero, and the listener receives onStop(false).
     */
    public void stop() {
        stopCountdown(false);
    }

}
