package com.dallevex.ciku.apm.tracker.base;

/**
 * Tracks a screen cast from the PC: its start, its failure and its push timeout.
 */
public interface ISreenCastTracker {

    void initMaxTimeOut(long time);

    void setPushTrackerListener(PushTimeOutListener listener);

    void startSreenCast(boolean isRtsp);

    void sreenCastFail();

    void notSameAreaNetWork();

    void stop();
}
