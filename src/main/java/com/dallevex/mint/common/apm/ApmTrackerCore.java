/*
 * A single shared instance holds one tracker per report kind, set by the host at any time, plus an
 * optional statistics collector switched by initMedia. Each report method reads its tracker field
 * once and forwards to it if it is set. captureConfigInit chooses failure or start by the sign of
 * its code, and detectDropRate copies the pipeline's DetectStatisticsInfo into the tracker's
 * DetectStatistics type. Some methods log before forwarding; captureWait and captureReset never
 * log.
 */
package com.dallevex.mint.common.apm;

import com.dallevex.mint.common.data.DetectStatisticsInfo;
import com.dallevex.mint.common.logutils.MintLog;

import zenverel.DetectStatistics;

/**
 * One place where the media pipeline reports its capture steps, statistics and detect drop rates.
 * Each report is handed to the tracker that the host set for it; with no tracker set it is only
 * logged.
 */
public class ApmTrackerCore {
    private static final String TAG = "ApmTrackerCore";

    private static final ApmTrackerCore sInstance = new ApmTrackerCore();

    /**
     * Volatile so that a tracker set or cleared on one thread is seen by the reporting threads
     * without a lock.
     */
    private volatile IMonitorTracker mMonitorTracker;
    private volatile ICaptureTracker mCaptureTracker;
    private volatile IAITracker mAITracker;
    private volatile MediaProcessStatistics mMediaProcessStatistics;

    public static ApmTrackerCore getInstance() {
        return sInstance;
    }

    public void setMonitorTracker(IMonitorTracker tracker) {
        mMonitorTracker = tracker;
    }

    public void setCaptureTracker(ICaptureTracker tracker) {
        mCaptureTracker = tracker;
    }

    public void setAITracker(IAITracker tracker) {
        mAITracker = tracker;
    }

    /**
     * Creates the statistics collector on the first call with enable true; with false it is dropped
     * and getMediaProcessStatistics returns null.
     */
    public synchronized void initMedia(boolean enable) {
        if (!enable) {
            mMediaProcessStatistics = null;
        } else if (mMediaProcessStatistics == null) {
            mMediaProcessStatistics = new MediaProcessStatistics();
        }
    }

    public MediaProcessStatistics getMediaProcessStatistics() {
        return mMediaProcessStatistics;
    }

    /**
     * A statistics line ("key=value;...") for the monitor.
     */
    public void mediaProcessStatistics(String data) {
        // The field is copied to a local, so a concurrent set to null between the check and the
        // call cannot cause a NullPointerException; the other report methods do the same.
        IMonitorTracker tracker = mMonitorTracker;
        if (tracker != null) {
            tracker.onMonitorEvent(data);
        } else {
            MintLog.debug(TAG, "mediaProcessStatistics " + data);
        }
    }

    public void captureConfigInit(boolean robert, int code, String info) {
        MintLog.info(TAG, "captureConfigInit robert=" + robert + ", code=" + code + ", " + info);
        ICaptureTracker tracker = mCaptureTracker;
        if (tracker == null) {
            return;
        }
        // A negative code is a failure, e.g. -2 goes to onCaptureFailed; 0 and any positive code
        // go to onCaptureStart, which is not told the code or info.
        if (code < 0) {
            tracker.onCaptureFailed(robert, code, info);
        } else {
            tracker.onCaptureStart(robert);
        }
    }

    public void captureInit(boolean robert, int type, String info) {
        MintLog.info(TAG, "captureInit robert=" + robert + ", type=" + type + ", " + info);
        ICaptureTracker tracker = mCaptureTracker;
        if (tracker != null) {
            tracker.onCameraOpen(robert, type, info);
        }
    }

    public void captureStart(boolean robert, int step, String info) {
        MintLog.info(TAG, "captureStart robert=" + robert + ", step=" + step + ", " + info);
        ICaptureTracker tracker = mCaptureTracker;
        if (tracker != null) {
            tracker.onCaptureResult(robert, step, info);
        }
    }

    public void captureWait(boolean robert, int count, String info) {
        ICaptureTracker tracker = mCaptureTracker;
        if (tracker != null) {
            tracker.onCaptureRetry(robert, count, info);
        }
    }

    public void captureReset(boolean robert) {
        ICaptureTracker tracker = mCaptureTracker;
        if (tracker != null) {
            // A reset is reported to the tracker as a finish with code 0 and no info.
            tracker.onCaptureFinish(robert, 0, null);
        }
    }

    public void onStartVideoCaptureError(String desc) {
        MintLog.error(TAG, "onStartVideoCaptureError " + desc);
        ICaptureTracker tracker = mCaptureTracker;
        if (tracker != null) {
            // Always reported with robert true and code -1, whatever capture failed.
            tracker.onCaptureFailed(true, -1, desc);
        }
    }

    public void onMicRemixStart() {
        MintLog.info(TAG, "onMicRemixStart");
    }

    public void detectDropRate(DetectStatisticsInfo info) {
        IAITracker tracker = mAITracker;
        // With no tracker or null info nothing is built and nothing is logged.
        if (tracker == null || info == null) {
            return;
        }
        DetectStatistics statistics = new DetectStatistics();
        // detectMode is stored under detectModeId; the other fields keep their names.
        statistics.detectModeId = info.detectMode;
        statistics.detectModeName = info.detectModeName;
        statistics.detectSum = info.detectSum;
        statistics.detectDropCount = info.detectDropCount;
        statistics.detectDropRate = info.detectDropRate;
        tracker.onDetectResult(statistics);
    }
}
