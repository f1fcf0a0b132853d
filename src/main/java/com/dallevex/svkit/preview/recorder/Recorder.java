package com.dallevex.svkit.preview.recorder;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.AudioEffect;
import com.dallevex.svkit.preview.recorder.interfaces.IMediaEncoderListener;

/**
 * Recording settings. The recorders (SvRecorder over MediaCodec, SoftRecorder over the native
 * frame recorder) are built from a Builder: output file, video size, frame rate, bit rate and key
 * frame interval (null for the encoder's default), the audio effect, and the encoders' listeners.
 */
@Keep
public class Recorder {

    @Keep
    public static class Builder {
        public String filePath;
        public int videoWidth;
        public int videoHeight;
        public Integer videoFrameRate;
        public Integer videoBitRate;
        public Integer iFrameInterval;
        public AudioEffect audioEffect;
        public IMediaEncoderListener videoEncodeListener;
        public IMediaEncoderListener audioEncodeListener;
    }
}
