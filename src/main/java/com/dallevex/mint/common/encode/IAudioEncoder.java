package com.dallevex.mint.common.encode;

/**
 * An audio encoder: started with the channel count and whether ADTS headers are wanted, fed PCM
 * through pushPcmData, and reporting its output to the listener's onEncodeData.
 */
public interface IAudioEncoder {

    void start(int realChannelCount, boolean hasAdts);

    void stop();

    void pushPcmData(byte[] data, int len, long timestamp);

    void setListener(AudioEncoderListener listener);
}
