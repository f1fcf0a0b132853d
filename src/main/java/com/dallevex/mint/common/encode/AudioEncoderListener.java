package com.dallevex.mint.common.encode;

/**
 * Receives the encoded audio frames of an IAudioEncoder.
 */
public interface AudioEncoderListener {

    void onEncodeData(byte[] data, int offset, long timestamp, boolean isKeyFrame);
}
