/*
 * Keeps one cache per database name and hands most operations to a disk store built from the
 * context and that name. insertAll also copies the saved records into an in-memory list, and
 * insertBatch removes records from that list. Instances live in a shared static map, so every
 * getInstance call with the same name returns the same object. The context passed on later calls
 * is ignored.
 */
package app.metric.db;

import android.content.Context;

import com.duowan.monitor.cache.ICacheManager;
import com.duowan.monitor.cache.IDiskCacheManager;
import com.dallevex.mtp.api.MTPApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetricCacheManager implements ICacheManager {
    private IDiskCacheManager diskCache;
    private static Map<String, MetricCacheManager> instances = new ConcurrentHashMap<>();

    public MetricCacheManager(Context context, String dbName) {
        diskCache = new MetricDetailDBManager(context, dbName);
        MTPApi.LOGGER.error("MetricCacheManager", "KEY: " + dbName);
    }

    /**
     * Locking the map makes the contains check and the put one atomic step. Without the lock, two
     * threads could each build a manager, and so a disk helper, for the same name.
     */
    private static MetricCacheManager getOrCreate(String dbName, Context context){
        synchronized (instances) {
            if(!instances.containsKey(dbName)){
                instances.put(dbName, new MetricCacheManager(context, dbName));
            }
            return instances.get(dbName);
        }
    }


    public static MetricCacheManager getInstance(String dbName, Context context) {
        return getOrCreate(dbName, context);
    }

    /**
     * Holds the records given to insertAll until insertBatch removes them. Removal matches on
     * MetricRecord.equals, that is, on key and content bytes.
     */
    private final LinkedList<MetricRecord> records = new LinkedList<>();

    @Override
    public synchronized boolean insertAll(List<MetricRecord> sqlResults) {
        // The records go to disk before the memory copy. If saveAll throws, the list stays
        // unchanged and no true is returned.
        diskCache.saveAll(sqlResults);
        synchronized (records) {
            records.addAll(sqlResults);
        }
        return true;
    }

    @Override
    public void removeExpired(long before) {
        diskCache.removeExpired(before);
    }

    @Override
    public synchronized boolean updateItems(Object[] result, boolean success) {
        return diskCache.updateItems(result, success);
    }

    @Override
    public synchronized Collection<MetricRecord> queryItems(int limit, long expired) {
        return diskCache.queryItems(limit, expired);
    }

    @Override
    public synchronized void setEnabled(boolean enable) {
        diskCache.setEnabled(enable);
    }

    @Override
    public synchronized void clear() {
        diskCache.clear();
    }

    @Override
    public void flush() {
        diskCache.compact();
    }

    @Override
    public long getCount() {
        return diskCache.getCount();
    }

    @Override
    public synchronized boolean deleteItems(Object[] result) {
        return diskCache.deleteItems(result);
    }

    /**
     * 从内存列表中移除给定记录
     *
     * @return 列表非空时返回 true
     */
    @Override
    public synchronized boolean insertBatch(ArrayList<MetricRecord> records) {
        // A null or empty list returns false and leaves the in-memory records untouched.
        if (records != null && records.size() > 0) {
            synchronized (this.records) {
                this.records.removeAll(records);
            }
            return true;
        }
        return false;
    }
}
