/*
 * Reports live-stream interruption events to MonitorSDK under the "anchor" category and the
 * "livebroke" name. Callers push media rates and background or switching flags into the shared
 * LiveInterruptParam held in the inherited mExtraParam. A link-break update stores its type and
 * reason and then immediately triggers a report. reportResult checks its inputs, hands off to the
 * inherited reportMetricDetail, and then clears the link-break part of the parameter.
 */
package com.dallevex.nimogameassist.common.monitor.liveinterrupt;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.AbsMonitorTracker;
import com.dallevex.nimogameassist.common.monitor.base.CommonLiveParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public class LiveInterruptTracker extends AbsMonitorTracker<LiveInterruptParam> {
    /**
     * Name passed to MonitorSDK by both factory methods below, so the metric and its detail share
     * it.
     */
    private static final String NAME = "livebroke";

    @Override
    public void reportResult(CommonLiveParam param, IResultCode resultCode) {
        if (param == null) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }
        if (resultCode == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }
        reportMetricDetail(param, resultCode);
        if (mExtraParam != null) {
            mExtraParam.clear();
        }
    }

    @Override
    protected MetricDetail getReportMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", NAME);
    }

    @Override
    protected Metric getReportMetric() {
        // The metric carries a fixed value of 0.0 in the count unit.
        return MonitorSDK.createMetric("anchor", NAME, 0.0,
                EUnit.EUnit_Count);
    }

    /**
     * Each rate update writes one value into mExtraParam; when mExtraParam is null the value is
     * dropped without a log.
     */
    public void updateVideoCaptureRate(int captureRate) {
        if (mExtraParam != null) {
            mExtraParam.setVideoCaptureRate(captureRate);
        }
    }

    public void updateVideoEncodeInputRate(int captureRate) {
        if (mExtraParam != null) {
            mExtraParam.setVideoEncodeInputRate(captureRate);
        }
    }

    public void updateAudioCaptureRate(int captureRate) {
        if (mExtraParam != null) {
            mExtraParam.setAudioCaptureRate(captureRate);
        }
    }

    public void updateAudioSentRate(int sentRate) {
        if (mExtraParam != null) {
            mExtraParam.setAudioSentRate(sentRate);
        }
    }

    public void updateVideoSentRate(int sentRate) {
        if (mExtraParam != null) {
            mExtraParam.setVideoSentRate(sentRate);
        }
    }

    public void updateVideoEncodeOutputRate(int outputRate) {
        if (mExtraParam != null) {
            mExtraParam.setVideoEncodeOutPutRate(outputRate);
        }
    }

    /**
     * resultCode must not be null, because its code and message are read directly and a null
     * throws NullPointerException.
     */
    public void updateLinkBreakState(IResultCode resultCode) {
        updateLinkBreakState(resultCode.getCode(), resultCode.getMsg());
    }

    /**
     * Unlike the other update methods, this one reports every time, with UPLOAD_STREAM_INTERRUPT,
     * even when mExtraParam is null and nothing was stored.
     */
    public void updateLinkBreakState(int type, String reason) {
        if (mExtraParam != null) {
            mExtraParam.setLinkBreakType(type);
            mExtraParam.setLinkBreakReason(reason);
        }
        reportResult(LiveInterruptResultCode.UPLOAD_STREAM_INTERRUPT);
    }

    public void updateBackgroundState(boolean isBackground) {
        if (mExtraParam != null) {
            mExtraParam.setBackGround(isBackground);
        }
    }

    /**
     * Stores the switching flag and, if resultCode is non-null, follows with a link-break report;
     * when mExtraParam is null, neither happens.
     */
    public void updateSwitchingState(boolean isSwitching, IResultCode resultCode) {
        if (mExtraParam != null) {
            mExtraParam.setSwitching(isSwitching);
            if (resultCode != null) {
                updateLinkBreakState(resultCode);
            }
        }
    }
}
