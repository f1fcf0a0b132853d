/*
 * Sends one multi-link monitor detail per call to reportMultiLinkData and then resets the shared
 * parameter object. Incoming link SDK data is copied into the inherited extra parameter, the
 * business error code and message are set, and a result code built over the same data goes to the
 * inherited reporting path. The overridden reportResult sends the detail and calls destroy on both
 * of its paths, which clears the parameter for the next report.
 */
package com.dallevex.nimogameassist.multi_sytato.report;

import android.util.Log;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.link.common.session.report.LinkSdkReportData;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.AbsMonitorTracker;
import com.dallevex.nimogameassist.common.monitor.base.CommonLiveParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;

public class MultiLinkTracker extends AbsMonitorTracker<MultiLinkParam> {
    /**
     * 上报属性
     */
    private static final String NAME = "multiplelink";

    @Override
    public void reportResult(CommonLiveParam commonParam, IResultCode iResultCode) {
        // Without common parameters nothing is sent, but destroy still runs so stale values do not
        // carry into the next report.
        if (commonParam == null) {
            destroy();
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }
        reportMetricDetail(commonParam, iResultCode);
        destroy();
    }

    /**
     * 更新上报数据
     */
    public void reportMultiLinkData(LinkSdkReportData data) {
        // Locks the tracker so copying and reporting act as one step against destroy's clearing of
        // the parameter, which takes the same lock.
        synchronized (this) {
            if (mExtraParam != null) {
                mExtraParam.code= data.code;
                mExtraParam.msg= data.msg;
                mExtraParam.mixStreamName= data.mixStreamName;
                mExtraParam.sessionId = data.sessionId;
                mExtraParam.inviterUid = data.inviterUid;
                mExtraParam.inviteeUid = data.inviteeUid;
                mExtraParam.serviceCode = data.serviceCode;
                mExtraParam.serviceMsg = data.serviceMsg;
            }
            setBizErrorCode(data.serviceCode);
            setBizErrorMsg(data.serviceMsg);
            reportResult(new IResultCode() {
                @Override
                public int getCode() {
                    return data.code;
                }

                @Override
                public String getMsg() {
                    return data.msg;
                }

                @Override
                public boolean isSuccess() {
                    // Zero and positive codes count as success, negative ones as failure: code 0
                    // succeeds, code -1 fails.
                    return data.code >= 0;
                }

                @Override
                public int getSecondCode() {
                    return data.serviceCode;
                }
            });
        }
    }

    @Override
    protected MetricDetail getReportMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", NAME);
    }

    @Override
    protected Metric getReportMetric() {
        // Count metric for the same anchor and multiplelink pair, created with a value of zero.
        return MonitorSDK.createMetric("anchor", NAME, 0f, EUnit.EUnit_Count);
    }

    @Override
    protected void reportMetricDetail(CommonLiveParam commonParam, IResultCode iRetCode) {
        // Returning early skips sending, while reportResult still destroys afterwards.
        if (commonParam == null || iRetCode == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }
        MetricDetail metricDetail = getReportMetricDetail();
        if (metricDetail == null) {
            NLog.info("SeldaZo", "reportResult metric == null");
            return;
        }
        metricDetail.setVDimension(getReportDimension(commonParam, iRetCode));
        // Metric fields are attached only when the parameter object offers a list that FP.empty
        // does not report as empty.
        ArrayList<Field> extraField = mExtraParam == null ? null : mExtraParam.getFields();
        if (!FP.empty(extraField)) {
            metricDetail.setVFiled(extraField);
        }
        Log.d("AbsMonitorTracker", metricDetail.toString());
        MonitorSDK.request(metricDetail);
    }

    @Override
    public void destroy() {
        super.destroy();
        synchronized (this) {
            if (mExtraParam != null) {
                mExtraParam.clear();
            }
        }
    }
}
