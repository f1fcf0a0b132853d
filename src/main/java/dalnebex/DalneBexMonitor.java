/*
 * Measures how a stream switch went by sampling per-interval counts of sent video frames and
 * captured frames, then scoring each timed window by the average, total and variance of the sent
 * counts. A self-reposting runnable collects a window every timeoutMs. start() arms it, and stop()
 * cancels it and clears samples. requestSwitch marks a switch pending once a switch time has been
 * recorded, so the next window is compared with the capture rate and with the last window that had
 * enough samples, and success or failure is reported. restart() reports a time-limit error when
 * switches come within timeSpan of each other. Sample lists exist only between start(callback,
 * param) and destroy(), and are guarded by the instance lock.
 */
package dalnebex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.live.monitor.BaseSeldaZo;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.dalnebex.DalneBexResultCode;
import com.duowan.monitor.MonitorSDK;

import java.util.ArrayList;

/**
 *
 * 上报参数定义
 * 切流成功率 成功切流次数/总切流次数 （排除因为切流时间间隔太短的case ）
 */
public class DalneBexMonitor extends BaseSeldaZo<DalneBexParam> {

    //采集帧率和发送帧率允许最小的差值百分比
    private float capturePercent = 0.75f;
    /**
     * Sent counts for the current window; addSentVideoSample fills it only while running, and
     * doCollect consumes and clears it.
     */
    private ArrayList<Integer> sentVideoSamples;
    /**
     * Capture frame rates, averaged by evaluateSwitch and emptied after every collection.
     */
    private ArrayList<Integer> captureFrameSamples;
    private volatile boolean running;
    private DalneBexParam currentParam;
    /**
     * Snapshot of the latest window that had at least minSampleCount samples; a pending switch is
     * judged against it.
     */
    private DalneBexParam lastValidParam;
    /**
     * Set by requestSwitch and consumed by the next doCollect, so exactly one window after a
     * switch is evaluated.
     */
    private boolean switchPending;
    /**
     * Minimum gap between switches; when the extra overrides it, timeoutMs becomes timeSpan + 500,
     * e.g. 8000 gives a collection period of 8500.
     */
    private int timeSpan = defaultTimeSpan;
    private static int defaultTimeSpan = 10000; //10s
    private int timeoutMs = 10500;
    /**
     * Zero means no switch time has been recorded yet; requestSwitch relies on this.
     */
    private long lastSwitchTime = 0L;
    private static int minSampleCount = 10;

    /**
     * Sums a copy of the list; an empty list gives 0, and any exception during copying or summing
     * also returns 0, e.g. [24, 26] gives 25.
     */
    private float calcAverage(ArrayList<Integer> currentCaptureFrameSamples) {
        float average = 0;
        try {
            ArrayList<Integer> samples = new ArrayList<>(currentCaptureFrameSamples);
            int sampleSize = samples.size();
            int total = 0;
            for (Integer sample : samples) {
                total += sample;
            }
            if (sampleSize != 0) {
                average = Math.abs(total * 1f / samples.size());
            }
            return average;
        } catch (Exception e) {
        }
        return average;
    }

    /**
     * Runs under the instance lock from runCollect; an empty window produces nothing and leaves
     * the pending flag for a later window.
     */
    private void doCollect() {
        if (FP.isEmpty(sentVideoSamples)) {
            NLog.info("SeldaZo", "Stream Switch doCollect mTimeSpanSentVideo is empty");
            return;
        }
        if (currentParam == null) {
            currentParam = new DalneBexParam();
        }
        // The first sample of each window is dropped; [5, 30, 30, 31] becomes [30, 30, 31], total
        // 91, avg about 30.33. With a single sample the list is empty here and the window is skipped.
        sentVideoSamples.remove(0);
        if (sentVideoSamples.isEmpty()) {
            return;
        }
        ArrayList<Integer> samples = new ArrayList<>(sentVideoSamples);
        int total = 0;
        for (Integer sample : samples) {
            total += sample;
        }
        //平均发送量
        float avg = Math.abs(total * 1f / samples.size());
        // The copy is stored, so clearing sentVideoSamples below does not empty the window saved
        // in currentParam.
        currentParam.setVideoSentCounts(samples);
        currentParam.setAvgVideoSentCount(avg);//平均发送量
        currentParam.setTotalVideoSentCount(Math.abs(total));//汇总发送量
        currentParam.setVarianceVideoSentCount(calcVariance(samples, avg)); //方差
        NLog.info("SeldaZo", "currentParam : " + currentParam.toString());

        // Evaluation runs after currentParam holds this window and before lastValidParam is
        // replaced, so the baseline is still an earlier window.
        if (switchPending) {
            evaluateSwitch();
            switchPending = false;
        }
        //上次有效切流参数如果未完善(样本数小于)则不参与评判
        if (samples.size() >= minSampleCount) {
            if (lastValidParam != null) {
                lastValidParam.reset();
                lastValidParam = null;
            }
            lastValidParam = currentParam.copy();
        }
        // Empties the list for the next window; the copy held by currentParam is unaffected.
        sentVideoSamples.clear();
    }

    /**
     * Leaves captureFrameSamples and lastValidParam alone, so the baseline survives stop and
     * start.
     */
    private void clearSamples() {
        synchronized (this) {
            if (sentVideoSamples != null) {
                sentVideoSamples.clear();
            }
            if (currentParam != null) {
                currentParam.reset();
            }
            if (param != null) {
                param.reset();
            }
        }
    }

    /**
     * Held in a field so removeCallback can cancel the same instance that was posted.
     */
    private Runnable collectRunnable = new Runnable() {
        @Override
        public void run() {
            runCollect();
        }
    };

    /**
     * Collects, then removes and re-posts itself, so exactly one collection is queued and windows
     * repeat every timeoutMs until stop().
     */
    private void runCollect() {
        synchronized (this) {
            doCollect();
            if (captureFrameSamples != null) {
                captureFrameSamples.clear();
            }
            TaskUtils.removeCallback(collectRunnable);
            TaskUtils.postDelayed(collectRunnable, timeoutMs);
        }
    }

    /**
     * With timeSpan 10000: the first call at t=0 only records the time; a call at 4000 is too
     * soon, clears samples, reports the time-limit code and records 4000, so the next call must
     * come after 14000 to pass.
     */
    private boolean checkSwitchInterval() {
        long current = System.currentTimeMillis();
        if (lastSwitchTime == 0) {
            lastSwitchTime = current;
            return false;
        } else if (current - lastSwitchTime > timeSpan) {
            lastSwitchTime = current;
            return false;
        } else {
            clearSamples();
            report(DalneBexResultCode.ERR_SWITCH_STREAM_TIME_LIMIT);
            lastSwitchTime = current;
            return true;
        }
    }

    /**
     * Example: capture average 30 and capturePercent 0.75 give a threshold of 22.5; a current
     * average of 25 passes, and with a baseline it then succeeds if its variance is not higher or
     * its average not lower than the baseline's.
     */
    private void evaluateSwitch() {
        param = currentParam.copy();
        float avgCaptureFrameRate = calcAverage(captureFrameSamples);
        // Cleared so the next evaluation uses only capture rates gathered after this one.
        captureFrameSamples.clear();
        if (lastValidParam != null) {
            NLog.info("SeldaZo", "mLastValidParam : " + lastValidParam.toString() + " avgCaptureFrameRate =" + avgCaptureFrameRate);
            if (currentParam.getAvgVideoSentCount() >= avgCaptureFrameRate * capturePercent) {
                if (currentParam.getVarianceVideoSentCount() <= lastValidParam.getVarianceVideoSentCount() || currentParam.getAvgVideoSentCount() >= lastValidParam.getAvgVideoSentCount()) {
                    report(DalneBexResultCode.SWITCH_STREAM_SUCCEED);
                } else {
                    report(DalneBexResultCode.SWITCH_STREAM_FAIL);
                }
            } else {
                report(DalneBexResultCode.SWITCH_STREAM_FAIL);
            }
        } else {
            if (currentParam.getAvgVideoSentCount() >= avgCaptureFrameRate * capturePercent) {
                report(DalneBexResultCode.SWITCH_STREAM_SUCCEED);
            } else {
                report(DalneBexResultCode.SWITCH_STREAM_FAIL);
            }
        }
    }

    /*********************************************************************************************Monitor Interface*********************************************************************************************/

    public void setCdnType(int type) {
        synchronized (this) {
            if (param != null) {
                param.setCdnType(type);
            }
        }
    }

    public void setReason(int reason) {
        synchronized (this) {
            if (param != null) {
                param.setReason(reason);
            }
        }
    }

    /**
     * Extras override the defaults, e.g. liveSwitchCapturePercent "80" gives 0.8. The lists are
     * created here, so samples are ignored until this runs.
     */
    @Override
    public void start(@NonNull SeldaZo.MonitorCallback callback, DalneBexParam param) {
        super.start(callback, param);
        String timespan = callback.getExtra("liveSwitchTimeSpan");
        if (!TextUtils.isEmpty(timespan)) {
            timeSpan = parseIntOrDefault(timespan, defaultTimeSpan);
            timeoutMs = timeSpan + 500;
        }
        String per = callback.getExtra("liveSwitchCapturePercent");
        if (!TextUtils.isEmpty(per)) {
            capturePercent = parseIntOrDefault(per, 75) / 100f;
        }

        synchronized (this) {
            sentVideoSamples = new ArrayList<>();
            captureFrameSamples = new ArrayList<>();
        }

    }

    /**
     * Clears earlier samples and schedules the first collection one timeoutMs later.
     */
    public void start() {
        synchronized (this) {
            running = true;
            clearSamples();
            TaskUtils.removeCallback(collectRunnable);
            TaskUtils.postDelayed(collectRunnable, timeoutMs);
        }
    }

    /**
     * Stops collection first, so a too-soon switch clears samples that are already stopped, then
     * records the switch time.
     */
    public void restart() {
        stop();
        checkSwitchInterval();
    }

    public void stop() {
        synchronized (this) {
            running = false;
            clearSamples();
            TaskUtils.removeCallback(collectRunnable);
        }
    }

    /**
     * A switch counts as pending only after restart has recorded a switch time; start() then
     * begins a fresh window, which is the one evaluated.
     */
    public void requestSwitch() {
        synchronized (this) {
            if (lastSwitchTime != 0) {
                switchPending = true;
            }
        }
        start();
    }

    /**
     * Population variance about avg; the callers in this class pass a non-empty list.
     */
    public float calcVariance(ArrayList<Integer> samples, float avg) {
        float total = 0;
        for (Integer c : samples) {
            // The float total keeps fractional terms: for [30, 31] with avg 30.5 each term is
            // 0.25, so the variance is 0.25.
            total += (c - avg) * (c - avg);
        }
        return Math.abs(total * 1f / samples.size());
    }

    /**
     * Nulling the lists makes any later add calls no-ops.
     */
    @Override
    public void destroy() {
        super.destroy();
        stop();
        synchronized (this) {
            if (sentVideoSamples != null) {
                sentVideoSamples.clear();
                sentVideoSamples = null;
            }
            if (captureFrameSamples != null) {
                captureFrameSamples.clear();
                captureFrameSamples = null;
            }
        }
    }

    @Override
    protected Metric createMetric() {
        return MonitorSDK.createMetric("anchor", "liveswitch", 0.0, MetricConstants.METRIC_UNIT);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", "liveswitch");
    }

    @Override
    public void reportWithParam(MonitorReportParam monitorReportParam, IResultCode resultCode) {
        if (monitorReportParam == null) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }
        reportMetricDetail(monitorReportParam, resultCode);
    }

    /**
     * Refreshes param from the latest window before reporting, when that window has samples.
     */
    @Override
    public void report(IResultCode reportResult) {
        if (currentParam != null && currentParam.hasVideoSentCounts()) {
            //copy 上一次参数到param
            param = this.currentParam.copy();
        }
        super.report(reportResult);
    }

    /**************************************************************************************************************************采样发送量*************************************************************************************************/

    public void addCaptureFrameSample(int v) {
        synchronized (this) {
            if (captureFrameSamples != null) {
                captureFrameSamples.add(v);
            }
        }

    }

    /**
     * Dropped unless collection is running and the lists exist.
     */
    public void addSentVideoSample(int v) {
        synchronized (this) {
            if (!running) {
                return;
            }
            if (sentVideoSamples != null) {
                sentVideoSamples.add(v);
            }
        }
    }
}
