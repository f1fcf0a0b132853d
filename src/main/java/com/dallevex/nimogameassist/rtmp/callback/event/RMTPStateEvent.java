/*
 * Event carrying one public boolean, mSuccess, set by the constructor.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * RTMP 推流状态
 */
public class RMTPStateEvent extends Event {
    public boolean mSuccess;

    public RMTPStateEvent(boolean success) {
        mSuccess = success;
    }
}
