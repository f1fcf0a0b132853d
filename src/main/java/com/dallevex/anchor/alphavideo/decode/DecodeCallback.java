package com.dallevex.anchor.alphavideo.decode;

/**
 * Hears that a video has been decoded to its end, all loops included.
 */
public interface DecodeCallback {

    void onDecodeEnd();
}
