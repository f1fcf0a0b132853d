/*
 * Reads heap and memory figures from DeviceInfo on each collect call and sends seven separate
 * "performance" metrics through MonitorSDK, five sizes and two percentages. It then logs every
 * value on one line.
 */
package monitor;

import com.duowan.monitor.core.DeviceInfo;
import com.duowan.monitor.jce.MetricConstants;
import com.duowan.monitor.utility.LogUtil;
import com.dallevex.mtp.api.MTPApi;

import com.duowan.monitor.MonitorSDK;

public class MemoryCollector extends Collector {
    public MemoryCollector() {
        super(60_000);
    }

    @Override
    public void collect() {
        LogUtil.debug("MemoryCollector", "doCollect");
        long maxHeapSizeM = DeviceInfo.getInstance().maxHeapSize();
        long allocateHeapSizeM = DeviceInfo.getInstance().allocatedHeapSize();
        long appSizeM = DeviceInfo.getInstance().appHeapSize();
        long totalSizeM = DeviceInfo.getInstance().totalHeapSize();
        long freeSizeM = DeviceInfo.getInstance().freeHeapSize();
        // Percentages are whole numbers because Math.round gives a long and the division by 100
        // truncates, so a ratio of 0.4567 gives 4567 / 100 = 45.
        long memoryRate = Math.round(DeviceInfo.getInstance().usageRatio() * 10000.0) / 100;
        // The same scheme applies to allocated over max heap, so 96 / 256 = 0.375 gives 37. A max
        // of 0 makes the double division Infinity or NaN, which Math.round turns into
        // Long.MAX_VALUE or 0.
        long javaRate = Math.round(allocateHeapSizeM / (double) maxHeapSizeM * 10000) / 100;

        MonitorSDK.request(MonitorSDK.createMetric("performance", "allocate_heap_size", allocateHeapSizeM, MetricConstants.HEAP));
        MonitorSDK.request(MonitorSDK.createMetric("performance", "max_heap_size", maxHeapSizeM, MetricConstants.HEAP));
        MonitorSDK.request(MonitorSDK.createMetric("performance", "app_heap_size", appSizeM, MetricConstants.HEAP));
        MonitorSDK.request(MonitorSDK.createMetric("performance", "total_heap_size", totalSizeM, MetricConstants.HEAP));
        MonitorSDK.request(MonitorSDK.createMetric("performance", "free_heap_size", freeSizeM, MetricConstants.HEAP));
        MonitorSDK.request(MonitorSDK.createMetric("performance", "memory", memoryRate, MetricConstants.MEMORY));
        MonitorSDK.request(MonitorSDK.createMetric("performance", "java_memory", javaRate, MetricConstants.MEMORY));
        MTPApi.LOGGER.info("MemoryCollector", "allocate_heap_size: " + allocateHeapSizeM + " max_heap_size:  " + maxHeapSizeM
                + " app_heap_size: " + appSizeM + " total_heap_size: " + totalSizeM + " free_heap_size: " + freeSizeM + " memory: " + memoryRate + " java_memory: " + javaRate);
    }
}
