/*
 * Single shared dispatcher that implements several tracker interfaces and forwards each callback
 * to the delegate for that area, doing nothing when that delegate is null. It owns one
 * StatsCollector, whose periodic reports come back through onMonitorEvent on the shared instance.
 * It also keeps volatile video and audio active flags, which the capture callbacks change before
 * forwarding. Only the monitor delegate has a setter in this class.
 */
package app.stats;

import androidx.annotation.Nullable;

import com.dallevex.mint.common.apm.IAITracker;
import com.dallevex.mint.common.apm.ICaptureTracker;
import com.dallevex.mint.common.apm.IEncodeTracker;
import com.dallevex.mint.common.apm.IEpochTimeCallback;
import com.dallevex.mint.common.apm.IMicRemixTracker;
import com.dallevex.mint.common.apm.IMonitorTracker;
import com.dallevex.mint.common.apm.IPushTracker;
import com.dallevex.mint.common.apm.IResolutionAdapter;
import zenverel.DetectStatistics;

import java.util.concurrent.atomic.AtomicBoolean;

public class TrackerDispatcher implements
        IMonitorTracker,
        IAITracker,
        IPushTracker,
        IMicRemixTracker,
        IResolutionAdapter,
        IEpochTimeCallback,
        IEncodeTracker,
        ICaptureTracker {

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that creation happen only once, even across threads.
     */
    private static class InstanceHolder {
        private static final TrackerDispatcher instance = new TrackerDispatcher();
    }

    public static TrackerDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    private IMonitorTracker monitorTracker;
    private IAITracker aiTracker;
    private ICaptureTracker captureTracker;
    private IEncodeTracker encodeTracker;
    private AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Set by a zero-code onCaptureFailed; cleared by onCaptureStart, a zero-code onCaptureRetry
     * and endVideoCapture. Volatile, so changes made on one thread are visible on others.
     */
    private volatile boolean videoActive = false;
    private volatile boolean audioActive = false;
    private StatsCollector statsCollector;
    private int reportIntervalMs;

    /**
     * Clears the active flag for the given kind, then notifies the capture delegate and after it
     * the encode delegate.
     */
    public void resetCapture(boolean video) {
        onCaptureStart(video);
        onEncodeStart();
    }

    /**
     * Clearing the flag first means a finish with code 0 is sent once per active period, and
     * repeat calls do nothing until video is marked active again.
     */
    public void endVideoCapture() {
        if (videoActive) {
            videoActive = false;
            onCaptureFinish(true, 0, null);
        }
    }

    public StatsCollector getStatsCollector() {
        return statsCollector;
    }

    /**
     * Passing null stops forwarding of monitor events and monitor times.
     */
    public void setMonitorTracker(IMonitorTracker tracker) {
        this.monitorTracker = tracker;
    }

    /**
     * Each instance gets its own StatsCollector, but that collector always reports through the
     * shared instance.
     */
    public TrackerDispatcher() {
        statsCollector = new StatsCollector();
        reportIntervalMs = 20000;
    }

    public void logDebug(String log) {
    }

    /**
     * Clearing the flag here makes endVideoCapture a no-op until a zero-code onCaptureFailed marks
     * video active again.
     */
    @Override
    public void onCaptureStart(boolean isVideo) {
        if (isVideo) {
            videoActive = false;
        } else {
            audioActive = false;
        }
        if (captureTracker != null) {
            captureTracker.onCaptureStart(isVideo);
        }
    }

    /**
     * One step of starting a capture (negative for a failed step), reported as a capture result.
     */
    public void reportStep(boolean isVideo, int step, @Nullable String info) {
        // Reaches the capture delegate through the same null check as onCaptureResult.
        onCaptureResult(isVideo, step, info);
    }

    @Override
    public void onCameraOpen(boolean isVideo, int code, @Nullable String message) {
        if (captureTracker != null) {
            captureTracker.onCameraOpen(isVideo, code, message);
        }
    }

    @Override
    public void onEncodeError(int errorCode, @Nullable String message) {
        if (encodeTracker != null) {
            encodeTracker.onEncodeError(errorCode, message);
        }
    }

    @Override
    public void onEncodeWarning(int warningCode, @Nullable String message) {
        if (encodeTracker != null) {
            encodeTracker.onEncodeWarning(warningCode, message);
        }

    }

    @Override
    public void onEncodeStart() {
        if (encodeTracker != null) {
            encodeTracker.onEncodeStart();
        }
    }

    /**
     * Code 0 marks the stream active, and nonzero codes leave the flag unchanged; every call is
     * still forwarded.
     */
    @Override
    public void onCaptureFailed(boolean isVideo, int code, @Nullable String message) {
        if (isVideo) {
            if (code == 0) {
                videoActive = true;
            }
        } else {
            if (code == 0) {
                audioActive = true;
            }
        }
        if (captureTracker != null) {
            captureTracker.onCaptureFailed(isVideo, code, message);
        }
    }

    /**
     * Code 0 clears the active flag, the reverse of onCaptureFailed; other codes are only
     * forwarded.
     */
    @Override
    public void onCaptureRetry(boolean isVideo, int code, @Nullable String message) {
        if (isVideo) {
            if (code == 0) {
                videoActive = false;
            }
        } else {
            if (code == 0) {
                audioActive = false;
            }
        }
        if (captureTracker != null) {
            captureTracker.onCaptureRetry(isVideo, code, message);
        }
    }

    @Override
    public void onCaptureResult(boolean isVideo, int code, @Nullable String message) {
        if (captureTracker != null) {
            captureTracker.onCaptureResult(isVideo, code, message);
        }
    }

    @Override
    public void onAiModelInfo(String result) {
        if (aiTracker != null) {
            aiTracker.onAiModelInfo(result);
        }
    }

    /**
     * Receives StatsCollector reports and camera-state events, which are discarded when no monitor
     * tracker is set.
     */
    @Override
    public void onMonitorEvent(String result) {
        if (monitorTracker != null) {
            monitorTracker.onMonitorEvent(result);
        }
    }

    @Override
    public void onEncodeFinish(int code, @Nullable String message) {
        if (encodeTracker != null) {
            encodeTracker.onEncodeFinish(code, message);
        }
    }

    @Override
    public void onMonitorTime(long epochTime) {
        if (monitorTracker != null) {
            monitorTracker.onMonitorTime(epochTime);
        }
    }

    @Override
    public void onFrameResult(int pluginType, int modelType, long frameTime, boolean isNew) {
        if (aiTracker != null) {
            aiTracker.onFrameResult(pluginType, modelType, frameTime, isNew);
        }
    }

    @Override
    public void onAiStatus(int type, String param, boolean value) {
        if (aiTracker != null) {
            aiTracker.onAiStatus(type, param, value);
        }
    }

    @Override
    public void onDetectResult(DetectStatistics statisticsItems) {
        if (aiTracker != null) {
            aiTracker.onDetectResult(statisticsItems);
        }
    }

    /**
     * Leaves the active flags unchanged; endVideoCapture clears videoActive before calling here.
     */
    @Override
    public void onCaptureFinish(boolean isVideo, int code, @Nullable String message) {
        if (captureTracker != null) {
            captureTracker.onCaptureFinish(isVideo, code, message);
        }
    }
}
