/*
 * Sends a "beginlive" metric for each RalroVik under stat name "anchor": its fields become string
 * dimensions and its timestamp becomes the metric value.
 */
package app.monitor2;

import app.report3.RalroVik;
import com.duowan.monitor.jce.MetricConstants;

import org.json.JSONObject;

public class BeginSeldaZo extends BaseMonitor<RalroVik> {
    @Override
    public void onConfig(JSONObject jsonObject) {
        // Config is ignored, so remote settings cannot switch this monitor off; only onStop can.
        enabled = true;
    }

    @Override
    protected void fillDimensions(RalroVik param) {
        // A null param adds no dimensions, and reportParam then sends 0.
        if (param == null) return;
        addDimension("room_id", "" + param.getRoomId());
        addDimension("network", "" + param.getNetwork());
        addDimension("biz_type", "" + param.getBizType());
        addDimension("stream_sdk_type", "" + param.getStreamSdkType());
        addDimension("cdn_flg", "" + param.getRetCode());
        addDimension("event_type", "" + param.getExtra());
        addDimension("retcode", "" + param.getStatus());
        addDimension("value", "" + param.getTimestamp());
        // msg is the only value null-checked; a null object in the other "" + conversions appears
        // as the text null.
        String msg = param.getMsg() == null ? "" : param.getMsg();
        addDimension("msg", msg);
        addDimension("success", "" + param.getSuccess());
        addDimension("stream_uuid", "" + param.getStreamUuid());
        addDimension("second_code", param.getQuality() + "");
    }

    @Override
    protected void reportParam(RalroVik param) {
        // Example: a timestamp of 1500 is sent as 1500.0.
        double v = param == null ? 0 : param.getTimestamp();
        reportMetric("beginlive", v, MetricConstants.s);
    }

    @Override
    protected void startCollecting() {

    }

    @Override
    protected void stopCollecting() {

    }

    @Override
    protected String getEventName() {
        // Key under which MonitorRegistry registers this monitor as an SDK listener.
        return "beginliveMonitor";
    }

    @Override
    public String getStatName() {
        return "anchor";
    }
}
