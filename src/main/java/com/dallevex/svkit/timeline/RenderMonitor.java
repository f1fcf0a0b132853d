/*
 * Adds up the time between each begin and its end, and logs the mean per frame in milliseconds
 * once enough frames accumulate. It then starts a new window.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.basic.utils.ALog;

/**
 * 统计时间线每帧的绘制耗时，每 LOG_INTERVAL 帧打印一次平均值
 */
public class RenderMonitor {
    public static final String TAG = "RenderMonitor";
    public static final int LOG_INTERVAL = 100;

    public long beginNanos;
    public long totalNanos;
    public int frames;

    public void begin() {
        beginNanos = System.nanoTime();
    }

    public void end() {
        // A beginNanos of 0 means no begin is open, so an end without a begin is ignored.
        if (beginNanos == 0) {
            return;
        }
        totalNanos += System.nanoTime() - beginNanos;
        beginNanos = 0;
        frames++;
        if (frames >= LOG_INTERVAL) {
            // Example: 100 frames totalling 1,600,000,000 ns log 16.0. The long division by frames
            // truncates before the float divide.
            ALog.i(TAG, "average draw ms:" + (totalNanos / frames / 1000000f));
            frames = 0;
            totalNanos = 0;
        }
    }
}
