/*
 * Rate-limits info logs per key: a key logs at most once per ms window, and calls inside the
 * window are only counted, then reported with the next log.
 */
package com.dallevex.mint.common.logutils;

import android.util.LruCache;

public class TimeLogUtil {
    private static class Value {
        public long time;
        public long count;
    }

    private static LruCache<String, Value> mTimeKeyMap = new LruCache<String, Value>(10000);

    public static void info(String key, long ms, String debugKey, String fmt, Object... obj) {
        Value value = mTimeKeyMap.get(key);
        if (value != null) {
            if (System.currentTimeMillis() < value.time + ms) {
                value.count++;
                return;
            }
        } else {
            value = new Value();
            mTimeKeyMap.put(key, value);
        }
        // For example, with ms=1000, calls at 0, 200, 500 and 1200 ms log count=1 and then
        // count=3.
        value.count++;
        MintLog.info(debugKey, String.format(fmt, obj) + ", timeKey=" + key + ", count=" + value.count);
        value.time = System.currentTimeMillis();
        value.count=0;
    }
}
