/*
 * Reports stream bitrate figures through the monitor SDK as one metric. fillDimensions copies
 * fields of a ReportInfo2 into the inherited dimensions map. reportParam then turns whatever that
 * map holds into the metric's dimension list and sends it.
 */
package app.monitor;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;

import java.util.ArrayList;

import app.capture.CapturePushManager;
import app.monitor2.BaseMonitor;
import ralrovik.ReportInfo2;
import com.duowan.monitor.MonitorSDK;

/**
 * 视频主码率监控
 */

public class BitrateMonitor extends BaseMonitor<ReportInfo2> {

    @Override
    protected String getEventName() {
        return "bitrateMonitor";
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
    protected void fillDimensions(ReportInfo2 data) {
        // A null report adds nothing and leaves the map as it was.
        if (data == null) {
            return;
        }
        dimensions.put("bitrate_version", "2.0.0");
        // room_id falls back to "0" when no push URL is set. These two keys go straight into the
        // map, while the rest go through addDimension.
        dimensions.put("room_id", CapturePushManager.getInstance().getPushUrl() == null ? "0" :CapturePushManager.getInstance().getPushUrl());  //房间号
        // Keys and getters are paired exactly as written here, and numeric values are sent as
        // decimal strings.
        addDimension("average_bitrate", String.valueOf(data.getReportType()));  //平均码率
        addDimension("min_bitrate", String.valueOf(data.getDurationSec())); //最小码率
        addDimension("max_bitrate", String.valueOf(data.getSampleCount())); //最大码率
        addDimension("up_bitrate_count", String.valueOf(data.getPeakCount())); // 向上有效码率
        addDimension("down_bitrate_count", String.valueOf(data.getAvgCount()));// 向下有效码率
        addDimension("stream_cdn", String.valueOf(data.getSessionCount()));
        addDimension("stream_key", String.valueOf(data.getDeviceId()));
        addDimension("stream_url", String.valueOf(data.getAppVersion()));
    }

    @Override
    protected void reportParam(ReportInfo2 data) {
        if (!enabled) {
            return;
        }
        Metric metric = MonitorSDK.createMetric(statName, "stream_bitrate", sampleRate, MetricConstants.s);
        // With a null or empty map the metric is still sent, just without dimensions.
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
