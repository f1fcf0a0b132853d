/*
 * Muxer with the call surface encoders use: format, tracks, sample writes, start and stop. Every
 * method here consists of throw null, so any call raises a NullPointerException.
 */
package com.dallevex.svkit.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public class Muxer {
    public void start() {
        throw null;
    }

    public void addTrack(MediaFormat outputFormat) {
        throw null;
    }

    public void writeSampleData(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        throw null;
    }

    public void writeData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        throw null;
    }

    public void stop() {
        throw null;
    }

    public void setOutputFormat(MediaFormat encodeFormat) {
        throw null;
    }
}
