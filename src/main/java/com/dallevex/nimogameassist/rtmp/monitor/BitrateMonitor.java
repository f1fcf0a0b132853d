/*
 * Reports stream bitrate statistics to the monitor SDK as one count metric. assembleDimensionParam
 * copies a version tag, the current room id and the fields of a BitrateParam into the inherited
 * dimensionParams map. doCollect turns every entry of that map into a Dimension on a metric keyed
 * stream_bitrate and sends it. Because doCollect only reads the map, entries must be assembled
 * before collecting or they are not sent. Nothing is sent while the inherited isEnabled flag is
 * false.
 */
package com.dallevex.nimogameassist.rtmp.monitor;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.dallevex.nimogameassist.common.monitor.BaseMonitorCollector;
import com.dallevex.nimogameassist.rtmp.Rtmp;
import com.dallevex.nimogameassist.rtmp.monitor.param.BitrateParam;

import java.util.ArrayList;
import java.util.Set;

/**
 * <p>
 * 推流监控
 */
public class BitrateMonitor extends BaseMonitorCollector<BitrateParam> {

    public static final String VERSION = "2.0.0";

    public static final String BITRATE = "bitrateMonitor";
    /**
     * Metric key under the inherited namespace; getCollectorName returns the separate BITRATE
     * constant, so the two names differ.
     */
    private static final String RTMP_BITRATE_KEY = "stream_bitrate";

    @Override
    protected void doStart() {
        if (!isEnabled) {
            return;
        }
    }

    @Override
    protected void doCollect(BitrateParam streamConnectParam) {
        if (!isEnabled) {
            return;
        }
        // The metric value comes from the inherited value field, reported with the count unit.
        Metric metric = MonitorSDK.createMetric(namespace, RTMP_BITRATE_KEY,
                value, EUnit.EUnit_Count);
        // With a null or empty map the metric is still sent, just without dimensions.
        if (dimensionParams != null && dimensionParams.size() > 0) {
            ArrayList<Dimension> builder = new ArrayList<>();
            Set<String> keys = dimensionParams.keySet();
            for (String key : keys) {
                String vSValue = dimensionParams.get(key);
                Dimension vDimension = new Dimension(key, vSValue);
                builder.add(vDimension);
            }
            metric.setVDimension(builder);
        }
        MonitorSDK.request(metric);
    }

    @Override
    protected void assembleDimensionParam(BitrateParam streamConnectParam) {
        // A null param adds nothing and leaves whatever the map already holds, so a later collect
        // resends those entries.
        if (streamConnectParam == null) {
            return;
        }

        dimensionParams.put("bitrate_version", VERSION);

        // A null room id is reported as the string "0".
        dimensionParams.put("room_id", Rtmp.getInstance().getRoomId() == null ? "0" : Rtmp.getInstance().getRoomId());

        addDimensionParams("average_bitrate", String.valueOf(streamConnectParam.getAverageBitrate()));
        addDimensionParams("min_bitrate", String.valueOf(streamConnectParam.getMinBitrate()));
        addDimensionParams("max_bitrate", String.valueOf(streamConnectParam.getMaxBitrate()));
        addDimensionParams("up_bitrate_count", String.valueOf(streamConnectParam.getUpBitrateCount()));
        addDimensionParams("down_bitrate_count", String.valueOf(streamConnectParam.getDownBitrateCount()));
        addDimensionParams("stream_cdn", String.valueOf(streamConnectParam.getCdn()));
        addDimensionParams("stream_key", String.valueOf(streamConnectParam.getKey()));
        addDimensionParams("stream_url", String.valueOf(streamConnectParam.getUrl()));
    }

    @Override
    protected void doStop() {
    }

    @Override
    protected String getCollectorName() {
        return BITRATE;
    }
}
