/*
 * Rate-limits info logging per key: the first call logs at once, calls inside the interval are
 * only counted, and the next call after it logs the count since the last line, itself included.
 * Keys live in a 10000-entry LRU cache, so an evicted key starts over.
 */
package com.duowan.live.one.util;

import android.util.LruCache;

import com.duowan.auk.util.L;

public class ThrottledLog {
    private static class ThrottleEntry {
        public long lastTime;
        public long count;
    }

    private static LruCache<String, ThrottleEntry> cache = new LruCache<String, ThrottleEntry>(10000);

    /**
     * 打日志
     * @param timeKey 节流条目名，不同的条目名分开节流
     * @param intervalMs 多久打一次，单位毫秒
     * @param tag 日志的tag
     * @param msg 日志mgs，不用再拼接timekey和count，这个接口会带上
     */
    public static void log(String timeKey, long intervalMs, String tag, String msg) {
        ThrottleEntry entry = cache.get(timeKey);

        // With intervalMs 1000: a log at t=0 shows count=1 and resets to 0; calls at 200 and 500
        // raise it to 2; a call at 1200 makes 3 and logs count=3.
        if (entry != null && System.currentTimeMillis() < entry.lastTime + intervalMs) {
            entry.count += 1;
            return;
        }

        if (entry == null) {
            entry = new ThrottleEntry();
            cache.put(timeKey, entry);
        }

        entry.count += 1;

        L.info(tag, msg + ", timeKey=" + timeKey + ", count=" + entry.count);

        entry.lastTime = System.currentTimeMillis();
        entry.count = 0;
    }

    public static void logf(String timeKey, long intervalMs, String tag, String format, Object... args) {
        // Formatting happens before the throttle check, so suppressed calls still pay for
        // String.format.
        String msg = String.format(format, args);
        log(timeKey, intervalMs, tag, msg);
    }
}
