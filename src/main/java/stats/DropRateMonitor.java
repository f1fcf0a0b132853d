/*
 * Tracks how often each enabled detection bit is missing from sampled frames: updateTracking adds
 * or removes one DetectStatistics per bit, and each sample call counts a frame against every
 * tracked entry. After 30 frames an entry's drop rate is computed, passed to TrackerDispatcher and
 * its counters reset.
 */
package stats;

import android.util.SparseArray;

import app.context.AppContext;
import app.stats.TrackerDispatcher;
import zenverel.DetectStatistics;

public class DropRateMonitor {
    private SparseArray<DetectStatistics> statisticsSparseArray = new SparseArray<>(10);
    private int logInterval = 24;

    public void sample(int frameSequence, int detectFrameSequence) {
        for (int index = 0; index < statisticsSparseArray.size(); index++) {
            DetectStatistics detectStatistics = statisticsSparseArray.valueAt(index);
            detectStatistics.detectSum++;
            // A drop is counted when the entry's bit is absent: id 4 with sequence 6 (binary 110)
            // shares bit 4 and is no drop, while sequence 3 is one.
            if ((detectStatistics.detectModeId & detectFrameSequence) == 0) {
                detectStatistics.detectDropCount++;
            }
            if (detectStatistics.detectSum >= 30) {
                // Float division: 6 drops in 30 frames gives 0.2.
                detectStatistics.detectDropRate = (float) detectStatistics.detectDropCount / detectStatistics.detectSum;
                TrackerDispatcher.getInstance().onDetectResult(detectStatistics);
                if (AppContext.getInstance().isPkAllowed()) {
                    new StringBuilder().append("collectQuateBexDropRate: ").append(detectStatistics.toString());
                }
                // Reset after dispatch so the next window of 30 starts empty.
                detectStatistics.detectSum = 0;
                detectStatistics.detectDropCount = 0;
                detectStatistics.detectDropRate = 0;
            }
        }
    }

    public void updateTracking(int detectBitType, String detectName, boolean enable) {
        // Enabling a bit already tracked keeps its counters and first name; disabling discards
        // them.
        if (enable) {
            DetectStatistics detectStatistics = statisticsSparseArray.get(detectBitType);
            if (detectStatistics == null) {
                detectStatistics = new DetectStatistics();
                detectStatistics.detectModeId = detectBitType;
                detectStatistics.detectModeName = detectName;
                statisticsSparseArray.put(detectBitType, detectStatistics);
            }

        } else {
            statisticsSparseArray.remove(detectBitType);
        }
    }
}
