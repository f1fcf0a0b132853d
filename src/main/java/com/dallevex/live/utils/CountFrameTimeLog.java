package com.dallevex.live.utils;

import com.duowan.auk.util.L;

/**
 * Logs a per-frame message at most once per interval, with the number of frames seen since the
 * last line.
 */
public class CountFrameTimeLog {

    private final String mTag;
    private final long mIntervalMs;
    private long mLastLogTime;
    private int mFrames;

    public CountFrameTimeLog(String tag, long intervalMs) {
        mTag = tag;
        mIntervalMs = intervalMs;
    }

    public synchronized void info(String format, Object... args) {
        mFrames++;
        long now = System.currentTimeMillis();
        if (now - mLastLogTime < mIntervalMs) {
            return;
        }
        L.info(mTag, String.format(format, args) + " frames=" + mFrames);
        mLastLogTime = now;
        mFrames = 0;
    }
}
