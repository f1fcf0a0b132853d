package com.dallevex.svkit.encode.soft;

import com.dallevex.svkit.recorder.AudioRecordThread;

import java.nio.ByteBuffer;

/**
 * Forwards recorded audio to its SoftEncoder and drives the encoder's prepare and stop callbacks.
 */
public class SoftEncoderListener implements AudioRecordThread.AudioRecordListener {
    public final SoftEncoder encoder;

    public SoftEncoderListener(SoftEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void onData(ByteBuffer buf, int size) {
        // The encoder gets size / 2 as its length. For example, a 4096-byte read is passed as
        // 2048.
        encoder.encode(buf, size / 2);
    }

    @Override
    public void onInit() {
        if (encoder.config.videoEncodeListener != null) {
            encoder.config.videoEncodeListener.onPrepared(encoder);
        }
    }

    @Override
    public void onStop() {
        // Set stopped first so encode and frameAvailableSoon drop input before the recorder
        // reference is cleared. The encoder's lock keeps a frame push on the render thread from
        // running while the recorder is ended.
        synchronized (encoder) {
            encoder.stopped = true;
            encoder.recorder.a(true);
            encoder.recorder = null;
        }
        encoder.config.videoEncodeListener.onStopped(encoder);
    }

    @Override
    public void onRelease() {

    }
}
