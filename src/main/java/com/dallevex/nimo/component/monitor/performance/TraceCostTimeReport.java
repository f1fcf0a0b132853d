/*
 * Sends one performance metric to MonitorSDK per call and turns each entry of the given map into a
 * dimension.
 */
package com.dallevex.nimo.component.monitor.performance;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.duowan.monitor.MonitorSDK;

public class TraceCostTimeReport {

    /**
     * 性能监控
     */
    private static final String NAMESPACE = "performance";
    private static final String METRIC_NAME = "trace.time.monitor";

    /**
     * 追踪耗时上报
     */
    public static void sendData(Map<String, String> map) {

        MetricDetail metricDetail = MonitorSDK.createMetricDetail(NAMESPACE, METRIC_NAME);

        // A null or empty map still sends the metric, just without dimensions.
        if (map != null && map.size() > 0) {

            ArrayList<Dimension> dimensionList = new ArrayList<>();

            Set<String> keys = map.keySet();
            Dimension dimension;
            String value;
            // One Dimension is made per key, carrying the map's value unchanged, null values
            // included.
            for (String key : keys) {
                value = map.get(key);
                dimension = new Dimension(key, value);
                dimensionList.add(dimension);
            }
            metricDetail.setVDimension(dimensionList);
        }

        // Any exception from the request is caught and only logged, so a failed report never
        // reaches the caller.
        try {

            MonitorSDK.request(metricDetail);

        } catch (Exception e) {
            //上报失败时只记录日志
            LogUtil.e("ApiCostTimeReport", "MonitorSDK request failed");

        }
    }

}
