/*
 * Runs one push deadline on the main handler. Each startPush removes any pending timeout and posts
 * a new one maxPushTime later (30 seconds unless initMaxTimeOut changes it), and the runnable
 * reports the current push type to the listener. pushSuccess and stopTimer both remove the pending
 * runnable, but only pushSuccess resets the try count.
 */
package com.dallevex.ciku.apm.tracker.statetracker;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

public class PushTimeTracker {

    /**
     * The delay is read when a deadline is posted, so initMaxTimeOut affects only later startPush
     * calls.
     */
    private long maxPushTime = 30 * 1000;
    private int mPushTryNum = 0;
    private long startPushTime;
    private int pushType;
    private TrackerListener mTrackerListener;

    /**
     * A single runnable instance, so removeCallbacks matches the one that was posted.
     */
    private final Runnable mPushTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onPushTimeOut();
        }
    };

    public void initMaxTimeOut(long time) {
        maxPushTime = time;
    }

    public void setTrackerListener(TrackerListener listener) {
        mTrackerListener = listener;
    }

    public void startPush(int type) {
        L.info("TimeTracker", "startPush pushType:" + type + ",mPushTryNum:" + mPushTryNum);
        startPushTime = System.currentTimeMillis();
        pushType = type;
        // Counts attempts since the last success and appears only in logs.
        mPushTryNum++;
        ArkValue.gMainHandler.removeCallbacks(mPushTimeoutRunnable);
        ArkValue.gMainHandler.postDelayed(mPushTimeoutRunnable, maxPushTime);
    }

    public void pushSuccess() {
        mPushTryNum = 0;
        stopTimer();
    }

    public void stopTimer() {
        ArkValue.gMainHandler.removeCallbacks(mPushTimeoutRunnable);
    }

    private void onPushTimeOut() {
        L.info("TimeTracker", "onPushTimeOut-------, time = " + (System.currentTimeMillis() - startPushTime) + ",pushType:" + pushType + ", mPushTryNum:" + mPushTryNum);
        if (mTrackerListener != null) {
            mTrackerListener.onPushTimeOut(pushType);
        }
    }

    public interface TrackerListener {
        void onPushTimeOut(int type);
    }
}
