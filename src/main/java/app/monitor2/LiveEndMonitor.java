/*
 * Sends a "liveend" metric for each LiveEndParam under stat name "anchor", with the result, codes,
 * network and stream id as dimensions and a fixed value of 0.0.
 */
package app.monitor2;

import com.duowan.monitor.jce.MetricConstants;
import com.dallevex.nimogameassist.common.monitor.param.LiveEndParam;

import org.json.JSONObject;

public class LiveEndMonitor extends BaseMonitor<LiveEndParam> {
    @Override
    public void onConfig(JSONObject jsonObject) {
        // Config is ignored; reporting stays on until onStop.
        enabled = true;
    }

    @Override
    protected void fillDimensions(LiveEndParam param) {
        addDimension("room_id", "" + param.getRoomId());
        addDimension("network", "" + param.getNetwork());
        addDimension("biz_type", "" + param.getBizType());
        addDimension("stream_sdk_type", "" + param.getStreamSdkType());
        // A null message is sent as an empty string; the other values go through "" + conversion.
        String msg = param.getMsg() == null ? "" : param.getMsg();
        addDimension("msg",  msg);
        addDimension("success", param.getSuccess() + "");
        addDimension("ret_code", param.getRetCode() + "");
        addDimension("second_code", param.getSecond_code() + "");
        addDimension("stream_uuid", "" + param.getStreamUuid());
    }

    @Override
    protected void reportParam(LiveEndParam param) {
        double v = 0.0;
        reportMetric("liveend",v, MetricConstants.s);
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
        return "liveendMonitor";
    }

    @Override
    public String getStatName() {
        return "anchor";
    }
}
