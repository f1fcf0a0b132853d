package com.dallevex.ciku.apm.tracker.base;

/**
 * Told when a push attempt of one type, or the whole push, timed out.
 */
public interface PushTimeOutListener {

    void onPushTimeOut(int pushType);

    void onTotalPushTimeOut();
}
