/*
 * Contract for a sink that registers MediaFormat tracks, takes encoded samples with MediaCodec
 * buffer info, tracks its encoders, reports start through a boolean, and exposes the output path.
 */
package com.dallevex.svkit.preview.recorder.interfaces;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface IMuxer {


    int addTrack(MediaFormat mediaFormat);

    void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo);

    void stop();

    boolean start();

    boolean isStarted();

    void addEncoder(IEncoder encoder);

    void setMuxerListener(IMuxerListener muxerListener);

    String getOutputPath();
}
