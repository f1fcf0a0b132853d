/*
 * Reports the result of the start-live API call as one metric. fillDimensions copies fields of a
 * RalroVik into the inherited dimensions map. reportParam sends them using the group field and the
 * sample rate carried by the report itself, not the inherited statName and sampleRate.
 */
package app.monitor;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;

import java.util.ArrayList;

import app.monitor2.BaseMonitor;
import app.monitor2.LiveStreamManager;
import ralrovik.RalroVik;
import com.duowan.monitor.MonitorSDK;

/**
 * 调用开播Api，返回的结果信息
 */
public class StartSeldaZo extends BaseMonitor<RalroVik> {

    protected String group = "api";

    @Override
    protected String getEventName() {
        return "startLiveInfo";
    }

    @Override
    protected void startCollecting() {
    }


    @Override
    protected void stopCollecting() {

    }


    @Override
    protected void fillDimensions(RalroVik data) {
        if (data == null) {
            return;
        }
        // The ""+ form turns each value into text, so a null object becomes the string null.
        // coverUrl and gameName are passed unconverted.
        addDimension("api_success", ""+data.getStreamId());
        addDimension("api_retcode",""+data.getUserId());
        addDimension("country_flg", data.getCoverUrl());
        addDimension("path", ""+data.getCategory());
        addDimension("domain", ""+ data.getTitle());
        addDimension("api_busscode", ""+data.getRoomId2());
        addDimension("biz_type", ""+data.getBizType());

        addDimension("usetag", data.getGameName());

        addDimension("stream_cdn", String.valueOf(data.getLikeCount()));
        addDimension("connecting_finish", String.valueOf(data.getViewerCount()));
        // stream_uuid comes from the current LiveStreamManager stream, not from the report.
        addDimension("stream_uuid", LiveStreamManager.getInstance().getStreamId());
    }

    @Override
    protected void reportParam(RalroVik data) {
        if (!enabled) {
            return;

        }
        // When reporting is enabled, data must not be null here, because its sample rate is read
        // without a check even though fillDimensions tolerates null.
        Metric metric = MonitorSDK.createMetric(group, "startliveinfo", data.getSampleRate(), MetricConstants.s);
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
