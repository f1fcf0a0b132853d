/*
 * Base class for trackers that register with MonitorSDK under their own class name and send Metric
 * or MetricDetail reports. start stores the callback and the extra param and re-registers the
 * listener; destroy unregisters from both. reportResult fetches the shared CommonLiveParam from
 * the callback and hands it to the subclass overload, which can call reportMetric or
 * reportMetricDetail. Both of those are skipped on the QA channel and merge dimensions through
 * getReportDimension. getReportDimension writes this tracker's process state and business error
 * into the live param before reading it.
 */
package com.dallevex.nimogameassist.common.monitor.base;

import android.util.Log;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class AbsMonitorTracker<T extends IParam> implements OnStatusChangeListener {
    protected T mExtraParam;
    protected SeldaZo.MonitorCallback mSeldaZoListener;
    /**
     * Copied into the live param's state on every report, so the value that counts is the one set
     * last before reporting.
     */
    protected int mProcessState;
    /**
     * 0 means no business error. It is applied only when the live param's second code is still 0.
     */
    protected int bizErrorCode = 0;
    protected String bizErrorMsg = "";
    /**
     * Set from the "enabled" config key. optBoolean yields false when the key is missing.
     */
    protected boolean isEnabled;

    public AbsMonitorTracker() {
    }

    public void destroy() {
        NLog.info("SeldaZo", "destroy monitor：" + getClass().getName());
        if (mSeldaZoListener != null) {
            // Unregisters by class name, so every instance of the same subclass shares one
            // callback slot.
            mSeldaZoListener.unRegister(getClass().getName());
            mSeldaZoListener = null;
        }
        MonitorSDK.removeListener(getClass().getName());
    }

    public void start(SeldaZo.MonitorCallback seldaZoListener, T extraParam) {
        NLog.info("SeldaZo", "start monitor：" + getClass().getName());
        this.mSeldaZoListener = seldaZoListener;
        this.mExtraParam = extraParam;
        // Removing first means a repeated start replaces the previous registration. Because the
        // key is the class name, a second instance of the same subclass takes over the SDK slot.
        MonitorSDK.removeListener(getClass().getName());
        MonitorSDK.addListener(getClass().getName(), this);
    }

    protected boolean isListenerOk() {
        if (mSeldaZoListener == null) {
            NLog.info("SeldaZo", "updateHYPushState mSeldaZoListener == null");
            return false;
        }
        return true;
    }

    public void updateState(int state) {
        this.mProcessState = state;
    }


    public void reportResult(IResultCode resultCode) {

        // With no callback there is no live param to report, so the result is dropped and only a
        // log line is written.
        if (!isListenerOk()) {
            return;
        }

        CommonLiveParam param = mSeldaZoListener.getCommonLiveParam();
        reportResult(param, resultCode);
    }

    public abstract void reportResult(CommonLiveParam liveParam, IResultCode resultCode);

    protected void reportMetricDetail(CommonLiveParam liveParam, IResultCode resultCode) {
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            return;
        }

        if (liveParam == null || resultCode == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }
        MetricDetail metricDetail = getReportMetricDetail();

        if (metricDetail == null) {
            NLog.info("SeldaZo", "reportResult metric == null");
            return;
        }


        metricDetail.setVDimension(getReportDimension(liveParam, resultCode));
        // Fields come only from the extra param. CommonLiveParam.getFields returns null, so the
        // live param adds none, and an empty list leaves the metric's fields untouched.
        ArrayList<Field> fieldList = mExtraParam == null ? null : mExtraParam.getFields();
        if (!FP.empty(fieldList)) {
            metricDetail.setVFiled(fieldList);
        }
        Log.d("AbsMonitorTracker", metricDetail.toString());
        NLog.info("SeldaZo", "reportMetricDetail：" + getClass().getName());
        MonitorSDK.request(metricDetail);
    }


    protected abstract Metric getReportMetric();

    protected abstract MetricDetail getReportMetricDetail();


    /**
     * This mutates liveParam, which is the object the callback handed out. For example, with
     * bizErrorCode 5 and second code 0 the second code becomes 5, while a second code of 3 stays
     * 3. bizMsg is always overwritten, even with "".
     */
    protected ArrayList<Dimension> getReportDimension(CommonLiveParam liveParam, IResultCode resultCode) {

        ArrayList<Dimension> dimensionList = new ArrayList<>();

        if (bizErrorCode != 0 && liveParam.getSecondCode() == 0) {
            liveParam.setSecondCode(bizErrorCode);
        }
        liveParam.setState(mProcessState);
        liveParam.setBizMsg(bizErrorMsg);

        ArrayList<Dimension> dimensions = liveParam.getDimensions(resultCode);
        if (!FP.empty(dimensions)) {
            dimensionList.addAll(dimensions);
        }
        // Extra dimensions are appended after the common ones. Entries with the same name are kept
        // side by side, not merged.
        dimensions = mExtraParam == null ? null : mExtraParam.getDimensions(resultCode);
        if (!FP.empty(dimensions)) {
            dimensionList.addAll(dimensions);
        }
        return dimensionList;
    }

    protected void reportMetric(CommonLiveParam liveParam, IResultCode resultCode) {
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            return;
        }

        if (liveParam == null || resultCode == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }
        Metric metric = getReportMetric();

        if (metric == null) {
            NLog.info("SeldaZo", "reportResult metric == null");
            return;
        }
        metric.setVDimension(getReportDimension(liveParam, resultCode));
        MonitorSDK.request(metric);
    }


    /**
     * A null or non-numeric value such as "abc" makes Integer.parseInt throw. The stack trace is
     * printed and defval is returned.
     */
    protected int parseInt(String val, int defval) {
        try {
            return Integer.parseInt(val);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return defval;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public void reportBizResult(CommonLiveParam commonLiveParam) {

    }

    @Override
    public void onConfig(JSONObject config) {
        // A null config leaves isEnabled as it was.
        if (config != null) {
            isEnabled = config.optBoolean("enabled");
        }
    }

    public void setBizErrorCode(int bizErrorCode) {
        this.bizErrorCode = bizErrorCode;
    }

    public void setBizErrorMsg(String bizErrorMsg) {
        this.bizErrorMsg = bizErrorMsg;
    }

    /**
     * The class argument only fixes the return type and nothing checks it, so a mismatched class
     * fails with ClassCastException where the result is assigned.
     */
    public <T extends IParam> T getExtraParam(Class<T> extraParamClazz) {
        return (T) mExtraParam;
    }
}
