/*
 * Sends a "sytato" metric for each StreamEndReport under stat name "anchor": the report's fields
 * become string dimensions and its start time becomes the metric value.
 */
package app.monitor2;

import app.report3.StreamEndReport;
import com.duowan.monitor.jce.MetricConstants;

import org.json.JSONObject;

public class SytatoMonitor extends BaseMonitor<StreamEndReport> {
    @Override
    public void onConfig(JSONObject jsonObject) {
        // Config is ignored, so reporting stays on until onStop.
        enabled = true;
    }

    @Override
    protected void fillDimensions(StreamEndReport param) {
        addDimension("room_id", "" + param.getRoomId());
        addDimension("network", "" + param.getNetwork());
        addDimension("type", "" + param.getPayload());
        addDimension("stream_sdk_type", "" + param.getStreamSdkType());
        addDimension("cdn_flg", "" + param.getRetCode());
        addDimension("event_type", "" + param.getDescription());
        addDimension("retcode", "" + param.getDuration());
        addDimension("value", "" + param.getStartTime());
        addDimension("sytato_uid", "" + param.getEndTime());
        // msg is the only value null-checked; a null object in the other "" + conversions appears
        // as the text null.
        String msg = param.getMsg() == null ? "" : param.getMsg();
        addDimension("msg", msg);
        addDimension("success", "" + param.getSuccess());
        addDimension("stream_uuid", "" + param.getStreamUuid());
    }

    @Override
    protected void reportParam(StreamEndReport param) {
        // A null param gives 0; otherwise e.g. a start time of 500 is sent as 500.0.
        double v = param == null ? 0 : param.getStartTime();
        reportMetric("sytato",v, MetricConstants.s);
    }

    @Override
    protected void startCollecting() {

    }

    @Override
    protected void stopCollecting() {

    }

    @Override
    protected String getEventName() {
        // SDK listener key registered by MonitorRegistry.
        return "sytatoMonitor";
    }

    @Override
    public String getStatName() {
        return "anchor";
    }
}
