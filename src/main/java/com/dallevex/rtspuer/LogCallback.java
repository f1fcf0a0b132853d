package com.dallevex.rtspuer;

/**
 * Receives the native push library's log lines.
 */
public interface LogCallback {

    void onLogCallback(String message);
}
