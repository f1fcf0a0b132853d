/*
 * Decodes the first audio track of a file with MediaCodec on its own thread and passes each
 * decoded chunk to an IAudioRender under this player's id. The constructor probes sample rate and
 * channel count. start() spawns the thread whose run() calls play() and then loopDecode(). stop()
 * raises mIsStopRequested and blocks on mStopLock until run() sets mStopped in its finally block.
 * Pause, stop and the loop count are flags that the decode loop reads on every pass, and
 * FrameCallback receives resetFirstFrame, preRender and loopReset along the way.
 */
package com.dallevex.mint.decode.hard;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.decode.api.FrameCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AudioPlayer implements Runnable {
    private static final String TAG = "AudioDecoder";

    private final File mSourceFile;
    private final FrameCallback mFrameCallback;
    /**
     * Non-null from start() until stop() has seen the thread finish. start() uses it to refuse a
     * second concurrent thread.
     */
    private Thread mThread;

    private IAudioRender mAudioRender;
     // used for synchronization, notify in the AudioPlayer thread.
    private final Object mStopLock = new Object();
     // used for synchronization, access and set both in the AudioPlayer thread and other threads
    private volatile boolean mIsStopRequested;
    // used for synchronization, guarded by mStopLock, set in the AudioPlayer thread.
    private boolean mStopped = false;

     // accessed only in the AudioPlayer thread.
    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

    /**
     * Read once in the constructor and passed to the render in start(). Both stay 0 if the file
     * cannot be opened there.
     */
    private int mSampleRate;
    private int mChannelCount;
    private int mId;

    /**
     * Polled by the decode loop. While it is true the loop sleeps instead of feeding or draining
     * the codec.
     */
    private volatile boolean mIsPausing = false;

    /**
     * Decremented at each end of stream while it is above 1, and the change persists: after a run
     * with 3 it is 1, so a later start() plays once unless setLoopCount is called again.
     */
    private int mLoopCount = 1;
    /**
     * Only forwarded to the render's configure call in start(), so it takes effect only if set
     * before start().
     */
    private boolean mNeedPushAudioStream;
    /**
     * Enables per-buffer debug logs in loopDecode for all instances.
     */
    public static boolean LOGGING = false;

    public void setPushAudioStream(boolean isPush) {
        this.mNeedPushAudioStream = isPush;
    }

    public boolean isPushAudioStream() {
        return mNeedPushAudioStream;
    }

    public void setAudioRender(IAudioRender audioRender) {
        mAudioRender = audioRender;
    }

    /**
     * select audio track index.
     */
    public static int selectTrack(MediaExtractor extractor) {
        // Select the first audio track we find, ignore the rest.
        int numTracks = extractor.getTrackCount();
        // Returns the first track whose MIME type starts with audio/, or -1, so with several audio
        // tracks the lowest index wins.
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/")) {
                MintLog.info(TAG, "Extractor selected track " + i + " (" + mime + "): " + format);
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens the file only to read format values and then releases the extractor; play() reopens it
     * on the decode thread. A missing audio track throws out of the constructor, while an
     * IOException is only printed.
     */
    public AudioPlayer(File sourceFile, FrameCallback frameCallback, int id) {
        mSourceFile = sourceFile;
        mFrameCallback = frameCallback;
        mId = id;

        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(sourceFile.toString());
            int trackIndex = selectTrack(extractor);
            if (trackIndex < 0) {
                throw new RuntimeException("No audio track found in " + mSourceFile);
            }
            extractor.selectTrack(trackIndex);
            MediaFormat format = extractor.getTrackFormat(trackIndex);

            mSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            mChannelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
    }

    /**
     * Refused while paused or while the decoding thread is still running; a thread that has
     * already ended is cleaned up through stop() first. The render starts after the decoding
     * thread, using the values read in the constructor.
     */
    public void start() {
        if (mIsPausing) {
            MintLog.error(TAG, "is pausing, not allow start.");
            return;
        }

        // A thread that ended on its own has already set mStopped, so stop() returns at once and
        // clears mThread and the render before the restart.
        if (mThread != null && !mThread.isAlive()) {
            stop();
        }
        if (mThread != null) {
            MintLog.info(TAG, "thread has start. can't start.");
            return;
        }

        // mStopped must be reset before the thread starts, or a stop() right after start() could
        // see the old true value and return before the decoder has shut down.
        mFrameCallback.resetFirstFrame();
        synchronized (mStopLock) {
            mStopped = false;
        }
        mIsStopRequested = false;
        mThread = new Thread(this, TAG);
        mThread.start();
        // Runs on the caller's thread after the decode thread has started, so the two can overlap.
        if (mAudioRender != null) {
            mAudioRender.configure(mId, mSampleRate, mChannelCount, mNeedPushAudioStream);
        }
    }

    /**
     * Requests that the player stop.
     * <p>
     * Called from arbitrary thread.
     */
    public void stop() {
        if (mThread == null) {
            MintLog.error(TAG, "thread has stop.");
            return;
        }

        // The loop checks this flag at the top of each pass, after at most two 10 ms dequeue waits
        // or one 300 ms pause sleep. The stop check comes before the pause check, so stopping also
        // works while paused.
        mIsStopRequested = true;
        // wait for the AudioPlayer compelete.
        synchronized (mStopLock) {
            // Looping on mStopped covers spurious wakeups. Interrupts are ignored, so the caller
            // keeps waiting until run() finishes.
            while (!mStopped) {
                try {
                    mStopLock.wait();
                } catch (InterruptedException ie) {
                    // discard
                }
            }
        }
        // Cleared only after the thread has ended, which lets start() create a new one.
        mThread = null;
        if (mAudioRender != null) {
            mAudioRender.stop(mId);
        }
    }

    public void pause() {
        if (mIsPausing) {
            return;
        }
        // Only sets a flag: the render is not told, and start() refuses to run until resume()
        // clears it.
        mIsPausing = true;
    }

    public void resume() {
        if (mIsPausing) {
            mIsPausing = false;
        }
    }

    /**
     * Sets the desired loop count; -1 loops forever.
     */
    public void setLoopCount(int count) {
        // Any value other than -1 that is 1 or less ends playback at the first end of stream. For
        // example, 3 gives three passes: 3→2 loop, 2→1 loop, then stop.
        mLoopCount = count;
    }

    public void setVolume(int volume) {
        if (mAudioRender != null) {
            mAudioRender.setVolume(mId, volume);
        }
    }

    /**
     * Decodes the audio stream, writing the decoded data to the audio render.
     * <p>
     * Does not return until playback is complete, or a stop is requested.
      */
    private void play() throws IOException {
        // Runs on the decode thread. The finally block releases the decoder and extractor however
        // loopDecode exits, whether by end of playback, a stop request or an exception.
        if (!mSourceFile.canRead()) {
            throw new FileNotFoundException("Unable to read " + mSourceFile);
        }

        MediaExtractor extractor = null;
        MediaCodec decoder = null;

        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(mSourceFile.toString());

            int trackIndex = selectTrack(extractor);
            if (trackIndex < 0) {
                throw new RuntimeException("No video track found in " + mSourceFile);
            }
            extractor.selectTrack(trackIndex);

            MediaFormat format = extractor.getTrackFormat(trackIndex);

            // Configured with no surface, so output arrives in byte buffers that loopDecode copies
            // out.
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();

            loopDecode(extractor, trackIndex, decoder, mFrameCallback);

        } finally {
            // release everything we grabbed
            if (decoder != null) {
                decoder.stop();
                decoder.release();
            }
            if (extractor != null) {
                extractor.release();
            }
        }
    }


    private void loopDecode(MediaExtractor extractor, int trackIndex, MediaCodec decoder, FrameCallback frameCallback) {

        // firstInputTimeNsec is -1 until the first input is queued, then holds that time, and is
        // set to 0 once the startup lag has been logged at the first output.
        int inputChunk = 0;
        long firstInputTimeNsec = -1;
        boolean outputDone = false;
        boolean inputDone = false;

        // Uses the array-based buffer API. The output array is re-read whenever the codec reports
        // changed buffers or format, because output indices refer to the current array.
        ByteBuffer[]  decodeInputBuffers = decoder.getInputBuffers();
        ByteBuffer[]  decodeOutputBuffers = decoder.getOutputBuffers();

        while ( !outputDone ) {

            if (LOGGING) {
                MintLog.debug(TAG, "loop");
            }

            if (mIsStopRequested) {
                MintLog.info(TAG, "Stop requested");
                return;
            }

            // While paused, each pass only sleeps 300 ms and calls resetFirstFrame. Input already
            // queued stays inside the codec.
            if(mIsPausing) {
                if(frameCallback != null) {
                    frameCallback.resetFirstFrame();
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            // Feed more data to the decoder.
            if (!inputDone) {
                // Waits up to 10 ms (the timeout is in microseconds) for a free input buffer. A
                // negative index just skips feeding on this pass.
                int inputBufIndex = decoder.dequeueInputBuffer(10000);
                if (inputBufIndex >= 0) {
                    if (firstInputTimeNsec == -1) {
                        firstInputTimeNsec = System.nanoTime();
                    }

                    int chunkSize = extractor.readSampleData(decodeInputBuffers[inputBufIndex], 0);
                    if (chunkSize < 0) {
                        // End of stream -- send empty frame with EOS flag set.
                        decoder.queueInputBuffer(inputBufIndex, 0, 0, 0L,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                        MintLog.info(TAG, "sent input EOS");
                    } else {
                        // A sample from another track is logged but still queued.
                        if (extractor.getSampleTrackIndex() != trackIndex) {
                            MintLog.warn(TAG, "WEIRD: got sample from track " +
                                    extractor.getSampleTrackIndex() + ", expected " + trackIndex);
                        }
                        long presentationTimeUs = extractor.getSampleTime();

                        decoder.queueInputBuffer(inputBufIndex, 0, chunkSize,
                                presentationTimeUs, 0 /*flags*/);
                        if (LOGGING) {
                            MintLog.debug(TAG, "submitted frame " + inputChunk + " to dec, size=" +
                                    chunkSize);
                        }
                        inputChunk++;
                        // Moves to the next sample only after this one is queued. Past the last
                        // sample, readSampleData returns a negative size, which takes the EOS
                        // branch.
                        extractor.advance();
                    }
                } else {
                    // Input buffer not available, so we must be waiting for output (or done).
                    MintLog.info(TAG, "input buffer not available");
                }
            }

            // Check for output from the decoder.  We want to do this on every loop to avoid
            // the possibility of stalling the pipeline.
            if (!outputDone) {
                // The INFO_ codes are negative, so they must be tested before the generic negative
                // check that throws.
                int decoderStatus = decoder.dequeueOutputBuffer(mBufferInfo, 10000);
                if (decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                    MintLog.info(TAG, "no output from decoder available");
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    decodeOutputBuffers = decoder.getOutputBuffers();
                    MintLog.info(TAG, "decoder output buffers changed");
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    decodeOutputBuffers = decoder.getOutputBuffers();
                    MediaFormat newFormat = decoder.getOutputFormat();
                    MintLog.info(TAG, "decoder output format changed: " + newFormat);
                } else if (decoderStatus < 0) {
                    throw new RuntimeException(
                            "unexpected result from decoder.dequeueOutputBuffer: " + decoderStatus);
                } else { // decoderStatus >= 0
                    if (firstInputTimeNsec != 0) {
                        // Log the delay from the first buffer of input to the first buffer
                        // of output.
                        long nowNsec = System.nanoTime();
                        MintLog.debug(TAG, "startup lag " + ((nowNsec - firstInputTimeNsec) / 1000000.0) + " ms");
                        firstInputTimeNsec = 0;
                    }
                    boolean doLoop = false;
                    if (LOGGING) {
                        MintLog.debug(TAG, "surface decoder given buffer " + decoderStatus +
                                " (size=" + mBufferInfo.size + "), presentationTimeUs=" +
                                mBufferInfo.presentationTimeUs);
                    }
                    // -1 keeps looping; counts above 1 are decremented and loop; anything else
                    // ends the outer loop after this buffer has been handled.
                    if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        MintLog.info(TAG, "output EOS");
                        if (mLoopCount == -1) {
                            doLoop = true;
                        } else if (mLoopCount > 1) {
                            mLoopCount--;
                            doLoop = true;
                        } else {
                            outputDone = true;
                        }
                    }

                    // An empty buffer skips preRender. The same flag is passed to
                    // releaseOutputBuffer.
                    boolean doRender = (mBufferInfo.size != 0);

                    long presentationTimeUs = mBufferInfo.presentationTimeUs;
                    if (doRender && frameCallback != null) {
                        frameCallback.preRender(presentationTimeUs);
                    }

                    if (mAudioRender != null) {
                        ByteBuffer buf = decodeOutputBuffers[decoderStatus];
                        // The bytes are copied out before releaseOutputBuffer hands the buffer
                        // back to the codec. clear() resets position and limit for its next use,
                        // and without a render the decoded data is dropped.
                        final byte[] chunk = new byte[mBufferInfo.size];
                        buf.get(chunk); // Read the buffer all at once
                        buf.clear(); // reset the buffer before handing it back to the codec
                        mAudioRender.writeAudio(mId, chunk, 0, mBufferInfo.size);
                    }

                    decoder.releaseOutputBuffer(decoderStatus, doRender);
                    // Rewinds to the first sync sample, flushes the codec's pending data and
                    // clears inputDone so feeding resumes on the next pass.
                    if (doLoop) {
                        MintLog.info(TAG, "Reached EOS, looping");
                        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                        decoder.flush();
                        if (frameCallback != null) {
                            frameCallback.loopReset();
                        }
                        inputDone = false;
                    }

                }
            }
        }
    }

    @Override
    public void run() {
        // Exceptions from play() are only logged. The finally block sets mStopped and notifies in
        // every case, so stop() is released whether playback finished, failed or was stopped.
        try {
            play();
        } catch (Exception e) {
            MintLog.error(TAG, "run, catch %s", e);
            e.printStackTrace();
        } finally {
            synchronized (mStopLock) {
                mStopped = true;
                mStopLock.notifyAll();
            }
        }
    }
}
