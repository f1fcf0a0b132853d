/*
 * Collects per-key frame statistics for a capture pipeline and periodically turns them into a
 * semicolon-separated key=value string, which it sends to the shared TrackerDispatcher as a
 * monitor event. Callers feed values through recordStat, where the key picks the mode: keys
 * containing "Fps" call mark, keys ending in "Type" store a timestamp, and all other keys add a
 * value toward an average. onFrameCaptured drives reporting: each call first tries to report, then
 * records the frame and, for whole frames, the gap since the previous one.
 */
package app.stats;

import android.os.SystemClock;
import android.text.TextUtils;

import com.dallevex.mint.common.apm.MediaProcessStaticsListener;
import com.dallevex.mint.common.draw.link.DrawType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.log2.Logger2;
import timing.FrameTimer;

/**
 * 视频帧率统计
 */
public class StatsCollector {

    private static final String TAG = "MediaProcessStatistics";

    /**
     * A ConcurrentHashMap, so iterating it during a report does not throw if recordStat adds a key
     * at the same time.
     */
    private final Map<String, FrameTimer> stats;
    /**
     * Minimum uptime gap in ms between two reports. The test is strict, so exactly 5000 ms after
     * the last report is not yet enough.
     */
    private int reportIntervalMs = 5000;
    /**
     * Zero means no report has been sent yet, which makes the next check report at once; reset
     * sets it back to zero.
     */
    private long lastReportTime;
    private long frameRate;

    /**
     * The constructor sets -1, which keeps this value out of reports because only values >= 0 are
     * written.
     */
    private int captureType;
    private String resolution;
    private int expectedFps;

    /**
     * Target rate used to derive captureDropFps; -1 or 0 suppresses that figure.
     */
    private int nominalFps;
    private MediaProcessStaticsListener listener;

    /**
     * Gaps in ms between consecutive whole frames. The list is emptied whenever a deviation is
     * computed from two or more entries, and otherwise only by reset.
     */
    private final List<Long> frameIntervals = new ArrayList<>(150);
    /**
     * Zero means the next whole frame only sets this reference time and records no interval.
     */
    private long lastFrameTime;
    private long gestureStartTime = 0;
    private long gestureDetectCount = 0;
    private boolean gestureDetected = false;
    private int gestureState = 0;

    public StatsCollector() {
        captureType = -1;
        nominalFps = -1;
        reportIntervalMs = 5000;
        stats = new ConcurrentHashMap<>();
    }

    /**
     * Returns the sample standard deviation of the stored intervals (divisor n-1) as text cut to
     * four characters, or "" with the list kept when fewer than two intervals exist. Example: 30,
     * 34, 32 give mean 32, squared gaps 4+0+4=8, 8/2=4, sqrt 2.0, so "2.0".
     */
    private String computeCaptureVariance() {
        String result = "";
        int size = frameIntervals.size();
        if (size > 1) {
            // The long intervals are narrowed into an int sum, and mean uses integer division, so
            // 31 and 32 give a mean of 31, not 31.5.
            int sum = 0;
            for (int i = 0; i < size; i++) {
                long frameTime = frameIntervals.get(i);
                sum += frameTime;
            }
            int mean = sum / size;
            double squareValue = 0;
            for (int i = 0; i < size; i++) {
                long frameTime = frameIntervals.get(i);
                squareValue += Math.pow(frameTime - mean, 2);
            }
            result = Math.sqrt(squareValue / (size - 1)) + "";
            // This cuts the text without rounding, so "2.345678" becomes "2.34".
            result = result.length() > 4 ? result.substring(0, 4) : result;
            frameIntervals.clear();
        }
        return result;

    }

    private void reportStatistics() {
        long thisTime = SystemClock.uptimeMillis();
        // Outside the interval the method returns without touching any timer, so values keep
        // accumulating until the next report.
        if (lastReportTime == 0 || thisTime - lastReportTime > reportIntervalMs) {
            lastReportTime = thisTime;

            StringBuilder sb = new StringBuilder();
            if (captureType >= 0) {
                sb.append("captureType").append("=").append(captureType).append(";");
            }
            if (!TextUtils.isEmpty(resolution)) {
                sb.append("resolution").append("=").append(resolution).append(";");
            }
            if (expectedFps > 0) {
                sb.append("expectedFps").append("=").append(expectedFps).append(";");
            }
            // Computing the deviation also clears the interval list, so each report covers only
            // the gaps recorded since the previous one.
            String result = computeCaptureVariance();
            if (result.length() > 0) {
                sb.append("captureVariance").append("=").append(result).append(";");
            }

            for (Map.Entry<String, FrameTimer> entry : stats.entrySet()) {
                if (entry != null) {
                    FrameTimer frameTimer = entry.getValue();
                    // Timers with nothing recorded since their last reset are left out of the
                    // report.
                    if (frameTimer.count > 0) {
                        double value;
                        // Uses the same key rules as recordStat, so each timer is read the way it
                        // was written.
                        if (entry.getKey().contains("Fps")) {
                            value = frameTimer.fps();
                            if (value >= 0) {
                                sb.append(entry.getKey()).append("=").append(value).append(";");
                                if ("captureFps".equals(entry.getKey())) {
                                    if (nominalFps > 0) {
                                        // Drop percentage, e.g. nominalFps 20 and a measured 15
                                        // give (1 - 15/20) * 100 = 25.0.
                                        value = (1 - (value / nominalFps)) * 100;
                                        sb.append("captureDropFps").append("=").append(value).append(";");
                                    }
                                }
                            }
                        } else if (entry.getKey().endsWith("Type")) {
                            long v = frameTimer.getTimestamp();
                            sb.append(entry.getKey()).append("=").append(v).append(";");
                        } else {
                            sb.append(entry.getKey()).append("=").append(frameTimer.average()).append(";");
                        }
                        // These three rate timers are not reset by reporting, so they keep
                        // accumulating across reports; every other timer restarts after each
                        // report.
                        if (!entry.getKey().equals("encodeFps")
                                && !entry.getKey().equals("preEncodeFps")
                                && !entry.getKey().equals("ExPushFps")) {
                            frameTimer.reset();
                        }
                    }
                }
            }

            // Nothing is logged or dispatched when no section produced text.
            if (sb.length() > 0) {
                String data = sb.toString();
                Logger2.log(TAG, "data: " + data);
                TrackerDispatcher.getInstance().onMonitorEvent(data);
            }

        }
    }

    /**
     * Sent at once, outside the interval-limited report.
     */
    public void reportCameraOpened() {
        TrackerDispatcher.getInstance().onMonitorEvent("cameraOpenState=1;");
    }

    public void markCameraOpenFailed() {
        TrackerDispatcher.getInstance().onMonitorEvent("cameraOpenState=0;");
    }
    /**
     * Creates a timer the first time a key is used, and ignores null keys. For "Fps" keys the time
     * argument is not used.
     */
    public void recordStat(String key, long time) {
        if (key == null) {
            return;
        }
        FrameTimer frameTimer = stats.get(key);
        if (frameTimer == null) {
            frameTimer = new FrameTimer();
            stats.put(key, frameTimer);
        }
        if (key.contains("Fps")) {
            frameTimer.mark();
        } else if (key.endsWith("Type")) {
            frameTimer.setTimestamp(time);
        } else {
            frameTimer.add(time);
        }
    }

    public long getFrameRate() {
        return frameRate;
    }

    /**
     * Reporting runs before this frame is recorded, so the frame counts toward the next report.
     * Every call adds to captureFps, but only whole frames add intervals.
     */
    public void onFrameCaptured(boolean isWholeFrame) {
        reportStatistics();

        recordStat("captureFps", 1);
        if (isWholeFrame) {
            // The first whole frame after construction or reset only anchors the clock.
            if (lastFrameTime == 0) {
                lastFrameTime = SystemClock.uptimeMillis();
                return;
            }
            long now = SystemClock.uptimeMillis();
            long elapse = now - lastFrameTime;
            // Example: the previous frame at 1000 ms and now 1033 ms give a 33 ms interval, which
            // is kept for the deviation and also recorded as a captureInterval value.
            frameIntervals.add(elapse);
            lastFrameTime = now;
            recordStat("captureInterval", elapse);
        }
    }

    /**
     * Does nothing while listener is null.
     */
    public void notifyDrawType(DrawType drawType) {
        if (listener != null) {
            listener.onDrawTypeChanged(drawType);
        }
    }

    /**
     * Clears the start time and count but leaves gestureDetected and gestureState as they were.
     */
    public void resetGestureDetect() {
        gestureStartTime = 0;
        gestureDetectCount = 0;
        Logger2.log(TAG, "resetGestureDetectCount... ");
    }

    public void setNominalFps(int nFps) {
        nominalFps = nFps;
    }

    public void setCaptureType(int type) {
        captureType = type;
    }

    public void setGestureState(long time, boolean detect, int state) {
        gestureStartTime = time;
        gestureDetected = detect;
        gestureState = state;
    }

    public void setFrameRate(long fps) {
        frameRate = fps;
    }

    /**
     * Restores the just-constructed timing state, so the next onFrameCaptured reports at once and
     * the next whole frame only anchors the clock. captureType, nominalFps and frameRate are kept.
     */
    public void reset() {
        frameIntervals.clear();
        lastReportTime = 0;
        lastFrameTime = 0;
        stats.clear();
    }


}
