/*
 * Builds a single MetricDetail named by MonitorCenter.getMetricName("func") and passes it to the
 * MonitorCenter singleton, which drops it if the SDK was never initialised. A null code returns
 * before anything is built, logged or sent.
 */
package com.dallevex.ciku.apm.function;

import com.dallevex.ciku.apm.MonitorCenter;
import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;
import java.util.Map;

/**
 * Reports that a function was used or failed: one "func" detail with the code, its message and
 * level, and each argument as a dimension.
 */
public final class Func {

    private static final String TAG = "Func";
    private static final String METRIC_FUNC = "func";

    private Func() {
    }

    public static void report(ICode code, Map<String, ?> args) {
        if (code == null) {
            return;
        }
        MetricDetail detail = new MetricDetail();
        detail.sMetricName = MonitorCenter.getMetricName(METRIC_FUNC);
        detail.iTS = System.currentTimeMillis();
        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("code", String.valueOf(code.code())));
        // A null message is sent as an empty string.
        dimensions.add(new Dimension("msg", code.msg() == null ? "" : code.msg()));
        dimensions.add(new Dimension("level", String.valueOf(code.level())));
        if (args != null) {
            // Each key and value goes through String.valueOf, so a null becomes the text "null". A
            // key such as "code" adds a second dimension and does not replace the first.
            for (Map.Entry<String, ?> entry : args.entrySet()) {
                dimensions.add(new Dimension(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
            }
        }
        detail.vDimension = dimensions;
        // The field list is left empty; the detail carries only dimensions.
        detail.vFiled = new ArrayList<>();
        L.info(TAG, "report " + code.code() + " " + code.msg());
        MonitorCenter.getInstance().request(detail);
    }
}
