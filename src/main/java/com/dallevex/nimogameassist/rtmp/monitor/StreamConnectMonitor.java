/*
 * Reports whether a stream push connection succeeded as a count metric keyed stream_connect.
 * assembleDimensionParam writes a version tag, the room id and the connection details from a
 * StreamConnectParam into the inherited dimensionParams map. The param's timeout flag decides
 * whether timeout or completion fields are written. doCollect then copies every map entry into a
 * Dimension and sends the metric through MonitorSDK, so assembly must come first for those fields
 * to appear. doStart and doCollect both return early when the inherited isEnabled flag is false.
 */
package com.dallevex.nimogameassist.rtmp.monitor;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.dallevex.nimogameassist.common.monitor.BaseMonitorCollector;
import com.dallevex.nimogameassist.rtmp.Rtmp;
import com.dallevex.nimogameassist.rtmp.monitor.param.StreamConnectParam;

import java.util.ArrayList;
import java.util.Set;

/**
 * <p>
 * 推流成功失败监控
 */
public class StreamConnectMonitor extends BaseMonitorCollector<StreamConnectParam> {

    public static final String VERSION = "1.0.0";

    public static final String CONNECT_MONITOR = "stareamConnectMonitor";
    /**
     * Metric key; getCollectorName returns the separate CONNECT_MONITOR constant instead.
     */
    private static final String RTMP_CONNECT_KEY = "stream_connect";

    @Override
    protected void doStart() {
        if (!isEnabled) {
            return;
        }
    }

    @Override
    protected void doCollect(StreamConnectParam streamConnectParam) {
        if (!isEnabled) {
            return;
        }
        // One metric is sent per call, valued from the inherited value field with the count unit,
        // with or without dimensions.
        Metric metric = MonitorSDK.createMetric(namespace, RTMP_CONNECT_KEY,
                value, EUnit.EUnit_Count);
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
    protected void assembleDimensionParam(StreamConnectParam streamConnectParam) {
        // A null param leaves the map unchanged, so a later collect sends whatever it already
        // held.
        if (streamConnectParam == null) {
            return;
        }
        // 参数说明
        // connect_monitor_version：本次监控的版本;
        // room_id：房间号;
        // stream_url：推流地址;
        // stream_key：推流的key;
        // stream_cdn：cdn类型；
        // protocol：推流的协议;
        // connecting_start_time：连接开始时间;
        // connect_finish_time：连接结束时间;
        // connecting_timeout：是否连接超时，1：是；
        // connecting_finish：连接是否完成，1：是、0：否；
        // connect_status_code：连接状态码.
        // stream_uuid
        // sdk_type
        // huya_url
        // huya_cdn
        dimensionParams.put("connect_monitor_version",VERSION);

        // Falls back to "0" when no room id is set.
        dimensionParams.put("room_id",Rtmp.getInstance().getRoomId() == null ? "0" : Rtmp.getInstance().getRoomId());

        addDimensionParams("stream_url", streamConnectParam.getStreamUrl());
        addDimensionParams("stream_key", streamConnectParam.getStreamKey());
        addDimensionParams("stream_cdn", String.valueOf(streamConnectParam.getStreamCdn()));
        addDimensionParams("connecting_start_time", String.valueOf(streamConnectParam.getStartTime()));
        addDimensionParams("protocol", streamConnectParam.getStreamType());

        // A timed-out attempt sends only connecting_timeout=1 and omits the status code, finish
        // time and finish flag. Otherwise connecting_timeout is not added, and a failed attempt
        // with connFinish false reports connecting_finish=0 together with its error code and end
        // time.
        if (streamConnectParam.isTimeOut()){
            addDimensionParams("connecting_timeout", "1");
        } else {
            addDimensionParams("connect_status_code", streamConnectParam.getErrorCode());
            addDimensionParams("connect_finish_time", String.valueOf(streamConnectParam.getEndTime()));
            addDimensionParams("connecting_finish", (streamConnectParam.isConnFinish() ? "1" : "0"));
        }

        // String.valueOf turns a null uuid or huya url into the text "null", and unset int fields
        // into "0".
        addDimensionParams("stream_uuid", String.valueOf(streamConnectParam.getStreamUuid()));
        addDimensionParams("sdk_type", String.valueOf(streamConnectParam.getStreamSdk()));
        addDimensionParams("huya_cdn", String.valueOf(streamConnectParam.getHuyaCdn()));
        addDimensionParams("huya_url", String.valueOf(streamConnectParam.getHuyaUrl()));
    }

    @Override
    protected void doStop() {

    }

    @Override
    protected String getCollectorName() {
        return CONNECT_MONITOR;
    }
}
