/*
 * Gathers per-tag timing, frame-rate and type samples for the capture, preview and push pipeline,
 * and sends them as "key=value;" strings to ApmTrackerCore. Callers feed samples through
 * collectCost and the event hooks, and each tag's MediaProcessData lives in a ConcurrentHashMap
 * shared by collection and reporting. onCaptureResult drives the periodic report: reportData runs
 * at most once per mReportInterval, then clears most entries. The three encode-related frame
 * counters are kept out of that reset; they are read and cleared only by captureEncodeData, which
 * hands a JSON snapshot to the listener. Gesture counts and push settings go out through their own
 * report methods.
 */
package com.dallevex.mint.common.apm;

import android.os.SystemClock;
import android.text.TextUtils;

import com.dallevex.mint.common.apm.data.MediaProcessData;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.draw.link.DrawType;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class MediaProcessStatistics {

    private static final String TAG = "MediaProcessStatistics";

    /**
     * Minimum gap in uptime milliseconds between two periodic reports; the check in reportData is
     * strict, so with 5000 a call exactly 5000 ms after the last report is still skipped.
     */
    private int mReportInterval = 5000;
    /**
     * Zero means no successful capture has set a baseline yet, so the next success only records
     * its time.
     */
    private long mLastCaptureTime; // 上一次采集time
    /**
     * Zero makes the next reportData send at once; stopPreView sets it back to zero.
     */
    private long mLastReportTime; // 上一次上报time

    /**
     * Maps a tag to its accumulator; the tag's text picks the mode (contains "Fps" for frame rate,
     * ends with "Type" for a stored value, anything else for an average cost).
     */
    private final Map<String, MediaProcessData> mTimeCollect = new ConcurrentHashMap<>();

    /**
     * Negative means unknown, and the capture type is then left out of every report.
     */
    private int mCaptureType = -1;
    private int mExpectedFps;
    /**
     * Camera source frame rate; only a positive value turns on the captureDropFps field.
     */
    private int mCaptureSrcFps = -1;
    private String mResolutionName;

    /**
     * Gaps in milliseconds between successive successful captures, emptied each time a standard
     * deviation is computed.
     */
    private final List<Long> mCaptureTimeRecord = new ArrayList<>(150);

    private long mGestureDetectCount = 0;
    /**
     * Count already covered by the previous gesture report, so that only the difference is sent.
     */
    private long mLastReportGestureCount = 0;
    private boolean mHynn = false;
    private int mGesVer = 0;


    private MediaProcessStaticsListener mListener;

    /**
     * Besides storing the listener, zeroes the encode-related counters so that its first
     * captureEncodeData snapshot counts only frames from now on.
     */
    public void setMediaProcessStaticsListener(MediaProcessStaticsListener listener) {
        mListener = listener;

        // 重置编码相关的帧数统计
        if (mTimeCollect.containsKey(MediaProcessData.EncodeFps)) {
            mTimeCollect.get(MediaProcessData.EncodeFps).resetData();
        }
        if (mTimeCollect.containsKey(MediaProcessData.PreEncodeFps)) {
            mTimeCollect.get(MediaProcessData.PreEncodeFps).resetData();
        }
        if (mTimeCollect.containsKey(MediaProcessData.ExPushFps)) {
            mTimeCollect.get(MediaProcessData.ExPushFps).resetData();
        }
    }

    public void setReportInterval(int newInterval){
        mReportInterval = newInterval;
    }

    // 需要捕获的数据没法直接获取，需要从其他模块返回
    public void setGestureDetectCount(long count, boolean hynn, int gesVer){
        mGestureDetectCount = count;
        mHynn = hynn;
        mGesVer = gesVer;
    }

    public void resetGestureDetectCount(){
        mGestureDetectCount = 0;
        mLastReportGestureCount = 0;
        MintLog.info(TAG, "resetGestureDetectCount... ");
    }
    /**
     * Sends nothing when no gestures are pending or the count has not moved since the last report.
     */
    public void reportGestureDetectCount(){
        if (mGestureDetectCount <= 0 || mGestureDetectCount == mLastReportGestureCount) {

            MintLog.info(TAG, "reportGestureDetectCount mGestureDetectCount: "+mGestureDetectCount+",mLastReportGestureCount:"+mLastReportGestureCount);
            return;
        }
        // A count below the last reported one is treated as a restarted counter: with last 100 and
        // a new count of 30, last becomes 0 and gestureCount=30 is sent; with last 100 and a count
        // of 150, gestureCount=50 is sent.
        if (mGestureDetectCount < mLastReportGestureCount) {
            mLastReportGestureCount = 0;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (mCaptureType >= 0) {
            stringBuilder.append(MediaProcessData.CaptureType).append("=").append(mCaptureType).append(";");
        }
        stringBuilder.append(MediaProcessData.GestureType).append("=").append(mHynn ? 1: 0).append(";");

        stringBuilder.append(MediaProcessData.GestureCount).append("=").append(mGestureDetectCount - mLastReportGestureCount).append(";");
        stringBuilder.append(MediaProcessData.GestureVerType).append("=").append(mGesVer).append(";");

        // Remembers what was sent and clears the pending count, so calling again without new data
        // returns early.
        mLastReportGestureCount = mGestureDetectCount;
        mGestureDetectCount = 0;
        String data = stringBuilder.toString();
        MintLog.info(TAG, "reportGestureDetectCount data: "+data);
        ApmTrackerCore.getInstance().mediaProcessStatistics(data);
    }

    // 收集每个周期内的平均耗时或者帧数
    public void collectCost(String tag, long send) {
        if (tag == null) {
            return;
        }
        MediaProcessData value = mTimeCollect.get(tag);
        if (value == null) {
            value = new MediaProcessData();
            mTimeCollect.put(tag, value);
        }
        // Fps tags ignore send and only count frames from the first sample's time; Type tags
        // overwrite the value; all other tags add send to a running sum for an average.
        if (tag.contains("Fps")) {
            value.collectTime();
        }else if (tag.endsWith("Type")) {
            // 类型字段
            value.setCostType(send);
        } else {
            value.addCostTime(send);
        }
    }

    public void setCaptureType(int captureType) {
        mCaptureType = captureType;
    }

    public void setResolutionParams(String name,int expectedFps) {
        mResolutionName = name;
        mExpectedFps = expectedFps;
    }

    public void cameraOpenFail() {
        String data = MediaProcessData.CameraOpenState + "=" + 1 + ";";
        ApmTrackerCore.getInstance().mediaProcessStatistics(data);
    }

    public void setCaptureSrcFps(int captureSrcFps) {
        mCaptureSrcFps = captureSrcFps;
    }

    /**
     * The report runs before this frame is counted, so it covers earlier frames only; every result
     * counts toward captureFps, but only successes feed the interval list.
     */
    public void onCaptureResult(boolean result) {
        reportData();
        collectCost(MediaProcessData.CaptureFps, 1);

        if (result) {
            // The first success after start or stopPreView only sets the baseline, so n successes
            // yield n-1 intervals.
            if (mLastCaptureTime == 0) {
                mLastCaptureTime = SystemClock.uptimeMillis();
                return;
            }
            long now = SystemClock.uptimeMillis();
            mCaptureTimeRecord.add(now - mLastCaptureTime);
            mLastCaptureTime = now;
        }
    }

    public void onVideoPush() {
        collectCost(MediaProcessData.PushFps, 1);
        collectCost(MediaProcessData.ExPushFps, 1);
    }

    public void onFrameProcess(DrawType type) {
        if (mListener != null) {
            mListener.onDrawTypeChanged(type);
        }
    }

    /**
     * Clears every counter and timestamp, so the next capture result reports at once and timing
     * starts over.
     */
    public void stopPreView() {
        mLastReportTime = 0;
        mLastCaptureTime = 0;
        mCaptureTimeRecord.clear();
        mTimeCollect.clear();
    }

    public void setPushData(String codec, String type, String pushType, int width, int height, int rate, boolean autoRate) {
//        @param codec 编码器类型
//        @param type 混合硬编采集
//        @param pushType String 需要上报的推流协议 enum_push_type
//        @param width 推流采集宽度
//        @param height 推流采集高度
//        @param rate 当前的码率
//        @param autoRate true 打开自动码率 false:关闭自动码率
        String data = MediaProcessData.PushType + "=" + pushType + ";";
        data += MediaProcessData.EncodeCodec + "=" + codec + ";";
        data += MediaProcessData.EncodeType + "=" + type + ";";
        data += MediaProcessData.EncodeWidth + "=" + width + ";";
        data += MediaProcessData.EncodeHeight + "=" + height + ";";
        // rate 为 0 时不上报码率
        if (rate != 0) {
            // The rate is divided by 1000 with integer division, so 2500000 is sent as rate=2500
            // and 999 as rate=0.
            data += MediaProcessData.EncodeRate + "=" + (rate / 1000) + ";";
        }
        data += MediaProcessData.NetWorkType +"=" + NetworkUtil.getNetWorkType(MintConfig.getInstance().getAppContext()) + ";";
        data += MediaProcessData.AutoRate + "=" + (autoRate ? 1 : 0) + ";";
        MintLog.info(TAG, "data: "+data);
        ApmTrackerCore.getInstance().mediaProcessStatistics(data);
    }

    /**
     * Counters are reset even when no listener is set, so those frames are lost; ts is wall-clock
     * time, not the uptime used elsewhere.
     */
    public void captureEncodeData() {
        JSONObject data = new JSONObject();
        try {
            long ts = System.currentTimeMillis();
            MediaProcessData processData = mTimeCollect.get(MediaProcessData.EncodeFps);
            if (processData != null) {
                data.put(MediaProcessData.EncodeFps, processData.getFrameCount());
                processData.resetData();
            }
            MediaProcessData preProcessData = mTimeCollect.get(MediaProcessData.PreEncodeFps);
            if (preProcessData != null) {
                data.put(MediaProcessData.PreEncodeFps, preProcessData.getFrameCount());
                preProcessData.resetData();
            }
            MediaProcessData expushData = mTimeCollect.get(MediaProcessData.ExPushFps);
            if (expushData != null) {
                data.put(MediaProcessData.ExPushFps, expushData.getFrameCount());
                expushData.resetData();
            }

            data.put("ts", ts);
            if (mListener != null) {
                mListener.onMediaProcessStaticsData(data.toString());
            }
        } catch (Exception e) {
            MintLog.error(TAG, e.getMessage());
        }
    }

    /**
     * Throttle example: with interval 5000 and a last report at 10000, a call at 14999 or 15000
     * returns, and one at 15001 reports and becomes the new last time.
     */
    private void reportData() {
        long now = SystemClock.uptimeMillis();
        if (mLastReportTime != 0) {
            if (now - mLastReportTime <= mReportInterval) {
                return;
            }
        }
        mLastReportTime = now;

        StringBuilder stringBuilder = new StringBuilder();
        if (mCaptureType >= 0) {
            stringBuilder.append(MediaProcessData.CaptureType).append("=").append(mCaptureType).append(";");
        }
        if(!TextUtils.isEmpty(mResolutionName)){
            stringBuilder.append(MediaProcessData.ResolutionName).append("=")
                    .append(mResolutionName).append(";");
        }
        if(mExpectedFps > 0) {
            stringBuilder.append(MediaProcessData.ExpectedFps).append("=")
                    .append(mExpectedFps).append(";");
        }
        String variance = calculateStandardDeviation();
        if (variance.length() > 0) {
            stringBuilder.append(MediaProcessData.CaptureVariance).append("=").append(variance).append(";");
        }

        for (Map.Entry<String, MediaProcessData> item : mTimeCollect.entrySet()) {
            if (item != null) {
                MediaProcessData mediaProcessData = item.getValue();
                // Entries with no samples since their last reset are neither reported nor reset.
                if (mediaProcessData.count > 0) {
                    if (item.getKey().contains("Fps")) {
                        double fps = mediaProcessData.getFps();
                        // getFps returns -1 until a full second has passed since the first frame;
                        // such an entry is not written but is still reset below unless it is an
                        // encode counter.
                        if (fps >= 0) {
                            stringBuilder.append(item.getKey()).append("=").append(fps).append(";");
                            if (MediaProcessData.CaptureFps.equals(item.getKey()) && mCaptureSrcFps > 0) {
                                // Drop rate as a percentage of the source rate: captured 27 fps
                                // against a source of 30 gives about 10.
                                stringBuilder.append(MediaProcessData.CaptureDropFps).append("=").append((1 - fps / mCaptureSrcFps) * 100).append(";");
                            }
                        }
                    } else if (item.getKey().endsWith("Type")) {
                        stringBuilder.append(item.getKey()).append("=").append(mediaProcessData.getType()).append(";");
                    } else {
                        stringBuilder.append(item.getKey()).append("=").append(mediaProcessData.getAvg()).append(";");
                    }
                    // These three stay untouched here because captureEncodeData reads their frame
                    // counts and clears them on its own schedule.
                    if (!item.getKey().equals(MediaProcessData.EncodeFps) && !item.getKey().equals(MediaProcessData.PreEncodeFps) && !item.getKey().equals(MediaProcessData.ExPushFps)) {
                        mediaProcessData.resetData();
                    }
                }
            }
        }

        if (stringBuilder.length() > 0) {
            String data = stringBuilder.toString();
            MintLog.info(TAG, "data: "+data);
            ApmTrackerCore.getInstance().mediaProcessStatistics(data);
        }
    }

    /**
     * Sample standard deviation of the capture intervals, as text of at most four characters, or
     * an empty string when fewer than two intervals exist.
     */
    private String calculateStandardDeviation() {
        int listSize = mCaptureTimeRecord.size();
        if (listSize <= 1) {
            return "";
        }

        int sum1 = 0;
        for (int index = 0; index < listSize; index++) {
            sum1 += mCaptureTimeRecord.get(index);
        }
        // The mean is truncated to an integer before the squared deviations are summed.
        int averageInt = sum1 / listSize;
        double sum2 = 0.0D;
        for (int index = 0; index < listSize; index++) {
            sum2 += Math.pow((double) (mCaptureTimeRecord.get(index) - averageInt), 2D);
        }

        // Example: intervals 30 and 40 give mean 35, squares 25 + 25 = 50, divided by n-1 = 1,
        // sqrt gives 7.0710678…, cut to "7.07".
        String toString = "" + (Math.sqrt(sum2 / (double)(listSize - 1)));
        if (toString.length() > 4) {
            toString = toString.substring(0,4);
        }
        // The list is cleared only when a value is computed; a single interval is kept for the
        // next report.
        mCaptureTimeRecord.clear();

        return toString;
    }
}
