package com.dallevex.mint.common.utils;

import android.os.SystemClock;

public class TimeUtil {
    /**
     * Milliseconds since boot, not counting deep sleep: a clock that never jumps, for frame times.
     */
    public static long getTickCountLong() {
        return SystemClock.uptimeMillis();
    }
}
