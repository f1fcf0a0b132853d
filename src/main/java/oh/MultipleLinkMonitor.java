/*
 * Reports one link result per start. fillParam copies a LinkSdkReportData into the LiveParam, sets
 * the service code and message as subType and extraInfo, and calls report with a result derived
 * from the data's code. That leads to reportWithParam, which sends a metric detail for the
 * anchor/multiplelink metric and then destroys the monitor, clearing the param and dropping the
 * callback. Another start is needed before a later report is sent.
 */
package oh;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;

import java.util.ArrayList;

import app.live.monitor.BaseSeldaZo;
import com.duowan.monitor.MonitorSDK;
import link.report.LinkSdkReportData;

public class MultipleLinkMonitor extends BaseSeldaZo<LiveParam> {

    @Override
    public void destroy() {
        super.destroy();
        // Locks on this, as fillParam does. Because fillParam reaches destroy through report, the
        // same thread re-enters the lock it already holds.
        synchronized (this) {
            if (param != null) {
                param.reset();
            }
        }
    }

    @Override
    protected Metric createMetric() {
        return MonitorSDK.createMetric("anchor", "multiplelink", 0.0, com.duowan.monitor.jce.MetricConstants.s);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", "multiplelink");
    }

    @Override
    protected void reportMetricDetail(MonitorReportParam param, IResultCode info) {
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

        ArrayList<Field> fields = this.param == null ? null : this.param.getFields();
        if (!FP.empty(fields)) {
            detail.setVFiled(fields);
        }

        detail.toString();
        MonitorSDK.request(detail);
    }

    @Override
    public void reportWithParam(MonitorReportParam param, IResultCode resultCode) {
        if (param == null) {
            // The monitor is torn down even without a report param, so each start yields at most
            // one report attempt.
            destroy();
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }

        reportMetricDetail(param, resultCode);

        destroy();
    }

    public void fillParam(LinkSdkReportData data) {
        synchronized (this) {
            if (param != null) {
                param.code = data.code;
                param.msg = data.msg;
                param.mixStreamName = data.mixStreamName;
                param.sid = data.sessionId;

                param.inviterUid = data.inviterUid;
                param.inviteeUid = data.inviteeUid;
                param.serviceCode = data.serviceCode;
                param.serviceMsg = data.serviceMsg;
            }
            // These run even when param is null. A nonzero serviceCode becomes the second code
            // when the report param has none, and serviceMsg becomes the biz message.
            setSubType(data.serviceCode);
            setExtraInfo(data.serviceMsg);

            report(new IResultCode() {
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
                    // A negative code counts as failure, and 0 or any positive code counts as
                    // success. For example, -3 gives false and 0 gives true.
                    return data.code >= 0;
                }
            });
        }
    }
}
