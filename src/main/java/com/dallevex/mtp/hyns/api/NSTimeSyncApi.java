package com.dallevex.mtp.hyns.api;

/**
 * The time the server keeps, in milliseconds since the epoch.
 */
public interface NSTimeSyncApi {

    long getEpochTime();

    /**
     * Records how far the server's clock is ahead of this device's.
     */
    void updateServerTime(long serverEpochTime);
}
