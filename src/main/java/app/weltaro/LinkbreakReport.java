/*
 * Reports live-stream interruptions as the "anchor"/"livebroke" monitor metric, using the
 * inherited param, a LinkbreakParam, for the report data. The state setters forward to param only
 * when it is non-null. reportInterrupt records the type and reason, then calls the inherited
 * report with UPLOAD_STREAM_INTERRUPT. reportWithParam sends the metric detail and then resets
 * param, so each interruption's type and reason reach only one report.
 */
package app.weltaro;

import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;
import com.dallevex.nimogameassist.common.monitor.liveinterrupt.LiveInterruptResultCode;

import app.live.monitor.BaseSeldaZo;
import com.duowan.monitor.MonitorSDK;

/**
 * 主要处理直播断流问题的上报
 */
public class LinkbreakReport extends BaseSeldaZo<LinkbreakParam> {

    @Override
    protected Metric createMetric() {
        return MonitorSDK.createMetric("anchor",
                "livebroke", 0.0, com.duowan.monitor.jce.MetricConstants.s);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", "livebroke");
    }

    @Override
    public void reportWithParam(MonitorReportParam commonParam, IResultCode resultCode) {
        // With a null common parameter or result code, the report is logged and dropped. param is
        // not reset, so its type and reason stay for a later report.
        if (commonParam == null) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }

        if (resultCode == null) {
            NLog.info("SeldaZo", "reportResult resultCode == null");
            return;
        }

        reportMetricDetail(commonParam, resultCode);
        if (param != null) {
            // The reset comes after reportMetricDetail so the dimensions are read before the type
            // and reason are cleared.
            param.reset();
        }
    }


    // -----------------------------------------------------------
    // 各种录屏/直播过程中数据的更新
    public void setPushState(int state) {
        if (param != null) {
            param.setPushState(state);
        }
    }

    public void setRecoveryState(int state) {
        if (param != null) {
            param.setRecoveryState(state);
        }
    }

    /**
     * 断流情况的上报
     */
    public void reportInterrupt(int type, String reason) {
       // If param is null, report still runs, but without the type and reason.
       if(param != null) {
           param.setLinkbreakType(type);
           param.setLinkbreakReason(reason);
       }
        report(LiveInterruptResultCode.UPLOAD_STREAM_INTERRUPT);
    }

    /**
     * 按返回码上报断流
     * @param code
     */
    public void reportInterruptCode(IResultCode code){
        // code must not be null; its code becomes the interruption type and its message the
        // reason.
        reportInterrupt(code.getCode(), code.getMsg());
    }


    /**
     * 设置是否正在切流，有返回码时上报断流
     */
    public void setSwitchingAndReport(boolean isSwitching, IResultCode code) {
        // With a null param nothing happens, not even the report. With a null code, only the
        // switching flag is updated.
        if(param != null){
            param.setSwitching(isSwitching);
            if(code != null) {
                reportInterruptCode(code);
            }
        }
    }

    public void setNetworkState(int state) {
        if (param != null) {
            param.setNetworkState(state);
        }
    }

    public void setPlayerState(int state) {
        if (param != null) {
            param.setPlayerState(state);
        }
    }

    public void setStreamState(int state) {
        if (param != null) {
            param.setStreamState(state);
        }
    }

    public void setEncoderState(int state) {
        if (param != null) {
            param.setEncoderState(state);
        }
    }
}
