package com.dallevex.sdk.live.video.encode;

import java.nio.ByteBuffer;

/**
 * Output of an IVideoEncoder: the codec header (SPS/PPS), each encoded frame with its timestamps in
 * milliseconds, and errors (the type tells the stage: 1 setup, 3 while encoding).
 */
public interface EncoderListener {

    void onEncodedHeaderAvailable(ByteBuffer buffer, int offset, int size, long streamId);

    void onEncodedDataAvailable(ByteBuffer buffer, int offset, int size, long dts, long pts, long encodePts,
                                boolean isIDR, long streamId, byte[] extraData);

    void onEncodeError(String error, long streamId, int type);
}
