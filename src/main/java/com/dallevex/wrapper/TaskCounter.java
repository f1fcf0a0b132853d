package com.dallevex.wrapper;

import com.dallevex.sdk.live.utils.YCLog;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the tasks a worker thread still has to run: add on post, sub when one ran or was removed,
 * reset when the worker starts or is released. A count that keeps growing is logged.
 */
public class TaskCounter {

    private static final int WARN_PENDING = 100;

    private final String mName;
    private final AtomicInteger mPending = new AtomicInteger(0);

    public TaskCounter(String name) {
        mName = name;
    }

    public void add() {
        int pending = mPending.incrementAndGet();
        if (pending > 0 && pending % WARN_PENDING == 0) {
            YCLog.warn(mName, "pending tasks: %d", pending);
        }
    }

    public void sub() {
        if (mPending.decrementAndGet() < 0) {
            mPending.set(0);
        }
    }

    public void reset() {
        mPending.set(0);
    }

    public int get() {
        return mPending.get();
    }
}
