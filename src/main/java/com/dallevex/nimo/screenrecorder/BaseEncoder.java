/*
 * Subclasses supply the MediaFormat, and may pick the codec and run a step between configure and
 * start. A user sets a Callback, calls prepare, and then uses the buffer helpers with the indices
 * the callbacks hand out, ending with stop and release. Each event carries the encoder it came
 * from, so one Callback can serve several encoders and tell them apart.
 */
package com.dallevex.nimo.screenrecorder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A MediaCodec encoder in asynchronous mode. prepare() creates it, configures it with the
 * subclass's format and starts it; its buffers, format and errors then go to the Callback, on the
 * Looper of the thread that called prepare().
 */
abstract class BaseEncoder implements Encoder {

    /**
     * The defaults do nothing, so a listener overrides only the events it needs; onError is given
     * no body here.
     */
    abstract static class Callback implements Encoder.Callback {
        void onInputBufferAvailable(BaseEncoder encoder, int index) {
        }

        void onOutputFormatChanged(BaseEncoder encoder, MediaFormat format) {
        }

        void onOutputBufferAvailable(BaseEncoder encoder, int index, MediaCodec.BufferInfo info) {
        }
    }

    private final String mMimeType;
    private MediaCodec mEncoder;
    private Callback mCallback;

    BaseEncoder(String mimeType) {
        mMimeType = mimeType;
    }

    protected abstract MediaFormat createMediaFormat();

    /**
     * By mime type; a subclass may choose a codec by name.
     */
    protected MediaCodec createEncoder(String mimeType) throws IOException {
        return MediaCodec.createEncoderByType(mimeType);
    }

    /**
     * Runs between configure and start (a video encoder makes its input Surface here).
     */
    protected void onEncoderConfigured(MediaCodec encoder) {
    }

    @Override
    public void setCallback(Encoder.Callback callback) {
        // Only a BaseEncoder.Callback can take the buffer and format events the codec sends; it
        // must be set before prepare, or the codec gets no callback at all.
        if (!(callback instanceof Callback)) {
            throw new IllegalArgumentException("needs a BaseEncoder.Callback");
        }
        mCallback = (Callback) callback;
    }

    @Override
    public void prepare() throws IOException {
        // mEncoder is set only after a successful start and cleared by release, so a second
        // prepare throws but prepare after release runs again.
        if (mEncoder != null) {
            throw new IllegalStateException("prepared!");
        }
        MediaFormat format = createMediaFormat();
        MediaCodec encoder = createEncoder(mMimeType);
        try {
            // Set before configure, so the codec works asynchronously on this thread's Looper.
            if (mCallback != null) {
                encoder.setCallback(mCodecCallback);
            }
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            onEncoderConfigured(encoder);
            encoder.start();
        } catch (RuntimeException e) {
            // If configure, the hook or start fails, the codec is freed here and mEncoder stays
            // null, so the encoder counts as not prepared.
            encoder.release();
            throw e;
        }
        mEncoder = encoder;
    }

    protected final MediaCodec getEncoder() {
        return mEncoder;
    }

    /**
     * The buffer helpers work only between prepare and release, with an index the codec handed to
     * a callback.
     */
    final ByteBuffer getInputBuffer(int index) {
        return mEncoder.getInputBuffer(index);
    }

    final ByteBuffer getOutputBuffer(int index) {
        return mEncoder.getOutputBuffer(index);
    }

    final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        mEncoder.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    final void releaseOutputBuffer(int index) {
        // false returns the buffer to the codec without rendering it to any surface.
        mEncoder.releaseOutputBuffer(index, false);
    }

    @Override
    public void stop() {
        // stop leaves the codec allocated; only release frees it and clears mEncoder.
        if (mEncoder != null) {
            mEncoder.stop();
        }
    }

    @Override
    public void release() {
        if (mEncoder != null) {
            mEncoder.release();
            mEncoder = null;
        }
    }

    /**
     * Each event is passed on with BaseEncoder.this in place of the raw codec, so the listener
     * knows which encoder it came from.
     */
    private final MediaCodec.Callback mCodecCallback = new MediaCodec.Callback() {
        @Override
        public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
            mCallback.onInputBufferAvailable(BaseEncoder.this, index);
        }

        @Override
        public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
            mCallback.onOutputBufferAvailable(BaseEncoder.this, index, info);
        }

        @Override
        public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
            mCallback.onError(BaseEncoder.this, e);
        }

        @Override
        public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
            mCallback.onOutputFormatChanged(BaseEncoder.this, format);
        }
    };
}
