/*
 * Runs one MediaCodec encoder from two sides: caller threads feed raw input through encode() and
 * post drain requests, while a dedicated thread drains output into the shared muxer. requestStop
 * and requestDrain are guarded by sync. requestDrain counts posted frames, so none is lost while a
 * drain is running. isCapturing is volatile because encode() and drain() read it without the lock;
 * it goes false on end of stream and on release, which ends both of their loops.
 */
package com.dallevex.svkit.recording.codec;

import android.media.MediaCodec;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.preview.recorder.interfaces.IEncoder;
import com.dallevex.svkit.preview.recorder.interfaces.IMediaEncoderListener;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;

import java.nio.ByteBuffer;

/**
 * Base of the MediaCodec encoders that write into one muxer. The constructor registers the
 * encoder with the muxer; startEncode() starts the drain thread, each frameAvailableSoon() asks
 * it to move encoded output into the muxer, and stopEncode() makes it send end of stream, drain
 * the rest and release the codec. Subclasses create and start mediaCodec in prepare().
 */
public abstract class BaseMediaEncoder implements IEncoder, Runnable {
    private static final String TAG = "BaseMediaEncoder";
    /**
     * Each dequeue of an input or output buffer waits at most 10 ms.
     */
    private static final long TIMEOUT_USEC = 10000;

    public final IMuxer muxer;
    public final IMediaEncoderListener listener;
    public MediaCodec mediaCodec;
    /**
     * Stays -1 until the first output format change adds this encoder's track to the muxer.
     */
    public int trackIndex = -1;
    /**
     * Set once end of stream is queued; drain then keeps polling until the codec hands back its
     * end-of-stream buffer.
     */
    public boolean endOfStream;
    public boolean muxerStarted;

    public final Object sync = new Object();
    public volatile boolean isCapturing;
    public boolean requestStop;
    public int requestDrain;
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private long prevOutputPTSUs = 0;

    public BaseMediaEncoder(final IMuxer muxer, final IMediaEncoderListener listener) {
        if (muxer == null) {
            throw new NullPointerException("muxer is null");
        }
        this.muxer = muxer;
        this.listener = listener;
        muxer.addEncoder(this);
    }

    @Override
    public void startEncode() {
        // Flags are reset under the lock before the thread starts, so the new thread reads them in
        // a known state; each call starts another drain thread.
        synchronized (sync) {
            isCapturing = true;
            requestStop = false;
            requestDrain = 0;
        }
        new Thread(this, getClass().getSimpleName()).start();
    }

    @Override
    public void stopEncode() {
        synchronized (sync) {
            // Ignored when not capturing or when a stop is already pending, so a second call adds
            // nothing.
            if (!isCapturing || requestStop) {
                return;
            }
            requestStop = true;
            sync.notifyAll();
        }
    }

    /**
     * @return true when the frame is taken (the encoder is capturing and not stopping)
     */
    @Override
    public boolean frameAvailableSoon() {
        synchronized (sync) {
            if (!isCapturing || requestStop) {
                return false;
            }
            // Requests are counted rather than flagged: three calls during one drain make the
            // thread drain three more times.
            requestDrain++;
            sync.notifyAll();
        }
        return true;
    }

    @Override
    public void run() {
        boolean localRequestStop;
        boolean localRequestDrain;
        while (true) {
            synchronized (sync) {
                // Flags are copied under the lock and the work is done outside it, so
                // frameAvailableSoon and stopEncode never wait on a drain.
                localRequestStop = requestStop;
                localRequestDrain = requestDrain > 0;
                if (localRequestDrain) {
                    requestDrain--;
                }
            }
            if (localRequestStop) {
                // The stop order is: flush pending output, queue end of stream, drain until the
                // codec returns it, then release the codec and muxer and notify the listener.
                drain();
                signalEndOfInputStream();
                drain();
                release();
                break;
            }
            if (localRequestDrain) {
                drain();
            } else {
                synchronized (sync) {
                    try {
                        // Rechecked under the lock, so a request posted after the copy above is
                        // not missed by waiting.
                        if (!requestStop && requestDrain == 0) {
                            sync.wait();
                        }
                    } catch (final InterruptedException e) {
                        break;
                    }
                }
            }
        }
        // Marks the encoder stopped, so later frameAvailableSoon and stopEncode calls return at
        // once.
        synchronized (sync) {
            requestStop = true;
            isCapturing = false;
        }
    }

    /**
     * Queues length bytes of raw input (from the buffer's position) with the current time; a
     * null buffer or a length of 0 or less queues end of stream.
     */
    @Override
    public void encode(final ByteBuffer buffer, final int length) {
        // Returns at once before prepare() has created the codec or after capture has ended.
        if (!isCapturing || mediaCodec == null) {
            return;
        }
        // Retries until the codec frees an input buffer, each try waiting up to 10 ms, and gives
        // up when capture ends.
        while (isCapturing) {
            final int inputBufferIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_USEC);
            if (inputBufferIndex >= 0) {
                final ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex);
                inputBuffer.clear();
                if (buffer != null) {
                    // Copies the bytes from the source buffer's position to its limit; the size
                    // queued below is length, not that count.
                    inputBuffer.put(buffer);
                }
                // A non-null buffer with length 0 still queues an empty end-of-stream buffer.
                if (buffer == null || length <= 0) {
                    endOfStream = true;
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, getPTSUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    mediaCodec.queueInputBuffer(inputBufferIndex, 0, length, getPTSUs(), 0);
                }
                break;
            }
        }
    }

    @Override
    public void signalEndOfInputStream() {
        encode(null, 0);
    }

    /**
     * Moves the encoded output into the muxer; the first format change adds the track and starts
     * the muxer, waiting until every encoder of the muxer has done so.
     */
    @Override
    public void drain() {
        if (mediaCodec == null) {
            return;
        }
        // Counts empty polls in a row; before end of stream, the sixth empty poll ends this drain
        // after about 60 ms of waiting.
        int count = 0;
        while (isCapturing) {
            final int encoderStatus = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream && ++count > 5) {
                    break;
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    throw new RuntimeException("format changed twice");
                }
                trackIndex = muxer.addTrack(mediaCodec.getOutputFormat());
                muxerStarted = true;
                // When start() returns false, the thread waits in 100 ms steps, holding the
                // muxer's monitor, until isStarted() is true; an interrupt returns from drain.
                if (!muxer.start()) {
                    synchronized (muxer) {
                        while (!muxer.isStarted()) {
                            try {
                                muxer.wait(100);
                            } catch (final InterruptedException e) {
                                return;
                            }
                        }
                    }
                }
            } else if (encoderStatus >= 0) {
                final ByteBuffer encodedData = mediaCodec.getOutputBuffer(encoderStatus);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The config data went to the muxer with the format.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && encodedData != null) {
                    count = 0;
                    if (!muxerStarted) {
                        throw new RuntimeException("drain: muxer hasn't started");
                    }
                    // The codec's timestamp is replaced by the drain-time clock, which getPTSUs
                    // keeps from going backwards.
                    bufferInfo.presentationTimeUs = getPTSUs();
                    muxer.writeSampleData(trackIndex, encodedData, bufferInfo);
                    prevOutputPTSUs = bufferInfo.presentationTimeUs;
                }
                // Buffers are released without rendering, including config buffers that were not
                // written.
                mediaCodec.releaseOutputBuffer(encoderStatus, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    // End of stream ends this loop and any encode() retry loop.
                    isCapturing = false;
                    break;
                }
            }
        }
    }

    @Override
    public void release() {
        isCapturing = false;
        // Each step catches its own exception, so a failing codec stop still lets the muxer stop
        // and the listener run.
        if (mediaCodec != null) {
            try {
                mediaCodec.stop();
                mediaCodec.release();
            } catch (final Exception e) {
                ALog.e(TAG, "failed releasing MediaCodec", e);
            }
            mediaCodec = null;
        }
        if (muxerStarted) {
            muxerStarted = false;
            try {
                muxer.stop();
            } catch (final Exception e) {
                ALog.e(TAG, "failed stopping muxer", e);
            }
        }
        if (listener != null) {
            try {
                listener.onStopped(this);
            } catch (final Exception e) {
                ALog.e(TAG, "failed onStopped", e);
            }
        }
        // drain() checks mediaCodec first, which is already null here, so it never reaches the
        // null bufferInfo.
        bufferInfo = null;
    }

    /**
     * Presentation time in microseconds, never earlier than the last one written.
     */
    public long getPTSUs() {
        // Microseconds from the monotonic nanoTime clock; if the clock reads 2,000,400 after
        // 2,000,500 was written, 2,000,500 is returned.
        long result = System.nanoTime() / 1000L;
        if (result < prevOutputPTSUs) {
            result = prevOutputPTSUs;
        }
        return result;
    }
}
