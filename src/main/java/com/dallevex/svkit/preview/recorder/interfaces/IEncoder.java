package com.dallevex.svkit.preview.recorder.interfaces;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encoder contract. prepare() is the only method here that declares a checked IOException.
 */
public interface IEncoder {
    void encode(ByteBuffer buffer, int offset);

    /**
     * notify end of stream
     */
    void signalEndOfInputStream();

    /**
     * feed encoded data to muxer
     */
    void drain();

    /**
     * stop encoding
     */
    void stopEncode();

    /**
     * start encoding
     */
    void startEncode();

    void prepare() throws IOException;

    boolean frameAvailableSoon();

    void release();
}
