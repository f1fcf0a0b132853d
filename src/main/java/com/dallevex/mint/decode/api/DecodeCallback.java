package com.dallevex.mint.decode.api;

/**
 * Progress of a decoder: each shown frame (its time in milliseconds), the end of each loop and the
 * end of decoding.
 */
public interface DecodeCallback {
    void onFrameCall(long ptsMs);

    void onOneLoopEnd();

    void onDecodeEnd();
}
