/*
 * Receives a speed test's start, per-second progress, finish and error events.
 */
package com.dallevex.nimogameassist.network;

public interface SpeedCallBack {
    void onError(int code);
    void onStart();
    void onProgress(long totalBytes, long ms, long bps);
    void onFinish(long totalBytes, long ms);
}
