/*
 * Writes encoded tracks into one MP4 file through MediaMuxer, with every method synchronized on
 * one lock object. Tracks are added with addTrack before start. Each track's start() raises a
 * counter, and the muxer actually starts once the counter reaches expectedTrackCount. Each stop()
 * lowers the counter, and the last one stops and releases the muxer.
 */
package com.dallevex.svkit.timeline;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.preview.recorder.interfaces.IEncoder;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxerListener;

import java.io.IOException;
import java.nio.ByteBuffer;

public class SvMediaMuxer implements IMuxer {
    public String outputPath;
    public MediaMuxer muxer;
    public long startTimeMs;
    /**
     * Counts start() calls minus stop() calls. The muxer is started only when this reaches
     * expectedTrackCount and is released when it falls to 0.
     */
    public int activeCount;
    public boolean started;
    public Object lock = new Object();
    /**
     * Must be set before the start() calls. A value of 0 or less means the muxer is never started.
     */
    public int expectedTrackCount = 2;
    public IMuxerListener muxerListener;

    public SvMediaMuxer(String outputPath) {
        synchronized (lock) {
            this.outputPath = outputPath;
            this.activeCount = 0;
            this.started = false;
            this.startTimeMs = 0L;
            try {
                // If MediaMuxer cannot be created, the error is logged and muxer stays null.
                this.muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (IOException e) {
                ALog.e("SvMediaMuxer", e);
            }
        }
    }

    public void setExpectedTrackCount(int count) {
        this.expectedTrackCount = count;
    }


    @Override
    public int addTrack(MediaFormat format) {
        synchronized (lock) {
            // New tracks are accepted only before the muxer starts.
            if (started) {
                throw new IllegalStateException("muxer already started");
            }
            return muxer.addTrack(format);
        }
    }

    @Override
    public String getOutputPath() {
        synchronized (lock) {
            return outputPath;
        }
    }

    @Override
    public boolean isStarted() {
        synchronized (lock) {
            return started;
        }
    }

    @Override
    public void addEncoder(IEncoder encoder) {

    }

    @Override
    public void setMuxerListener(IMuxerListener l) {
        synchronized (lock) {
            muxerListener = l;
        }
    }

    @Override
    public boolean start() {
        synchronized (lock) {
            // With the default of 2 tracks, the first start() returns false and the second starts
            // the muxer and returns true.
            activeCount++;
            // the muxer starts once every expected track has called start()
            if (expectedTrackCount > 0 && activeCount == expectedTrackCount) {
                muxer.start();
                if (muxerListener != null) {
                    muxerListener.onStart(outputPath);
                }
                startTimeMs = System.currentTimeMillis();

                started = true;
            }
            // Further start() calls after the target count is passed do not start the muxer again
            // but still raise activeCount and return true.
            return started;
        }
    }

    @Override
    public void stop() {
        synchronized (lock) {
            // Stop is only called on a muxer that really started. Release and the onStop listener
            // run whenever the count reaches 0.
            activeCount--;
            if (activeCount <= 0 && muxer != null) {
                if (started) {
                    muxer.stop();
                }
                muxer.release();
                if (muxerListener != null) {
                    muxerListener.onStop(outputPath);
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("mux finished in ")
                        .append(System.currentTimeMillis() - startTimeMs)
                        .append(";")
                        .append(outputPath);

                // After teardown the muxer is null, so a later stop() skips the block, since that
                // checks for null.
                muxer = null;
                started = false;
            }
        }
    }

    @Override
    public void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufInfo) {
        synchronized (lock) {
            // Samples are written only while at least one track is active.
            if (activeCount > 0) {
                muxer.writeSampleData(trackIndex, byteBuf, bufInfo);
            }
        }
    }

}
