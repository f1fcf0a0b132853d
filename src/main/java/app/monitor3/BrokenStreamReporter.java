/*
 * Reports on a repeating timer whether the live stream broke during the last interval. The
 * interval is 5 seconds by default and can be overridden at start. countBroken raises the shared
 * counter in param, and each timer run reports, sets the counter back to zero and schedules itself
 * again. Both steps hold this object's lock. The loop begins in start and ends in destroy or
 * cancelTimer.
 */
package app.monitor3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import app.live.monitor.BaseSeldaZo;
import com.duowan.monitor.MonitorSDK;

public class BrokenStreamReporter extends BaseSeldaZo<BrokenCountParam> {
    /**
     * Time in milliseconds between reports. start can replace it from the "liveBrokenCollectTime"
     * extra.
     */
    private int reportIntervalMs = 5 * 1000;
    /**
     * The same Runnable instance is always posted, so removeCallbacks in scheduleTimer and
     * cancelTimer finds any pending run.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            reportAndReset();
        }
    };


    // Reports whether a break was counted in the last interval, resets the counter and schedules the next run.
    private void reportAndReset() {
        synchronized (this) {
            // Any count above zero selects BROKEN_STREAM (code 11). A zero count or missing param
            // selects NORMAL_STREAM (code 10).
            report(param != null && param.getBrokenCount() > 0 ? NetworkResultCode.BROKEN_STREAM : NetworkResultCode.NORMAL_STREAM);
            if (param != null) {
                param.setBrokenCount(0);
            }
        }
        // Reschedules after every report, so the loop keeps running until cancelTimer removes the
        // pending run.
        scheduleTimer();
    }


    @Override
    public void destroy() {
        super.destroy();
        // Removes the pending run after the base teardown, so no report fires after destroy.
        cancelTimer();
    }

    @Override
    protected Metric createMetric() {
        // The metric and its detail share the same two names. The metric starts at 0.0 in seconds.
        return MonitorSDK.createMetric("anchor", "livecaton",
                0.0, MetricConstants.s);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", "livecaton");
    }

    @Override
    public void reportWithParam(MonitorReportParam monitorReportParam, IResultCode resultCode) {
        // Both arguments are required. A null one is logged and nothing is sent.
        if (monitorReportParam == null) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }
        if (resultCode == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }
        reportMetricDetail(monitorReportParam, resultCode);
    }

    /**
     * Increments are dropped while param is null, for example before start.
     */
    public void countBroken() {
        synchronized (this) {
            if (param != null) {
                param.increment();
            }
        }
    }

    @Override
    public void start(@NonNull SeldaZo.MonitorCallback monitorCallback, BrokenCountParam extendParam) {
        super.start(monitorCallback, extendParam);
        // A missing or empty extra keeps the current interval. Other text goes through
        // parseIntOrDefault with 5000 as its fallback argument.
        String report_interval_str = monitorCallback.getExtra("liveBrokenCollectTime");
        if (!TextUtils.isEmpty(report_interval_str)) {
            reportIntervalMs = parseIntOrDefault(report_interval_str, 5000);
        }
        scheduleTimer();
    }

    @SuppressWarnings("WeakerAccess")
    public void scheduleTimer() {
        synchronized (this) {
            // Removing before posting leaves exactly one pending run, even when scheduleTimer is
            // called repeatedly.
            TaskUtils.removeCallbacks(refreshTask);
            TaskUtils.postDelayed(refreshTask, reportIntervalMs);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void cancelTimer() {
        synchronized (this) {
            TaskUtils.removeCallbacks(refreshTask);
        }
    }

}
