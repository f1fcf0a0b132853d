/*
 * Abstract base for audio encoders: subclasses implement start, stop and pushPcmData and report
 * output through the protected mListener that setListener stores.
 */
package com.dallevex.mint.encode.api.audio;

import com.dallevex.mint.common.encode.AudioEncoderListener;
import com.dallevex.mint.common.encode.IAudioEncoder;

public abstract class IAudioEncode implements IAudioEncoder {
    protected AudioEncoderListener mListener;

    abstract public void start(int realChannelCount, boolean hasAdts);

    abstract public void stop();

    abstract public void pushPcmData(byte[] data, int len, long timestamp);


    public void setListener(AudioEncoderListener listener) {
        this.mListener = listener;
    }
}
