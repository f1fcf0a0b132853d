/*
 * Writes encoded audio and video into one MP4 file, with at most one video and one audio encoder.
 * addEncoder registers the encoders and sets the expected track count; each encoder adds its
 * track, then calls start, and the platform muxer starts only when the number of start calls
 * equals that count. Samples are written while any encoder counts as started. Each stop decrements
 * the count, and the last one stops and releases the muxer and notifies the listener. The lock
 * object guards all state, and several methods also hold the instance monitor.
 */
package com.dallevex.svkit.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.recording.codec.MediaAudioEncoder;
import com.dallevex.svkit.recording.codec.MediaVideoEncoder;
import com.dallevex.svkit.preview.recorder.interfaces.IEncoder;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxerListener;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaMuxerWrapper implements IMuxer {

    /**
     * start() calls notifyAll on this instance, which works only because start is also
     * synchronized on this, separately from this lock.
     */
    public Object lock;
    public String outputPath;
    /**
     * Encoders that have called start and not yet stop; compared with trackCount to decide when to
     * start and stop the muxer.
     */
    public int startedCount;
    public boolean started;

    public int trackCount;
    public MediaMuxer muxer;

    public IEncoder videoEncoder, audioEncoder;
    public IMuxerListener listener;

    public MediaMuxerWrapper(final String outputPath) {
        lock = new Object();
        synchronized (lock) {
            this.outputPath = outputPath;
            startedCount = 0;
            trackCount = 0;
            started = false;
            try {
                // If creation throws, construction fails with the cause attached.
                muxer = new MediaMuxer(this.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (IOException e) {
                throw new IllegalStateException("cannot create muxer for " + this.outputPath, e);
            }
        }
    }


    @Override
    public void addEncoder(final IEncoder encoder) {

        synchronized (lock) {
            // The encoder kind is decided by its concrete class; a second encoder of the same
            // kind, or any other type, throws.
            if (encoder instanceof MediaVideoEncoder) {
                if (videoEncoder != null)
                    throw new IllegalArgumentException("Video encoder already added.");
                videoEncoder = encoder;
            } else if (encoder instanceof MediaAudioEncoder) {
                if (audioEncoder != null)
                    throw new IllegalArgumentException("Audio encoder already added.");
                audioEncoder = encoder;
            } else throw new IllegalArgumentException("unsupported encoder");

            // Recomputed from the two slots, so it is 1 or 2; adding video then audio gives 2, and
            // the muxer then waits for two start calls.
            trackCount = (videoEncoder != null ? 1 : 0) + (audioEncoder != null ? 1 : 0);
        }
    }

    @Override
    public synchronized int addTrack(final MediaFormat format) {

        // 返回 track index
        synchronized (lock) {
            // Tracks can be added only before the muxer starts, so a late addition is rejected
            // here.
            if (started) {
                throw new IllegalStateException("muxer already started");
            }
            final int trackIx = muxer.addTrack(format);
            ALog.i("MediaMuxerWrapper",
                    "addTrack:trackNum=" + trackCount + ",trackIx=" + trackIx + ",format=" + format);
            return trackIx;
        }
    }

    @Override
    public String getOutputPath() {
        synchronized (lock) {
            return outputPath;
        }
    }


    @Override
    public synchronized boolean isStarted() {
        synchronized (lock) {
            return started;
        }
    }

    @Override
    public void setMuxerListener(IMuxerListener muxerListener) {
        synchronized (lock) {
            this.listener = muxerListener;
        }
    }

    /**
     * request start recording from encoder
     *
     * @return true when muxer is ready to write
     */
    @Override
    public synchronized boolean start() {

        synchronized (lock) {
            // 开启录制操作在所有 track 的所有 muxer 进行注册成功后调用
            ALog.v("MediaMuxerWrapper", "start:");
            startedCount++;
            // With two tracks, the first start returns false and the second starts the muxer and
            // returns true; a third call makes the count 3, does not restart, and returns true.
            if ((trackCount > 0) && (startedCount == trackCount)) {
                muxer.start();
                if (listener != null) {
                    ALog.i("MediaMuxerWrapper", "onStart " + outputPath);
                    listener.onStart(outputPath);
                }

                started = true;
                // Wakes threads waiting on this instance's monitor for the started state.
                notifyAll();
                ALog.v("MediaMuxerWrapper", "MediaMuxer started:");
            }
            return started;
        }
    }

    /**
     * request stop recording from encoder
     */
    @Override
    public synchronized void stop() {

        synchronized (lock) {

            ALog.i("MediaMuxerWrapper", "stop:mStatredCount=" + startedCount);

            startedCount--;
            // With two tracks, the second stop reaches zero; the muxer is stopped only if it
            // started, but it is released either way.
            if ((trackCount > 0) && (startedCount <= 0)) {
                if (started) {
                    muxer.stop();
                }
                muxer.release();

                if (listener != null) {
                    listener.onStop(outputPath);
                    ALog.i("MediaMuxerWrapper", "onStop " + outputPath);
                }

                started = false;
                ALog.v("MediaMuxerWrapper", "MediaMuxer stopped:");
            }
        }
    }

    @Override
    public synchronized void writeSampleData(final int trackIndex, final ByteBuffer byteBuf, final MediaCodec.BufferInfo bufferInfo) {

        synchronized (lock) {
            // Samples arriving while no encoder counts as started are dropped.
            if (startedCount > 0) {
                muxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
            }
        }
    }

}
