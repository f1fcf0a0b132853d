package com.dallevex.ciku.apm.tracker.base;

/**
 * The steps of one push attempt, as the push code reports them.
 */
public interface IPushTracker {

    void startPush(int type);

    void startPushConnect();

    void onSetVpListResult(boolean success);

    void onConnectResult(boolean success, int code);

    void onPushResult(boolean success, int code);

    void onVideoSend();

    void stopPush();
}
