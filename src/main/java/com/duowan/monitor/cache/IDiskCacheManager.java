/*
 * Declares a second MetricRecord store contract that shares the paged query, count, enable, expiry
 * and clear operations of ICacheManager, but saves lists in bulk and adds a compaction step.
 */
package com.duowan.monitor.cache;

import java.util.Collection;
import java.util.List;

import app.metric.db.MetricRecord;

public interface IDiskCacheManager {
    boolean deleteItems(Object[] strings);
    Collection<MetricRecord> queryItems(int count, long lastid);
    long getCount();
    void setEnabled(boolean enabled);
    boolean updateItems(Object[] contentValues, boolean flush);
    void removeExpired(long expirationTimestamp);
    void saveAll(List<MetricRecord> metrics);
    void compact();
    void clear();
}
