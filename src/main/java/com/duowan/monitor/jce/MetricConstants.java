package com.duowan.monitor.jce;

/**
 * The unit a reporter gives a metric, named by what the metric measures: plain counts, times in
 * milliseconds, heap sizes in megabytes, memory use in percent, frames per second. s is the name
 * some callers use for the plain count. value() is the EUnit value that a Metric carries.
 */
public enum MetricConstants {
    DEFAULT_UNIT(EUnit.EUnit_Count),
    DEFAULT_METRIC_TYPE(EUnit.EUnit_Count),
    METRIC_UNIT(EUnit.EUnit_Count),
    s(EUnit.EUnit_Count),
    MILLISECONDS(EUnit.EUnit_Milliseconds),
    HEAP(EUnit.EUnit_Megabytes),
    MEMORY(EUnit.EUnit_Percent),
    FPS(EUnit.EUnit_CountPerSecond);

    private final EUnit unit;

    MetricConstants(EUnit unit) {
        this.unit = unit;
    }

    public int value() {
        return unit.value();
    }
}
