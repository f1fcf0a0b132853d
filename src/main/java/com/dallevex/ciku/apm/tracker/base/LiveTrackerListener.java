package com.dallevex.ciku.apm.tracker.base;

/**
 * Told when starting a live timed out, and when its push got through.
 */
public interface LiveTrackerListener {

    void onLiveStartTimeOut(long time);

    void onLivePushFinish();
}
