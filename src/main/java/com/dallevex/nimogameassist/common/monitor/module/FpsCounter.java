/*
 * Counts frames in windows of at least intervalMs, timed with SystemClock.uptimeMillis. When a
 * window closes, it passes that window's count to the callback. It logs the buffered counts once
 * more than ten windows have been stored, and all of this runs under the object lock.
 */
package com.dallevex.nimogameassist.common.monitor.module;

import android.os.SystemClock;

import com.dallevex.nimogameassist.base.api.log.NLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 帧率计数器
 *
 */
public class FpsCounter {

    private final String tag;

    private long lastTimeMs = 0;
    private int frameCount = 0;
    private ArrayList<Integer> fpsHistory = new ArrayList<>();
    private long intervalMs = 1000;

    public FpsCounter(String moduleTag, FpsCallback callback) {
        tag = moduleTag + "_FpsCounter";
        this.callback = callback;
    }
    private FpsCallback callback;
    public interface FpsCallback{
        void onFps(int fps);
    }

    public void onFrame() {
        synchronized (this) {
            long now = SystemClock.uptimeMillis();
            // After construction or reset, lastTimeMs is 0, so the first call closes a window at
            // once. That window reports a count of 0, because frameCount is incremented only after
            // this block.
            if (now - lastTimeMs >= intervalMs) {
                fpsHistory.add(frameCount);
                if (lastTimeMs > 0) {
                    String fps = String.format(Locale.US, "mFps=%d", frameCount);
                    // Logging is skipped on that first window. Otherwise the history is logged and
                    // cleared once it holds 11 entries.
                    if (fpsHistory.size() > 10) {
                        NLog.info(tag, Arrays.toString(fpsHistory.toArray()));
                        fpsHistory.clear();
                    }
                }
                lastTimeMs = now;
                if (null != callback) {
                    callback.onFps(frameCount);
                }
                frameCount = 0;
            }
            frameCount++;
        }
    }

    public void reset() {
        synchronized (this) {
            lastTimeMs = 0;
            frameCount = 0;
            fpsHistory.clear();
            // reset also drops the callback, so later frames are still counted but no longer
            // reported.
            callback=null;
        }
    }
}
