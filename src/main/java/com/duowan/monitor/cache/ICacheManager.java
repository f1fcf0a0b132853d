/*
 * Declares a store for MetricRecord entries that callers fill in lists or batches, read back in
 * pages bounded by a count and the last id seen, trim by an expiry timestamp, or wipe entirely.
 */
package com.duowan.monitor.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.metric.db.MetricRecord;

public interface ICacheManager {
    void setEnabled(boolean enabled);
    boolean insertAll(List<MetricRecord> records);
    boolean deleteItems(Object[] conditionArgs);
    boolean updateItems(Object[] values, boolean includeCondition);
    Collection<MetricRecord> queryItems(int count, long lastId);
    boolean insertBatch(ArrayList<MetricRecord> metricRecords);
    long getCount();
    void removeExpired(long expirationTimestamp);
    void flush();
    void clear();
}
