/*
 * Reports one stream connection attempt through the monitor SDK. fillDimensions copies a
 * RoomReport into the inherited dimensions map and picks fields according to whether the report is
 * live. reportParam then sends whatever the map holds as the metric's dimensions, under the
 * stream_connect name.
 */
package app.monitor;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;

import java.util.ArrayList;

import app.capture.CapturePushManager;
import app.monitor2.BaseMonitor;
import ralrovik.RoomReport;
import com.duowan.monitor.MonitorSDK;

/**
 * 连接质量监控
 */

public class ConnectMonitor extends BaseMonitor<RoomReport> {

    @Override
    protected String getEventName() {
        return "stareamConnectMonitor";
    }

    @Override
    protected void startCollecting() {
        if (enabled) {
        }
    }

    @Override
    protected void stopCollecting() {

    }
    @Override
    protected void fillDimensions(RoomReport data) {
        // Null input leaves the map untouched.
        if (data == null) {
            return;
        }
        dimensions.put("connect_monitor_version", "1.0.0");
        // With no push URL set, room_id is "0".
        dimensions.put("room_id", CapturePushManager.getInstance().getPushUrl() == null ? "0" :CapturePushManager.getInstance().getPushUrl());  //房间号
        addDimension("stream_url", data.getOwnerName());
        addDimension("stream_key", data.getNickname());
        addDimension("stream_cdn", String.valueOf(data.getSessionIndex()));
        addDimension("connecting_start_time", String.valueOf(data.getBeginTime()));
        addDimension("protocol", data.getCategory());
        // A live report adds only connecting_timeout as "1". A non-live report adds the status
        // code, the finish time and a finish flag, which is "1" when isMuted is true and "0"
        // otherwise.
        if (data.isLive()) {
            addDimension("connecting_timeout", "1");
        } else {
            addDimension("connect_status_code", data.getRoomName());
            addDimension("connect_finish_time", String.valueOf(data.getEndTime()));
            addDimension("connecting_finish", data.isMuted()?"1":"0");
        }
        // These four keys are added in both branches.
        addDimension("stream_uuid", String.valueOf(data.getStreamUuid()));
        addDimension("sdk_type", String.valueOf(data.getViewers()));
        addDimension("huya_cdn", String.valueOf(data.getQuality()));
        addDimension("huya_url", String.valueOf(data.getExtra()));
    }

    @Override
    protected void reportParam(RoomReport data) {
        if (!enabled) {
            return;
        }
        Metric metric = MonitorSDK.createMetric(statName, "stream_connect", sampleRate, MetricConstants.s);
        // Each map entry becomes one Dimension, and with no entries the metric is sent bare.
        if (dimensions != null && dimensions.size() > 0) {
            ArrayList<Dimension> backDimensions = new ArrayList<>();
            for (String s : dimensions.keySet()) {
                String value = dimensions.get(s);
                Dimension dimension = new Dimension(s, value);
                backDimensions.add(dimension);
            }
            metric.setVDimension(backDimensions);
        }
        MonitorSDK.request(metric);
    }
}
