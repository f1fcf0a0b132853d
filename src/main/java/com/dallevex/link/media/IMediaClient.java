/*
 * Declares what a media client must provide: pushing raw video frames (with strides and offsets)
 * and audio buffers, applying two sets of filter parameters, reporting status, starting,
 * parametrising and stopping a session, releasing itself, and exposing a Handler.
 */
package com.dallevex.link.media;

import android.os.Handler;

import com.dallevex.mint.common.draw.DrawData;

import java.util.Map;

public interface IMediaClient {
    Handler getHandler();

    void pushFrame(long yuvPtr, int w, int h, int rotation, int[] strides, int[] offsets, byte[] yuv,
                   String streamId);
    int pushAudio(long wavPtr, int rate, int channel, int bitsPerSample, byte[] wav);

    void setVideoParams(DrawData vFilterParams, DrawData ptFilterParams);

    void release();

    void reportStatus(long anchorId, int status, int code, int stage, int count, int value, String statusExtra);

    void sendParams(String sessionId, Map<String, String> param);

    void startSession(String sessionId, String param1, String pValue, String fValue);

    void stop();
}
