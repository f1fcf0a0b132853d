/*
 * Times the whole begin-live phase on the main handler. startLive removes any pending deadline,
 * records the start time and posts a timeout maxBeginLiveTime later (90 seconds unless changed).
 * If the timeout fires, the listener receives the elapsed milliseconds; stopTimer cancels it.
 */
package com.dallevex.ciku.apm.tracker.statetracker;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

public class TimeTracker {

    private long mStartBeginLiveTime;
    private long maxBeginLiveTime = 90 * 1000;
    private TrackerListener mTrackerListener;

    private final Runnable mBeginLiveTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onBeginLiveTimeOut();
        }
    };

    public void initMaxTimeOut(long time) {
        maxBeginLiveTime = time;
    }

    public void setTrackerListener(TrackerListener listener) {
        mTrackerListener = listener;
    }

    public void startLive() {
        L.info("TimeTracker", "startLive...");
        // Removing the pending runnable first means a repeated startLive restarts the deadline
        // instead of adding a second one.
        ArkValue.gMainHandler.removeCallbacks(mBeginLiveTimeoutRunnable);
        mStartBeginLiveTime = System.currentTimeMillis();
        ArkValue.gMainHandler.postDelayed(mBeginLiveTimeoutRunnable, maxBeginLiveTime);
    }

    public void stopTimer() {
        L.info("TimeTracker", "stopTimer...");
        ArkValue.gMainHandler.removeCallbacks(mBeginLiveTimeoutRunnable);
    }

    private void onBeginLiveTimeOut() {
        long useTime = getUseTime();
        L.info("TimeTracker", "beginLiveTimeOut-------, time = " + useTime);
        if (mTrackerListener != null) {
            mTrackerListener.onLiveStartTimeOut(useTime);
        }
    }

    /**
     * Measures from the last startLive; before any startLive the start time is 0, so the result is
     * the current epoch time in milliseconds.
     */
    public long getUseTime() {
        return System.currentTimeMillis() - mStartBeginLiveTime;
    }

    public interface TrackerListener {
        void onLiveStartTimeOut(long time);
    }
}
