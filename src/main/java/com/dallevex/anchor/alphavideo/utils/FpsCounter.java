/*
 * Measures frame rate by counting addFrame calls against the elapsed-realtime clock, and logs the
 * rate through ALog once at least a second has passed, then starts a new period.
 */
package com.dallevex.anchor.alphavideo.utils;

import android.os.SystemClock;

import com.dallevex.anchor.alphavideo.log.ALog;

/**
 * Counts the frames drawn and logs the frame rate once a second.
 */
public class FpsCounter {

    private static final long PERIOD_MS = 1000;

    private final String mTag;
    private long mPeriodStart;
    private int mFrames;

    public FpsCounter(String tag) {
        mTag = tag;
    }

    public void addFrame() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no period has started yet, so the first frame opens one and counts as frame
        // 1.
        if (mPeriodStart == 0) {
            mPeriodStart = now;
        }
        mFrames++;
        long elapsed = now - mPeriodStart;
        // For example, 61 frames over 1017 ms reports 61 * 1000 / 1017 ≈ 60.0, and the counts
        // reset for the next period.
        if (elapsed >= PERIOD_MS) {
            ALog.i(mTag, "fps=%.1f", mFrames * 1000f / elapsed);
            mPeriodStart = now;
            mFrames = 0;
        }
    }
}
