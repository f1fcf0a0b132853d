/*
 * Collects a list of key/value pairs for each function name from the tracers. On report, it turns
 * each function into one MetricDetail with four fixed dimensions plus an "ext" dimension packing
 * its pairs, sends it through MonitorCenter and then clears the store. submitDataList keeps
 * appending to the same function's list until report runs, so repeated submissions for one
 * function end up in a single ext string. One process-wide instance is created lazily, using
 * double-checked locking on the volatile field.
 */
package com.dallevex.ciku.apm.launch;

import android.os.Build;
import android.util.Pair;

import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.ciku.apm.MonitorCenter;
import com.dallevex.ciku.apm.util.DeviceInfo;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.utils.collections.MapEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchTimeReporter {

    private static final String TAG = "LaunchTimeReporter";

    private static volatile LaunchTimeReporter sInstance;

    private static final String COMMON_DATA_KEY = "ext";

    /**
     * Maps each function name to its pairs in submission order; the last step of a report that
     * does not throw empties it.
     */
    private final Map<String, List<Pair<String, Object>>> mDataListOfFunc = new HashMap<>();

    public static LaunchTimeReporter getInstance() {
        if (sInstance == null) {
            synchronized (LaunchTimeReporter.class) {
                if (sInstance == null) {
                    sInstance = new LaunchTimeReporter();
                }
            }
        }
        return sInstance;
    }

    private LaunchTimeReporter() {
    }

    public void submitDataList(String func, List<Pair<String, Object>> dataList) {
        // A null or empty submission leaves the map untouched, so no empty list is created for
        // that function.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        List<Pair<String, Object>> list = MapEx.get(mDataListOfFunc, func, null);
        if (list == null) {
            list = new ArrayList<>();
            MapEx.put(mDataListOfFunc, func, list);
        }

        ListEx.addAll(list, dataList, false);
    }

    public void report() throws LaunchTimeException {
        // Throws when nothing has been submitted since the last report, instead of building
        // metrics with no data.
        if (mDataListOfFunc.isEmpty()) {
            throw new LaunchTimeException("mDataListOfFunc can not be empty");
        }

        Map<String, MetricDetail> metricDetails = new HashMap<>();

        for (Map.Entry<String, List<Pair<String, Object>>> entry : mDataListOfFunc.entrySet()) {
            String funcName = entry.getKey();
            List<Pair<String, Object>> dataList = entry.getValue();

            MetricDetail metricDetail = MapEx.get(metricDetails, funcName, null);
            if (metricDetail == null) {
                metricDetail = createMetricDetail(funcName);
                MapEx.put(metricDetails, funcName, metricDetail);
            }

            if (!dataList.isEmpty()) {
                appendDimensionToMetric(metricDetail, dataList);
            }
        }

        for (Map.Entry<String, MetricDetail> entry : metricDetails.entrySet()) {
            MetricDetail metricDetail = entry.getValue();

            // Only metrics that gained an ext dimension are sent; a function whose list is empty
            // keeps just its four fixed dimensions and is skipped.
            if (hasExt(metricDetail)) {
                printMetricDetail(metricDetail);
                MonitorCenter.getInstance().request(metricDetail);
            }
        }

        // Clearing happens only after every send, so if report throws earlier the collected data
        // stays for the next call.
        MapEx.clear(mDataListOfFunc);
    }

    private void printMetricDetail(MetricDetail metricDetail) {
        final StringBuilder sb = new StringBuilder();

        sb.append("report to ")
                .append(metricDetail.sMetricName)
                .append(" with dimensions [");

        final int dimensionCount = metricDetail.vDimension.size();
        for(int i = 0; i < dimensionCount; i++) {
            Dimension d = ListEx.get(metricDetail.vDimension, i , null);
            sb.append(d.sName)
                    .append(":")
                    .append(d.sValue);

            // The separator goes only between dimensions, giving text such as fun:x&os:y with no
            // trailing ampersand.
            if (i < dimensionCount-1) {
                sb.append("&");
            }
        }

        sb.append("]");

        L.info(TAG, sb.toString());
    }

    private boolean hasExt(MetricDetail metricDetail) {
        if (metricDetail.vDimension != null && !metricDetail.vDimension.isEmpty()) {
            for (Dimension dimension : metricDetail.vDimension) {
                // Matching on the name alone means that any single ext dimension makes the metric
                // reportable.
                if (dimension.sName.equals(COMMON_DATA_KEY)) {
                    return true;
                }
            }
        }

        return false;
    }

    private MetricDetail createMetricDetail(String funcName) {
        // One wall-clock reading serves both the metric's iTS field and its t dimension, so the
        // two values agree.
        final long currentTimeStamp = System.currentTimeMillis();

        final String OS_VERSION_KEY = "os";
        final String FUNC_KEY = "fun";
        final String DEVICE_KEY = "dev";
        final String TIME_STAMP_KEY = "t";

        ArrayList<Dimension> dimensions = new ArrayList<>();
        ListEx.add(dimensions, createDimension(FUNC_KEY, funcName));
        ListEx.add(dimensions, createDimension(OS_VERSION_KEY, Build.VERSION.RELEASE));
        ListEx.add(dimensions, createDimension(DEVICE_KEY, DeviceInfo.sDev));
        ListEx.add(dimensions, createDimension(TIME_STAMP_KEY, String.valueOf(currentTimeStamp)));

        MetricDetail metricDetail = new MetricDetail();
        metricDetail.iTS = currentTimeStamp;
        metricDetail.sMetricName = MonitorCenter.getMetricName("base");
        metricDetail.vDimension = dimensions;

        return metricDetail;
    }

    private void appendDimensionToMetric(MetricDetail metricDetail, List<Pair<String, Object>> dataList) {
        if (dataList.isEmpty()) {
            return;
        }

        ArrayList<Dimension> dimensions = metricDetail.vDimension;

        if (dimensions == null) {
            dimensions = new ArrayList<>();
            metricDetail.vDimension = dimensions;
        }

        // Example: pairs (a, 1) and (launch, 650.0) become "a=1;launch=650.0;", with each pair
        // ending in a semicolon.
        final StringBuilder sbCommon = new StringBuilder();
        for (Pair<String, Object> pair : dataList) {
            sbCommon.append(pair.first)
                    .append("=")
                    .append(pair.second)
                    .append(";");
        }
        Dimension dimension = createDimension(COMMON_DATA_KEY, sbCommon.toString());
        ListEx.add(dimensions, dimension);
    }

    private Dimension createDimension(String key, String value) {
        Dimension d = new Dimension();
        d.sName = key;
        d.sValue = value;
        return d;
    }
}
