/*
 * Measures how long a try-with-resources block takes: scoped records the start time in
 * milliseconds, and close logs the name followed by the elapsed milliseconds in brackets, for
 * example BSDiff#patch[120].
 */
package com.velvator.android.comet.downloader.extension.trace;

import com.velvator.android.comet.RepoLog;

public class ScopedTimeCostEvent implements AutoCloseable {

    private static final String TAG = "ScopedTimeCostEvent";

    public static ScopedTimeCostEvent scoped(String name) {
        return new ScopedTimeCostEvent(name);
    }

    private final String mName;

    private final long mStart;

    private ScopedTimeCostEvent(String name) {
        mName = name;
        mStart = System.currentTimeMillis();
    }

    @Override
    public void close() {
        // Each call measures from construction, so closing the event twice logs twice.
        long this_timecost = System.currentTimeMillis() - mStart;
        RepoLog.d(TAG, mName + "[" + this_timecost + "]");
    }
}
