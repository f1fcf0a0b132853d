/*
 * Base for monitors that register with MonitorSDK under their class name, take an on/off flag from
 * config, and turn a result code into a metric or metric detail request. start stores the callback
 * and the per-monitor param and registers the listener. report takes the shared MonitorReportParam
 * from the callback and passes it to the subclass's reportWithParam. reportResult and
 * reportMetricDetail build dimensions by writing bizType, subType and extraInfo into that param,
 * then appending its dimensions and this monitor's. After destroy clears the callback, report does
 * nothing.
 */
package app.live.monitor;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;

import com.duowan.monitor.MonitorSDK;
import org.json.JSONObject;

/**
 * Base class for monitors
 *
 */
public abstract class BaseSeldaZo<T extends IParam> implements OnStatusChangeListener {
    /**
     * Set by start and cleared by destroy. report and hasListener treat null as a stopped monitor.
     */
    protected SeldaZo.MonitorCallback callback;
    /**
     * Taken from the config's "enabled" flag. It stays unchanged when the config is null and
     * becomes false when the key is absent.
     */
    protected boolean enabled;
    /**
     * Per-monitor parameters given to start. When this is null, only the report param's dimensions
     * are sent and no fields are added.
     */
    protected T param;

    protected int bizType;
    protected int subType = 0;
    protected String extraInfo = "";

    /**
     * state passed to the report param, default 0
     */
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * second code used when the report param has none, default 0
     */
    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * biz message passed to the report param
     */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    protected boolean hasListener() {
        if (callback == null) {
            NLog.info("SeldaZo", "updateHYPushState mSeldaZoListener == null");
            return false;
        }
        return true;
    }

    public void onReport(MonitorReportParam info) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @CallSuper
    public void start(@NonNull SeldaZo.MonitorCallback callback, T param) {
        NLog.info("SeldaZo", "start monitor：" + this.getClass().getName());
        this.callback = callback;
        this.param = param;

        // Removing before adding makes a repeated start register again under the same class-name
        // key instead of adding a second entry next to the earlier one.
        MonitorSDK.removeListener(this.getClass().getName());
        MonitorSDK.addListener(this.getClass().getName(), this);
    }

    @CallSuper
    public void destroy() {
        NLog.info("SeldaZo", "destroy monitor：" + this.getClass().getName());
        if (callback != null) {
            // Drops the tracker that the callback keeps under this class name, then clears the
            // reference so later report calls return early.
            callback.removeTrackerByName(this.getClass().getName());
            callback = null;
        }

        MonitorSDK.removeListener(this.getClass().getName());
    }

    @Override
    public void onConfig(JSONObject err) {
        if (err != null) {
            enabled = err.optBoolean("enabled");
        }
    }

    public void report(IResultCode resultCode) {
        if (!hasListener()) {
            return;
        }

        // The report param comes from the callback, not from this.param. buildDimensions later
        // writes into it.
        MonitorReportParam param = callback.getParam();
        reportWithParam(param, resultCode);
    }

    public abstract void reportWithParam(MonitorReportParam param, IResultCode resultCode);

    protected abstract Metric createMetric();
    protected abstract MetricDetail createMetricDetail();


    /**
     * Any parse failure, including null or non-numeric input, yields defaultValue. For example,
     * "12" gives 12, while "1.5" or null gives defaultValue.
     */
    protected int parseIntOrDefault(String value, int defaultValue) {
        int result = defaultValue;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    protected ArrayList<Dimension> buildDimensions(MonitorReportParam param, IResultCode info) {
        ArrayList<Dimension> vDimensions = new ArrayList<>();

        //add secondType if empty
        if (subType != 0 && param.getSecondCode() == 0) {
            // With subType 5 and a second code of 0 this sets 5. An existing second code such as 3
            // is kept, and subType 0 never overwrites anything.
            param.setSecondCode(subType);
        }

        // These change the caller's param object, overwriting any earlier state and biz message on
        // every call.
        param.setState(bizType);
        param.setBizMsg(extraInfo);

        // Report-param dimensions come first, then this monitor's own. Entries with the same key
        // are kept side by side, not merged.
        ArrayList<Dimension> dimensions = param.getDimensions(info);
        if (!FP.empty(dimensions)) {
            vDimensions.addAll(dimensions);
        }

        ArrayList<Dimension> monitorDimensions = this.param == null ? null : this.param.getDimensions(info);
        if (!FP.empty(monitorDimensions)) {
            vDimensions.addAll(monitorDimensions);
        }

        return vDimensions;
    }


    protected void reportResult(MonitorReportParam param, IResultCode info) {
        // When the streamer API reports a QA channel, nothing is sent.
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            return;
        }

        if (param == null || info == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }

        Metric metric = createMetric();
        if (metric == null) {
            NLog.info("SeldaZo", "reportResult metric == null");
            return;
        }

        ArrayList<Dimension> dimensions = buildDimensions(param, info);
        metric.setVDimension(dimensions);

        MonitorSDK.request(metric);
    }

    protected void reportMetricDetail(MonitorReportParam param, IResultCode info) {
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            return;
        }

        if (param == null || info == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }

        MetricDetail detail = createMetricDetail();
        if (detail == null) {
            NLog.info("SeldaZo", "reportResult metric == null");
            return;
        }

        ArrayList<Dimension> dimensions = buildDimensions(param, info);
        detail.setVDimension(dimensions);

        // Fields come only from this monitor's param. The detail is sent without them when there
        // are none.
        ArrayList<Field> fields = this.param == null ? null : this.param.getFields();
        if (!FP.empty(fields)) {
            detail.setVFiled(fields);
        }

        detail.toString();

        NLog.info("SeldaZo", "reportMetricDetail：" + this.getClass().getName());
        MonitorSDK.request(detail);
    }
}
