package com.dallevex.svkit.pag;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * One frame of media data passed between decoder and encoder: its bytes and the codec's buffer
 * info (size, presentation time, flags). A null buffer marks the end of the stream.
 */
public class Frame {
    public ByteBuffer buffer;
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
}
