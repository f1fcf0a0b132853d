/*
 * Base for frame caches that cover a closed time window: setRange stores the window's ends and its
 * length, hasDraw tests whether a time falls inside it, and toFraction maps a time to its relative
 * position within it. Subclasses supply the actual cache work declared by FrameCacheSource.
 */
package com.dallevex.svkit.cache;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractTimeRangeCache implements FrameCacheSource {

    /**
     * Starts at -3 and is an atomic integer, so it can be read and changed from different threads
     * without locking.
     */
    public AtomicInteger prepareStatus = new AtomicInteger(-3);
    public long startTime;
    public long endTime;
    public long duration;

    /**
     * Call this rather than writing startTime or endTime directly, because only this method
     * recomputes duration, which toFraction divides by.
     */
    public void setRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        duration = endTime - startTime;
    }

    @Override
    public long getEndTimeMs() {
        return endTime;
    }

    @Override
    public long getStartTimeMs() {
        return startTime;
    }

    /**
     * Both ends are inclusive: with a range of 1000 to 3000, times 1000 and 3000 both return true
     * and 3001 returns false.
     */
    @Override
    public boolean hasDraw(long timeMs) {
        return startTime <= timeMs && timeMs <= endTime;
    }

    /**
     * Float division, so with start 1000 and duration 2000, time 1500 gives 0.25. Times outside
     * the range give values below 0 or above 1. A zero duration gives Infinity, or NaN at the
     * start time itself.
     */
    public float toFraction(long currentTimeInMs) {
        return (currentTimeInMs - startTime) / (float) (duration);
    }
}
