package com.dallevex.rtspuer;

/**
 * Told on the main thread when a push session started or stopped, with the native result code.
 */
public interface PushSessionCallback {

    void onSessionStart(Rtspuser rtspuser, int code);

    void onSessionStop(Rtspuser rtspuser, int code);
}
