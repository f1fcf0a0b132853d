/*
 * Sends a "livebroken" metric for each ErrorReport, such as those
 * LiveStreamManager.reportLiveBroken builds, under stat name "anchor"; the failure details travel
 * only as dimensions and the value is fixed at 0.0.
 */
package app.monitor2;

import app.report3.ErrorReport;
import com.duowan.monitor.jce.MetricConstants;

import org.json.JSONObject;

public class LiveBrokenMonitor extends BaseMonitor<ErrorReport> {
    @Override
    public void onConfig(JSONObject jsonObject) {
        // Config is ignored; only onStop disables this monitor.
        enabled = true;
    }

    @Override
    protected void fillDimensions(ErrorReport param) {
        addDimension("room_id", "" + param.getRoomId());
        addDimension("network", "" + param.getNetwork());
        addDimension("biz_type", "" + param.getBizType());
        addDimension("stream_sdk_type", "" + param.getStreamSdkType());
        // ret_code carries the reason and second_code the errResult that reportLiveBroken stores
        // in retCode and level.
        addDimension("ret_code", "" + param.getRetCode());
        addDimension("second_code", "" + param.getLevel());
        // A null message is sent as an empty string.
        String msg = param.getMsg() == null ? "" : param.getMsg();
        addDimension("msg", msg);
        addDimension("stream_uuid", "" + param.getStreamUuid());
    }

    @Override
    protected void reportParam(ErrorReport param) {
        reportMetric("livebroken",0.0, MetricConstants.s);
    }

    @Override
    protected void startCollecting() {

    }

    @Override
    protected void stopCollecting() {

    }

    @Override
    protected String getEventName() {
        // SDK listener key used by MonitorRegistry.register.
        return "livebrokenMonitor";
    }

    @Override
    public String getStatName() {
        return "anchor";
    }
}
