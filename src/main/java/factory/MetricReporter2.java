package factory;

import com.duowan.monitor.jce.MetricDetail;

/**
 * Where a tracker hands the metric details it builds, to be sent with the monitor's reports.
 */
public interface MetricReporter2 {

    void reportMetric(MetricDetail metricDetail);
}
