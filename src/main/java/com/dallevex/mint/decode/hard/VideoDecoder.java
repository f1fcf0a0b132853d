/*
 * Plays the video track of a file onto a Surface on one background thread. The constructor reads
 * only the track's size and duration, and start launches the thread that runs decode. decode feeds
 * samples from a MediaExtractor into a MediaCodec that renders to the surface, lets the speed
 * control pace each frame, and seeks back to the start for each further loop. The paused flag is
 * shared with pause and resume through this object's monitor, and stop ends the loop through a
 * volatile flag, then joins the thread. When the thread ends it releases the surface.
 */
package com.dallevex.mint.decode.hard;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.decode.api.DecodeCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes the video track of a file onto a Surface on its own thread, as often as the loop count
 * says, paced by the SpeedControlCallback. The DecodeCallback hears of each shown frame, each loop
 * end and the end of decoding (not when stop ended it).
 */
public class VideoDecoder {

    private static final String TAG = "VideoDecoder";
    /**
     * Each dequeue waits up to 10 ms, so one pass of the decode loop blocks for about 20 ms at
     * most before it checks the stop and pause flags again.
     */
    private static final long TIMEOUT_USEC = 10000;

    private final File mFile;
    private final Surface mSurface;
    private final SpeedControlCallback mSpeedControl;
    private final DecodeCallback mDecodeCallback;
    private final int mVideoWidth;
    private final int mVideoHeight;
    private final long mDurationMs;
    /**
     * Written by stop on the caller's thread and read without a lock by the decoder thread, so it
     * is volatile.
     */
    private volatile boolean mStopped;
    /**
     * Guarded by this object's monitor; only the synchronized pause, resume and waitWhilePaused
     * touch it.
     */
    private boolean mPaused;
    /**
     * The default of 1 plays the video once.
     */
    private int mLoopCount = 1;
    /**
     * Set once by start and never cleared, so later calls to start do nothing and a stopped
     * decoder cannot be restarted.
     */
    private Thread mThread;

    /**
     * Reads the file's video size at once; throws when the file is missing or holds no video.
     */
    public VideoDecoder(File file, Surface surface, SpeedControlCallback speedControl, DecodeCallback callback)
            throws IOException {
        // A null file also ends here, with the message "unable to read null".
        if (file == null || !file.canRead()) {
            throw new FileNotFoundException("unable to read " + file);
        }
        mFile = file;
        mSurface = surface;
        mSpeedControl = speedControl;
        mDecodeCallback = callback;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.toString());
            int track = findVideoTrack(extractor);
            if (track < 0) {
                throw new RuntimeException("no video track found in " + file);
            }
            MediaFormat format = extractor.getTrackFormat(track);
            mVideoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
            mVideoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
            // KEY_DURATION is in microseconds: 5,000,000 us becomes 5000 ms.
            mDurationMs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) / 1000 : 0;
        } finally {
            // This extractor serves only to read the format; decode opens its own extractor on the
            // file.
            extractor.release();
        }
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * The video track's length in milliseconds, 0 when the file does not say.
     */
    public long getDuration() {
        return mDurationMs;
    }

    /**
     * Holds the decoder thread before its next frame until resume or stop.
     */
    public synchronized void pause() {
        mPaused = true;
    }

    public synchronized void resume() {
        mPaused = false;
        notifyAll();
    }

    /**
     * How many times the video plays; 0 or less plays it until stop.
     */
    public void setLoopCount(int loopCount) {
        mLoopCount = loopCount;
    }

    public synchronized void start() {
        if (mThread != null) {
            return;
        }
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    decode();
                } catch (Exception e) {
                    MintLog.error(TAG, "decode failed, e=" + e);
                } finally {
                    // Runs however decode ended (finished, failed or stopped), so the caller's
                    // surface is released and cannot be handed to another decoder.
                    mSurface.release();
                    // onDecodeEnd fires when the loop count was reached or decode threw, but not
                    // after stop set the flag.
                    if (mDecodeCallback != null && !mStopped) {
                        mDecodeCallback.onDecodeEnd();
                    }
                }
            }
        }, "MintVideoDecoder");
        mThread.start();
    }

    /**
     * Stops decoding and waits for the decoder thread to end.
     */
    public void stop() {
        // Set before the lock is taken; the notifyAll inside it wakes a thread waiting in
        // waitWhilePaused so that it sees the flag.
        mStopped = true;
        Thread thread;
        synchronized (this) {
            thread = mThread;
            notifyAll();
        }
        // Callbacks run on the decoder thread, so stop may be called from that thread, and joining
        // itself would never return; otherwise it waits at most one second.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The index of the first video track, or -1.
     */
    public static int findVideoTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                return i;
            }
        }
        return -1;
    }

    private synchronized void waitWhilePaused() {
        boolean waited = false;
        // The loop repeats the check after each wakeup, and stop's notifyAll ends the wait.
        while (mPaused && !mStopped) {
            waited = true;
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // The speed control is reset only after a real wait, just as after a loop restart, so its
        // timing starts again from the next frame.
        if (waited && mSpeedControl != null) {
            mSpeedControl.loopReset();
        }
    }

    private void decode() throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        try {
            extractor.setDataSource(mFile.toString());
            int track = findVideoTrack(extractor);
            // The constructor already threw when no video track exists, so the index here is
            // valid.
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            // Configured with the surface, so releasing an output buffer with render set to true
            // draws it there.
            decoder.configure(format, mSurface, null, 0);
            decoder.start();
            int played = 0;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (!mStopped) {
                waitWhilePaused();
                if (!inputDone) {
                    int inputIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
                    if (inputIndex >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(inputIndex);
                        int size = extractor.readSampleData(buffer, 0);
                        // A negative size means the samples are used up: an empty end-of-stream
                        // buffer is queued, and input stops until a loop restart clears inputDone.
                        if (size < 0) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outputIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_USEC);
                // Negative indices (such as a timeout or a format or buffer change) carry no frame
                // and are skipped.
                if (outputIndex < 0) {
                    continue;
                }
                boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                // An end-of-stream buffer can be empty, and then it is released without being
                // drawn.
                boolean render = info.size != 0;
                if (render && mSpeedControl != null) {
                    // Called before the buffer is released, so the speed control can hold this
                    // frame until it is due.
                    mSpeedControl.preRender(info.presentationTimeUs);
                }
                decoder.releaseOutputBuffer(outputIndex, render);
                if (render && mDecodeCallback != null) {
                    // The time is converted to milliseconds, e.g. 33,366 us is reported as 33.
                    mDecodeCallback.onFrameCall(info.presentationTimeUs / 1000);
                }
                if (end) {
                    played++;
                    if (mDecodeCallback != null) {
                        mDecodeCallback.onOneLoopEnd();
                    }
                    // With mLoopCount 3, played reaches 1, 2, then 3 and the loop breaks on the
                    // third end; with 0 or less it never breaks.
                    if (mLoopCount > 0 && played >= mLoopCount) {
                        break;
                    }
                    // The pass restarts at the first sync sample, and the flush drops the codec's
                    // buffers and its end-of-stream state so that input can start again.
                    extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    inputDone = false;
                    decoder.flush();
                    if (mSpeedControl != null) {
                        mSpeedControl.loopReset();
                    }
                }
            }
        } finally {
            // The decoder is null when creating it threw, and then only the extractor is released.
            if (decoder != null) {
                decoder.stop();
                decoder.release();
            }
            extractor.release();
        }
    }
}
