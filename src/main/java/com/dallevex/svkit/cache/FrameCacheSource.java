/*
 * Contract for a time-ranged frame cache: seek and prepare it, fetch a frame, report its range and
 * readiness, and release it.
 */
package com.dallevex.svkit.cache;

public interface FrameCacheSource {

    void seekTo(long timeUs);

    long getCacheFrame(long currentTimeUs);


    void releaseCache();

    long getEndTimeMs();
    long getStartTimeMs();
    boolean hasDraw(long currentTimeUs);


    void prepareCache(long timeUs);
    public int getPrepareStatus();
}
