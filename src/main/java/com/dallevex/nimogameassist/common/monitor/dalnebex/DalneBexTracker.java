/*
 * Judges whether a live stream switch worked by sampling video-sent counts in timed cycles and
 * reporting a "liveswitch" result. Callers feed counts through addVideoSentRate and
 * addVideoCaptureRate. startCollect arms a repeating timer whose doCollect turns each cycle's
 * samples into an average, a total and a variance. startDalneBex marks the start of a switch,
 * pauses collection and reports a time-limit error if the switch follows the previous one too
 * closely. stopDalneBex queues a verdict and restarts collection, so the next cycle is compared
 * with the capture rate and with the last cycle that had enough samples. Shared lists and flags
 * are guarded by synchronizing on the tracker.
 */
package com.dallevex.nimogameassist.common.monitor.dalnebex;

import android.text.TextUtils;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.AbsMonitorTracker;
import com.dallevex.nimogameassist.common.monitor.base.CommonLiveParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;

public class DalneBexTracker extends AbsMonitorTracker<DalneBexParam> {

    /**
     * Name passed with "anchor" when creating both the metric and the metric detail.
     */
    private static final String NAME = "liveswitch";

    /**
     * Dynamic config keys read in start: the switch interval in milliseconds and the capture
     * percentage as a whole number.
     */
    private static final String KEY_DYNAMIC_NAME = "liveSwitchTimeSpan";
    private static final String KEY_DYNAMIC_CAPTURE_PERCENT = "liveSwitchCapturePercent";
    /**
     * Default collection period, STREAM_SWITCH_SPAN plus the 500 ms buffer.
     */
    private static final int DEFAULT_TIME = 10500;
    /**
     * Default percentage, turned into a ratio of 0.75 in the constructor.
     */
    private static final int DEFAULT_CAPTURE_PERCENTAGE = 75;
    /**
     * 采集周期：在切流频次间隔上增加了500ms的缓冲值
     */
    private int mDalneBexTime;

    /**
     * 切换码率频次间隔：间隔内再次切换上报超限
     */
    private int mDalneBexSpan;

    /**
     * 最小的有效采集视频发送信息的次数
     */
    private static int MIN_VIDEO_COUNT = 10;

    /**
     * 记录上次码率切换时间
     */
    private long mLastDalneBexTime;
    /**
     * 切换码率成功达到目标的采集帧率对比：默认定为0.75
     */
    private float mDalneBexPercentage;

    /**
     * 采集周期内的视频发送数
     */
    private ArrayList<Integer> mTimeSpanSentVideo;

    /**
     * 采集帧率时间段内的统计数
     */
    private ArrayList<Integer> mTimeSpanCaptureRate;

    /**
     * 最小帧率
     */
    private static int MIN_FRAME_RATE = 16;

    /**
     * Default switch interval in milliseconds, also passed to parseInt as the fallback for a
     * configured interval.
     */
    private static int STREAM_SWITCH_SPAN = 10000;

    /**
     * True between startCollect and stopCollect; addVideoSentRate drops samples while it is false.
     */
    private volatile boolean mNeedCollect;
    /**
     * Set by stopDalneBex once a switch start was recorded, and consumed by the next cycle with
     * usable samples, which then reports success or failure.
     */
    private boolean mNeedReportResult;
    /**
     * Statistics of the latest cycle, created on first use and cleared whenever collection
     * restarts.
     */
    private DalneBexParam mCurrentParam;
    /**
     * Copy of the latest cycle with at least MIN_VIDEO_COUNT samples, used as the baseline in
     * reportDalneBexResult.
     */
    private DalneBexParam mLastValidParam;
    /**
     * Reason and stream type of the last switch. They are kept here because starting a switch
     * clears mExtraParam, and the result reports a copy of mCurrentParam.
     */
    private int mSwitchReason = -1;
    private int mFromStreamType = -1;


    public DalneBexTracker() {
        super();
        mDalneBexSpan = STREAM_SWITCH_SPAN;
        mDalneBexTime = DEFAULT_TIME;
        mLastDalneBexTime = 0;
        // The float division keeps the fraction: 75 / 100.0f gives 0.75.
        mDalneBexPercentage = DEFAULT_CAPTURE_PERCENTAGE / 100.0f;
    }

    @Override
    public void start(SeldaZo.MonitorCallback monitorCallback, DalneBexParam extraParam) {
        super.start(monitorCallback, extraParam);

        // A configured interval sets both values and keeps the period 500 ms above the span:
        // "8000" gives a period of 8500 and a span of 8000.
        String timeSpanStr = monitorCallback.getDynamicStr(KEY_DYNAMIC_NAME);
        if (!TextUtils.isEmpty(timeSpanStr)) {
            mDalneBexTime = parseInt(timeSpanStr, STREAM_SWITCH_SPAN) + 500;
            mDalneBexSpan = mDalneBexTime - 500;
        }

        // A configured "80" becomes a ratio of 0.8.
        String percentStr = monitorCallback.getDynamicStr(KEY_DYNAMIC_CAPTURE_PERCENT);
        if (!TextUtils.isEmpty(percentStr)) {
            mDalneBexPercentage = parseInt(percentStr, DEFAULT_CAPTURE_PERCENTAGE) / 100.0f;
        }

        // Fresh lists on each start; both add methods ignore samples while the lists are null, as
        // after destroy.
        synchronized (this) {
            mTimeSpanSentVideo = new ArrayList<>();
            mTimeSpanCaptureRate = new ArrayList<>();
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        // Removes any pending cycle before the lists are dropped.
        stopCollect();
        synchronized (this) {
            if (mTimeSpanSentVideo != null) {
                mTimeSpanSentVideo.clear();
                mTimeSpanSentVideo = null;
            }
            if (mTimeSpanCaptureRate != null) {
                mTimeSpanCaptureRate.clear();
                mTimeSpanCaptureRate = null;
            }
        }
    }

    @Override
    public void reportResult(CommonLiveParam stashParam, IResultCode resultCode) {
        // A null stash is only logged; nothing is reported.
        if (stashParam == null) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }

        reportMetricDetail(stashParam, resultCode);
    }


    @Override
    protected MetricDetail getReportMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", NAME);
    }

    @Override
    protected Metric getReportMetric() {
        return MonitorSDK.createMetric("anchor", NAME, 0, EUnit.EUnit_Count);
    }

    /**
     * Each call adds one count to the current cycle, but only while collecting.
     */
    public void addVideoSentRate(int videoSentCount) {
        synchronized (this) {
            if (!mNeedCollect) {
                return;
            }

            if (mTimeSpanSentVideo != null) {
                mTimeSpanSentVideo.add(videoSentCount);
            }
        }
    }

    public void setSwitchReason(int switchReason) {
        synchronized (this) {
            mSwitchReason = switchReason;
        }

    }

    public void setFromStreamType(int streamType) {
        synchronized (this) {
            mFromStreamType = streamType;
        }

    }

    /**
     * Each call discards the current cycle's samples and restarts the timer, so a cycle lasts a
     * full mDalneBexTime from the latest start; removing first keeps a single pending run.
     */
    public void startCollect() {
        synchronized (this) {
            mNeedCollect = true;
            clearCurrentParam();

            TaskUtils.removeCallbacks(mCollectRunnable);
            TaskUtils.postDelayed(mCollectRunnable, mDalneBexTime);
        }
    }

    public void stopCollect() {
        synchronized (this) {
            mNeedCollect = false;
            clearCurrentParam();
            TaskUtils.removeCallbacks(mCollectRunnable);
        }
    }


    private Runnable mCollectRunnable = new Runnable() {
        @Override
        public void run() {
            doCollect();
        }
    };

    /**
     * Marks the start of a switch: collection pauses until stopDalneBex, and a switch within
     * mDalneBexSpan of the previous one is reported at once as a time-limit error.
     */
    public void startDalneBex() {
        stopCollect();
        reportResultByTime();
    }

    public void stopDalneBex() {
        synchronized (this) {
            // A result is only queued once a switch start has set mLastDalneBexTime, so the
            // first stop without a recorded start reports nothing.
            if (mLastDalneBexTime != 0) {
                mNeedReportResult = true;
            }
        }
        // Collection restarts either way, so the first full cycle after the switch supplies the
        // data for the verdict.
        startCollect();
    }

    /**
     * Records the switch time and returns true only when a time-limit error was reported. With a
     * span of 10000, switches 6000 ms apart give 6000 <= 10000, an error; 12000 ms apart do not.
     * The first call only stores the time.
     */
    private boolean reportResultByTime() {
        long currentTime = System.currentTimeMillis();
        if (mLastDalneBexTime == 0) {
            mLastDalneBexTime = currentTime;
            return false;
        } else {
            if (currentTime - mLastDalneBexTime <= mDalneBexSpan) {
                clearCurrentParam();
                reportResult(DalneBexResultCode.ERR_SWITCH_STREAM_TIME_LIMIT);
                mLastDalneBexTime = currentTime;
                return true;
            } else {
                mLastDalneBexTime = currentTime;
                return false;
            }
        }
    }

    @Override
    public void reportResult(IResultCode dalneBexResultCode) {
        // Reports a copy of the current cycle when it has data, so clearing mCurrentParam
        // afterwards leaves the report intact.
        if (mCurrentParam != null && mCurrentParam.hasData()) {
            mExtraParam = mCurrentParam.cloneParam();
        }
        super.reportResult(dalneBexResultCode);
    }

    /**
     * Resets the current cycle's sent samples and both params; capture samples and the last valid
     * baseline are kept.
     */
    private void clearCurrentParam() {
        synchronized (this) {
            if (mTimeSpanSentVideo != null) {
                mTimeSpanSentVideo.clear();
            }
            if (mCurrentParam != null) {
                mCurrentParam.clear();
            }
            if (mExtraParam != null) {
                mExtraParam.clear();
            }
        }
    }

    /**
     * Runs once per period: evaluates the cycle, drops its capture samples and schedules the next
     * run, so collection repeats until stopCollect.
     */
    private void doCollect() {
        synchronized (this) {
            calculateCurrentParam();
            if (mTimeSpanCaptureRate != null) {
                mTimeSpanCaptureRate.clear();
            }
            TaskUtils.removeCallbacks(mCollectRunnable);
            TaskUtils.postDelayed(mCollectRunnable, mDalneBexTime);
        }
    }

    private void calculateCurrentParam() {
        //数据源为空的情况去掉
        if (FP.empty(mTimeSpanSentVideo)) {
            NLog.info("SeldaZo", "Stream Switch doCollect mTimeSpanSentVideo is empty");
            return;
        }

        if (mCurrentParam == null) {
            mCurrentParam = new DalneBexParam();
        }

        //整理有效采集数据
        mTimeSpanSentVideo.remove(0);
        if (mTimeSpanSentVideo.isEmpty()) {
            return;
        }
        ArrayList<Integer> tmpSentCountArray = new ArrayList<>(mTimeSpanSentVideo);

        //计算当前周期内的采集目标统计情况：平均发送数，方差
        int totalSentCount = 0;
        for (int sentCount : tmpSentCountArray) {
            totalSentCount += sentCount;
        }

        float avgVideoSentCount = Math.abs((totalSentCount * 1.0f) / tmpSentCountArray.size());
        mCurrentParam.setVideoSentCount(tmpSentCountArray);
        mCurrentParam.setAvgVideoSentCount(avgVideoSentCount);
        mCurrentParam.setVideoTotalSentCount(Math.abs(totalSentCount));
        mCurrentParam.setVarianceVideoSentCount(variance(tmpSentCountArray, avgVideoSentCount));

        NLog.info("SeldaZo", "currentParam : " + mCurrentParam.toString());

        //切换码率上报结果
        if (mNeedReportResult) {
            reportDalneBexResult();
            mNeedReportResult = false;
        }

        //缓存当前周期内符合有效推流统计的数据，后面要评估切流是否类似效果
        if (tmpSentCountArray.size() >= MIN_VIDEO_COUNT) {
            if (mLastValidParam != null) {
                mLastValidParam.clear();
                mLastValidParam = null;
            }
            mLastValidParam = mCurrentParam.cloneParam();
        }

        // Emptying the list starts the next cycle from no samples.
        mTimeSpanSentVideo.clear();
    }

    private void reportDalneBexResult() {
        // The result carries a copy, with the last switch's reason and stream type, so later
        // clearing of mCurrentParam does not alter what is reported.
        mCurrentParam.setSwitchReason(mSwitchReason);
        mCurrentParam.setFromStreamType(mFromStreamType);
        mExtraParam = mCurrentParam.cloneParam();
        // The threshold is the average capture count times the ratio: with a capture average of 30
        // and a ratio of 0.75, an average sent count below 22.5 fails.
        float avgCaptureFrameRate = avg(mTimeSpanCaptureRate);
        mTimeSpanCaptureRate.clear();
        if (mLastValidParam != null) {
            NLog.info("SeldaZo", "mLastValidParam : " + mLastValidParam.toString() + " avgCaptureFrameRate =" + avgCaptureFrameRate);

            // With a baseline, success also needs the cycle to be steadier (variance no higher) or
            // faster (average no lower) than the baseline.
            if (mCurrentParam.getAvgVideoSentCount() >= avgCaptureFrameRate * mDalneBexPercentage && (mCurrentParam.getVarianceVideoSentCount() <= mLastValidParam.getVarianceVideoSentCount() || mCurrentParam.getAvgVideoSentCount() >= mLastValidParam.getAvgVideoSentCount())) {
                reportResult(DalneBexResultCode.SWITCH_STREAM_SUCCEED);
            } else {
                reportResult(DalneBexResultCode.SWITCH_STREAM_FAIL);
            }
        } else {
            //没有上次的有效数据时，只对比采集帧率
            if (mCurrentParam.getAvgVideoSentCount() >= avgCaptureFrameRate * mDalneBexPercentage) {
                reportResult(DalneBexResultCode.SWITCH_STREAM_SUCCEED);
            } else {
                reportResult(DalneBexResultCode.SWITCH_STREAM_FAIL);
            }
        }
    }

    /**
     * Clears the current cycle, then reports a freeze error.
     */
    public void reportDalneBexFreeze() {
        clearCurrentParam();
        reportResult(DalneBexResultCode.ERR_SWITCH_STREAM_FREEZE);
    }

    /**
     * Population variance: the mean squared distance from avgCount, divided by the list size; its
     * caller here passes a non-empty list.
     */
    public float variance(ArrayList<Integer> countLists, float avgCount) {
        float var = 0;
        for (int value : countLists) {
            var += (value - avgCount) * (value - avgCount);
        }

        return Math.abs((var * 1.0f) / countLists.size());
    }

    /**
     * Capture samples are kept whether or not collection is on, and are cleared after each cycle.
     */
    public void addVideoCaptureRate(int captureFrameCount) {
        synchronized (this) {
            if (mTimeSpanCaptureRate != null) {
                mTimeSpanCaptureRate.add(captureFrameCount);
            }
        }
    }

    /**
     * Averages a copy of the list; an empty list gives 0, and any exception, such as from a null
     * list, also returns 0.
     */
    private float avg(ArrayList<Integer> videoRates) {
        try {
            float avgCount = 0;
            ArrayList<Integer> countLists = new ArrayList<>(videoRates);
            int totalCount = countLists.size();
            int sum = 0;
            for (int value : countLists) {
                sum += value;
            }
            if (totalCount != 0) {
                avgCount = Math.abs((sum * 1.0f) / countLists.size());
            }
            return avgCount;
        } catch (Exception e) {
            return 0.0f;
        }
    }
}
