/*
 * Tracks one PC screen-cast attempt as an anchor/screencast metric, with a timeout it arms itself.
 * start sets bizType to 1, takes an optional timeout from the callback's extras, and schedules
 * timeoutTask after cancelling any pending one. If the timer fires, the code reported depends on
 * bizType at that moment. reportWithParam sends the detail and then calls destroy, which cancels
 * the pending timer so it cannot report after a result.
 */
package com.dallevex.nimogameassist.common.monitor.screencast;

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

import app.cast.result.CastResultCode;
import com.duowan.monitor.MonitorSDK;
import app.live.monitor.BaseSeldaZo;

public class PCScreenCastTracker extends BaseSeldaZo<MonitorReportParam> {

    public @interface PCCastState {
    }

    /**
     * The default is 60 * 1000 = 60,000 ms, one minute, and it stays in use until start finds an
     * override.
     */
    private int timeoutMillis = 60 * 1000;

    /**
     * 主动超时
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // start sets bizType to 1, so a timeout that fires before bizType changes to 2 or 3
            // reports UNKNOWN.
            if (bizType == 2) {
                report(CastResultCode.PUSH_TIMEOUT_CONNECT);
            } else if (bizType == 3) {
                report(CastResultCode.PUSH_TIMEOUT);
            } else {
                report(CastResultCode.UNKNOWN);
            }
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        TaskUtils.cancel(timeoutTask);
    }

    @Override
    protected Metric createMetric() {
        return MonitorSDK.createMetric("anchor", "screencast", 0d, MetricConstants.DEFAULT_UNIT);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", "screencast");
    }

    @Override
    public void reportWithParam(MonitorReportParam resultCode, IResultCode reportModule) {
        // Both null checks log and return before destroy, so a pending timeout stays armed and can
        // still report later.
        if (resultCode == null) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }
        if(reportModule == null){
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }
        reportMetricDetail(resultCode, reportModule);
        destroy();
    }

    @Override
    public void start(@NonNull SeldaZo.MonitorCallback callback, MonitorReportParam params) {
        super.start(callback, params);
        bizType = 1;
        String timeout = callback.getExtra("PCScreenCastTimeout");
        // An absent or empty extra leaves timeoutMillis as it was; otherwise the value goes
        // through parseIntOrDefault with 60,000 as the fallback.
        if (!TextUtils.isEmpty(timeout)) {
            timeoutMillis = parseIntOrDefault(timeout, 60 * 1000);
        }
        // Cancelling first means repeated start calls leave only one pending timer.
        TaskUtils.cancel(timeoutTask);
        TaskUtils.executeDelayed(timeoutTask, timeoutMillis);
    }
}
