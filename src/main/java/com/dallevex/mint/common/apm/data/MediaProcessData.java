/*
 * Holds one tag's running sample count plus a single long that each recording mode reads
 * differently: a sum of costs, the uptime of the first frame, or a plain value.
 * MediaProcessStatistics chooses the mode from the tag name, reads the public fields when
 * reporting and calls resetData to start a new window. The string constants are the report keys.
 */
package com.dallevex.mint.common.apm.data;

import android.os.SystemClock;

public class MediaProcessData {
    public int count;
    /**
     * Sum of costs for averaged tags, start uptime in milliseconds for frame-rate tags, or the
     * stored value for type tags.
     */
    public long costTime;

    public static final String ResolutionName = "resolution";
    public static final String ExpectedFps = "expectedFps";

    public static final String CaptureVariance = "captureVariance";
    public static final String CaptureType = "captureType";
    public static final String CameraOpenState = "cameraOpenState";
    public static final String CaptureFps = "captureFps";
    public static final String CaptureDropFps = "captureDropFps";
    public static final String PushFps = "pushFps";
    public static final String ExPushFps = "ExPushFps"; //对外推流的fps
    public static final String AudioCaptureFps = "aCaptureFps";
    public static final String AudioPushFps = "aPushFps";
    public static final String CaptureToViewDelay = "previewDelay";
    public static final String CaptureToPushDelay = "pushDelay";

    public static final String EncodeFps = "encodeFps";
    public static final String PreEncodeFps = "preEncodeFps";// 预处理出来的帧率
    public static final String EncodeCost = "encodeCost";

    public static final String PreviewCost = "previewCost";
    public static final String BeautyCost = "bkCost";
    public static final String BodySegmentType = "bodySegmentType";
    public static final String FrameBufferTime = "bufferCost";
    public static final String AICost = "AICost";
    public static final String WaitDetectTime = "waitAITime";
    public static final String CameraOpenCost = "cameraOpenCost";
    public static final String CameraCloseCost = "cameraCloseCost";

    public static final String EncodeType = "enType";
    public static final String EncodeWidth = "w";
    public static final String EncodeHeight = "h";
    public static final String EncodeRate = "rate";
    public static final String EncodeCodec = "enCodec";
    public static final String PushType = "pushType";
    public static final String NetWorkType = "netWork";
    public static final String AutoRate = "autoRate";
    public static final String GestureCount = "gestureCount";
    public static final String GestureType = "gestureType";
    public static final String GestureVerType = "gestureVerType";


    public void addCostTime(long costTime) {
        this.costTime += costTime;
        count++;
    }

    /**
     * Zero marks a window that has not started, so only the first frame after a reset records the
     * start time.
     */
    public void collectTime() {
        if (this.costTime == 0) {
            this.costTime = SystemClock.uptimeMillis();
        }
        count++;
    }

    /**
     * Count is forced to 1 so that the reporter, which skips entries with a zero count, sends the
     * value.
     */
    public void setCostType(long costTime) {
        this.costTime = costTime;
        count = 1;
    }

    public void resetData() {
        costTime = 0;
        count = 0;
    }

    /***
     * @return 平均耗时
     */
    public int getAvg() {
        if (count == 0) {
            return 0;
        }
        // Integer division truncates: a sum of 100 over 3 samples returns 33.
        return (int)(costTime / count);
    }

    public long getType() {
        return costTime;
    }

    /***
     * Get Fps
     * @return 返回帧率，包括AudioFps;
     */
    public double getFps() {
        // Example: 60 frames with 2000 ms elapsed since the first frame gives 30.0; under 1000 ms,
        // or with no frames, it gives -1.
        double frameFrate = -1;
        if (count > 0 && costTime > 0) {
            long elapsedMillis = SystemClock.uptimeMillis() - costTime;
            if (elapsedMillis < 1000) {
                return frameFrate;
            }
            frameFrate = (1000F * count) / elapsedMillis;

        }

        return frameFrate;
    }

    public int getFrameCount() {
        return count;
    }

}
