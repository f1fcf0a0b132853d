/*
 * Sends one timing value to MonitorSDK as a metric in the "api" namespace, measured in
 * milliseconds, and attaches each entry of the optional extData map as a dimension.
 */
package com.dallevex.nimo.monitor.network;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;
import com.dallevex.nimo.utils.LogUtil;

import com.duowan.monitor.MonitorSDK;

import java.util.ArrayList;
import java.util.Map;

public class ApiCostTimeReport {
   
    private static final String namespace = "api";
    
    public static void sendData(Map<String, String> extData, String metric, double value) {
        Metric metricData = MonitorSDK.createMetric(
                namespace,
                metric,
                value,
                MetricConstants.MILLISECONDS);
        // A null or empty map sends the metric with no dimensions.
        if (extData != null && extData.size() > 0) {
            ArrayList<Dimension> dimension = new ArrayList<>();
            for (String key : extData.keySet()) {
                String stringValue = extData.get(key);
                dimension.add(new Dimension(key, stringValue));
            }
            metricData.setVDimension(dimension);
        }
        // A failing request is only logged, so reporting never throws back to the caller.
        try {
            MonitorSDK.request(metricData);
        } catch (Exception e) {
            LogUtil.e("ApiCostTimeReport","MonitorSDK request failed");
        }
    }
}
