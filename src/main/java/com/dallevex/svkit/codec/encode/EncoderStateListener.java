package com.dallevex.svkit.codec.encode;

public interface EncoderStateListener {
    void encodeStart();
    void encoderFinish();

    /**
     * Receives presentationTimeUs divided by the duration set on the encoder.
     */
    void encodeProgress(float v);
}
