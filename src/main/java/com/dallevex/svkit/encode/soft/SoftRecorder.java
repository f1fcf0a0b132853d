/*
 * Adapts one SoftEncoder to IRecorder, forwarding file path, start and stop; starting runs prepare
 * before startEncode so the recorder and audio thread exist first, and the muxer listener is
 * ignored.
 */
package com.dallevex.svkit.encode.soft;

import com.dallevex.svkit.preview.recorder.Recorder;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxerListener;
import com.dallevex.svkit.preview.recorder.interfaces.IRecorder;

import java.io.IOException;

public class SoftRecorder implements IRecorder {
    public SoftEncoder encoder;

    public SoftRecorder(Recorder.Builder builder) {
        encoder = new SoftEncoder(builder);
    }

    @Override
    public String getFilePath() {
        return encoder.getFilePath();
    }

    @Override
    public void startRecording() throws IOException {
        encoder.prepare();
        encoder.startEncode();
    }

    @Override
    public void stopRecording() {
        encoder.stopEncode();
    }

    @Override
    public void setMuxerListener(IMuxerListener listener) {

    }
}
