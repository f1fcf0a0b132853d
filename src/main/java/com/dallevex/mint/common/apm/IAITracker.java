/*
 * Receives AI reports: per-frame timing, model info, per-algorithm status and DetectStatistics,
 * some with an uploadStats flag.
 */
package com.dallevex.mint.common.apm;

import zenverel.DetectStatistics;

public interface IAITracker {
    void onFrameResult(int authorization, int software, long frameUsedTime, boolean uploadStats);

    void onAiModelInfo(String info);

    void onAiStatus(int algorithm, String info, boolean uploadStats);

    void onDetectResult(DetectStatistics statistics);
}
