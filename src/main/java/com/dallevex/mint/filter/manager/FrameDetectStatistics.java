/*
 * Counts, for each open detect mode, how many frames arrive without that mode's bit in the frame's
 * detect mask, and reports a drop rate every 30 frames. switchDetect adds or removes a mode's
 * counters, and collectData updates every open mode once per frame. When a mode reaches 30 frames,
 * its rate goes to ApmTrackerCore and its counters restart from zero.
 */
package com.dallevex.mint.filter.manager;

import android.util.Log;
import android.util.SparseArray;

import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.data.DetectStatisticsInfo;

public class FrameDetectStatistics {
    private static final String TAG = "FrameDetectStatistics";
    private static final int MAX_SAMPLE_SIZE = 10;
    /**
     * Keyed by detect mode; 10 is only the initial capacity, and the array grows if more modes are
     * opened.
     */
    private SparseArray<DetectStatisticsInfo> mStatisticsInfoArray = new SparseArray<>(MAX_SAMPLE_SIZE);

    private int mLastFps = 24;
    private int mIndex;

    /**
     * Reopening a mode that is already tracked keeps its running counters; closing a mode discards
     * them, so reopening it later starts from zero.
     */
    public void switchDetect(int detectMode, String detectModeName, boolean isOpen) {
        if (isOpen) {
            DetectStatisticsInfo detectStatisticsInfo = mStatisticsInfoArray.get(detectMode);
            if (detectStatisticsInfo == null) {
                detectStatisticsInfo = new DetectStatisticsInfo();
                detectStatisticsInfo.detectMode = detectMode;
                detectStatisticsInfo.detectModeName = detectModeName;
                mStatisticsInfoArray.put(detectMode, detectStatisticsInfo);
            }
        } else {
            mStatisticsInfoArray.remove(detectMode);
        }
    }

    public void collectData(int fps, int detectMask) {
        for (int i = 0; i < mStatisticsInfoArray.size(); i++) {
            DetectStatisticsInfo detectStatisticsInfo = mStatisticsInfoArray.valueAt(i);
            detectStatisticsInfo.detectSum ++;
            // The mode is treated as a bit mask, and the frame counts as a drop when none of its
            // bits appear in detectMask.
            if ((detectStatisticsInfo.detectMode & detectMask) == 0) {
                detectStatisticsInfo.detectDropCount++;
            }
            if (detectStatisticsInfo.detectSum >= 30) {
                // For example, 6 drops in 30 frames gives 6 / 30 = 0.2; the cast to float avoids
                // integer division, which would yield 0.
                detectStatisticsInfo.detectDropRate = (float)detectStatisticsInfo.detectDropCount / detectStatisticsInfo.detectSum;
                ApmTrackerCore.getInstance().detectDropRate(detectStatisticsInfo);
                if (MintConfig.getInstance().isTestMode()) {
                    Log.i(TAG, "collectQuateBexDropRate: " + detectStatisticsInfo.toString());
                }
                detectStatisticsInfo.detectSum = 0;
                detectStatisticsInfo.detectDropCount = 0;
                detectStatisticsInfo.detectDropRate = 0;
            }
        }
    }
}
