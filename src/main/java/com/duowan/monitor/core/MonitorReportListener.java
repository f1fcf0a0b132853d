package com.duowan.monitor.core;

/**
 * Counts what the monitor's reporting did: reports read from and written to the disk cache (total,
 * started, succeeded, failed), reports sent (all, normal and secure ones), retries, and the time
 * each request took for how many reports.
 */
public interface MonitorReportListener {

    void addDiskReportFail(int count);

    void addDiskReportSuccess(int count);

    void addDiskStartCount(int count);

    void addDiskTotal(int count);

    void addReportCount(int count);

    void addNormalCount(int count);

    void addSecureCount(int count);

    void incrementRetryCount();

    void recordRequestTime(long requestTime, int requestCount);
}
