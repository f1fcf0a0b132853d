/*
 * Averages the durations passed in over windows of about one second of uptime, and logs the mean
 * and the call count when each window ends.
 */
package com.dallevex.mint.common.capability;

import android.os.SystemClock;
import android.util.Log;

import java.util.Locale;

/**
 * 平均时间统计
 */
public class AvgTimeStatistics {
    private final String mTag;
    private static final String TAG = "AvgTimeStatistics";

    private long mLastTime = 0;
    private long mTotalTimeMs = 0;
    private long mFps = 0;

    public AvgTimeStatistics(String tag) {
        mTag = tag + "_" + TAG;
    }

    /**
     *
     * @param time ms
     */
    public void addTime(int time) {
        long now = SystemClock.uptimeMillis();
        // The first call sees mLastTime 0 and opens a window without logging. Later windows log
        // total divided by count: five calls of 20 ms log time=20, mFps=5. The count is at least 1
        // here because each window is opened by a call that then counts itself.
        if (now - mLastTime >= 1000)  {

            if (mLastTime > 0) {
                Log.d(mTag, String.format(Locale.US, "time=%d, mFps=%d", mTotalTimeMs / mFps, mFps));
            }
            mLastTime = now;
            mTotalTimeMs = 0;
            mFps = 0;
        }

        mFps++;
        mTotalTimeMs += time;
    }
}
