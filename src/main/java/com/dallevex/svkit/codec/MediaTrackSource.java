/*
 * Contract for one audio or video track that can be read into buffers and sought.
 */
package com.dallevex.svkit.codec;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * 音视频源
 */
public interface MediaTrackSource {
    MediaFormat getFormat();

    int readBuffer(ByteBuffer byteBuffer);

    long seekTo(long timeUs);

    void stop();

    long getCurrentTimestamp();
}
