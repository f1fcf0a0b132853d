package audio.decode;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.decode.api.FrameCallback;

import app.log2.Logger2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes the first audio track of a file on a background thread and hands the
 * decoded data to an {@link IAudioRender}, looping as often as configured.
 */
public class AudioDecoder2  implements Runnable{
    private static final String TAG = "AudioDecoder";

    /**
     * Static, so it switches verbose logging for every decoder instance.
     */
    public static boolean sVerbose = false;           // lots of logging

    private volatile boolean stopRequested;

    private final File mSource;

    // for each chunk of audio
    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

    private int mRenderId;

    private final FrameCallback mCallback;

    private int mSampleRate;

    private int mChannelCount;

    private IAudioRender mRender;

    private volatile boolean mPausing = false;

    private Thread mThread;

    private boolean mMix;

    /**
     * -1 loops forever. A value n > 1 plays the file n times, for example 3 gives two rewinds and
     * then a stop. 1 or less plays once.
     */
    private int mRepeatTime = 1;

    private final Object mLock = new Object();

    /**
     * Set only by run() when decoding ends, including by exception. stop() waits on mLock until it
     * is true.
     */
    private boolean mFin = false;

    /**
     * Prepares the audio decoder.
     */
    public AudioDecoder2(File sourceFile, FrameCallback callback, int renderId) {
        mSource = sourceFile;
        mCallback = callback;
        this.mRenderId = renderId;

        // This extractor is opened only to read the sample rate and channel count that start
        // passes to configure. On IOException both stay 0. A file with no audio track throws from
        // the constructor.
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(mSource.toString());
            int trackIndex = findAudioTrack(extractor);
            if (trackIndex < 0) {
                throw new RuntimeException("No audio track found in " + mSource);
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
     * Returns the index of the first audio track found.
     */
    public static int findAudioTrack(MediaExtractor extractor) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/")) {
                Logger2.info(TAG, "Extractor selected track " + i + " (" + mime + "): " + format);
                return i;
            }
        }

        return -1;
    }

    /**
     * Work loop.  We execute here until playback is complete or we are told to stop.
     */
    private void decodeLoop(MediaExtractor extractor, int trackIndex, MediaCodec decoder, FrameCallback frameCallback) {
        // Each dequeue waits at most 10 ms, so stopRequested and mPausing are checked again within
        // about 20 ms per pass.
        final int TIMEOUT_USEC = 10000;
        ByteBuffer[] decoderInputBuffers = decoder.getInputBuffers();
        ByteBuffer[] decoderOutputBuffers = decoder.getOutputBuffers();
        int inputChunk = 0;
        // -1 means no input has been queued yet. 0 means the startup lag has already been logged.
        long firstInputTimeNsec = -1;

        boolean outputDone = false;
        boolean inputDone = false;
        while (!outputDone) {
            if (sVerbose) {
                Logger2.debug(TAG, "loop");
            }
            // Checked before the pause test, so stop() also works while paused, within one 300 ms
            // sleep.
            if (stopRequested) {
                Logger2.info(TAG, "Stop requested");
                return;
            }

            // check audio paused state
            if (mPausing) {
                // While paused the codec keeps its state. The loop polls every 300 ms and resets
                // the first frame on each pass. Interrupts do not end the pause.
                if(frameCallback!=null) {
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
                int inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
                if (inputBufIndex >= 0) {
                    if (firstInputTimeNsec == -1) {
                        firstInputTimeNsec = System.nanoTime();
                    }
                    ByteBuffer inputBuf = decoderInputBuffers[inputBufIndex];
                    // Read the sample data into the ByteBuffer.
                    int chunkSize = extractor.readSampleData(inputBuf, 0);
                    if (chunkSize < 0) {
                        // End of stream -- send empty frame with EOS flag set.
                        decoder.queueInputBuffer(inputBufIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                        Logger2.info(TAG, "sent input EOS");
                    } else {
                        if (extractor.getSampleTrackIndex() != trackIndex) {
                            Logger2.warn(TAG, "WEIRD: got sample from track " + extractor.getSampleTrackIndex() + ", expected " + trackIndex);
                        }
                        long presentationTimeUs = extractor.getSampleTime();

                        decoder.queueInputBuffer(inputBufIndex, 0, chunkSize, presentationTimeUs, 0 /*flags*/);
                        if (sVerbose) {
                            Logger2.debug(TAG, "submitted frame " + inputChunk + " to dec, size=" + chunkSize);
                        }
                        inputChunk++;

                        extractor.advance();
                    }
                } else {
                    Logger2.info(TAG, "input buffer not available");
                }
            }

            if (!outputDone) {
                int decoderStatus = decoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
                if (decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                    Logger2.info(TAG, "no output from decoder available");
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    decoderOutputBuffers = decoder.getOutputBuffers();
                    Logger2.info(TAG, "decoder output buffers changed");
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    decoderOutputBuffers = decoder.getOutputBuffers();
                    MediaFormat newFormat = decoder.getOutputFormat();
                    Logger2.info(TAG, "decoder output format changed: " + newFormat);
                } else if (decoderStatus < 0) {
                    // Any other negative status ends decoding. run() catches the exception, logs
                    // it and sets mFin.
                    throw new RuntimeException("unexpected result from decoder.dequeueOutputBuffer: " + decoderStatus);
                } else { // decoderStatus >= 0
                    if (firstInputTimeNsec != 0) {
                        // Log the delay from the first buffer of input to the first buffer
                        // of output.
                        long nowNsec = System.nanoTime();
                        Logger2.debug(TAG, "startup lag " + ((nowNsec - firstInputTimeNsec) / 1000000.0) + " ms");
                        firstInputTimeNsec = 0;
                    }
                    if (sVerbose) {
                        Logger2.debug(TAG, "surface decoder given buffer " + decoderStatus + " (size=" + mBufferInfo.size + ")" + ", presentationTimeUs=" + mBufferInfo.presentationTimeUs);
                    }
                    int loop = 0;
                    boolean eos = (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    if (eos) {
                        Logger2.info(TAG, "output EOS");

                        if (mRepeatTime == -1) {
                            // Only nonzero matters. It marks that the file should rewind after
                            // this buffer.
                            loop = 11;
                        } else {
                            if (mRepeatTime > 1) {
                                loop = 11;
                                mRepeatTime--;
                            } else {
                                loop = 0;
                                // Output stops only on the last pass, and the loop then ends.
                                outputDone = true;
                            }
                        }
                    }

                    boolean doRender = (mBufferInfo.size != 0);

                    long presentationTimeUs = mBufferInfo.presentationTimeUs;
                    if (doRender && frameCallback != null) {
                        frameCallback.preRender(presentationTimeUs);
                    }

                    if(mRender!=null){
                        ByteBuffer outBuff = decoderOutputBuffers[decoderStatus];
                        // Copied before releaseOutputBuffer, because the codec reuses the buffer
                        // once it is released. A zero-size EOS buffer is still written, as an
                        // empty array.
                        byte[] buf = new byte[mBufferInfo.size];
                        outBuff.get(buf);
                        outBuff.clear();
                        mRender.writeAudio(mRenderId, buf, 0, mBufferInfo.size);
                    }

                    decoder.releaseOutputBuffer(decoderStatus, doRender);
                    if (loop != 0) {
                        Logger2.info(TAG, "Reached EOS, looping");
                        // Rewinds to the first sync sample. flush() drops queued input and output,
                        // so it must follow the release above.
                        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                        decoder.flush();        // reset decoder state
                        if (frameCallback != null) {
                            frameCallback.loopReset();
                        }
                        inputDone = false;
                    }
                }
            }
        }

    }

    /**
     * Decodes the audio track of the source file until playback is complete or it is told to stop.
     */
    private void decodeFile() throws IOException {
        // The MediaExtractor error messages aren't very useful.  Check to see if the input
        // file exists so we can throw a better one if it's not there.
        if (!mSource.canRead()) {
            throw new FileNotFoundException("Unable to read " + mSource);
        }

        MediaExtractor extractor = null;
        MediaCodec decoder = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(mSource.toString());

            int trackIndex = findAudioTrack(extractor);
            if (trackIndex < 0) {
                throw new RuntimeException("No video track found in " + mSource);
            }
            extractor.selectTrack(trackIndex);
            MediaFormat format = extractor.getTrackFormat(trackIndex);

            // Create a MediaCodec decoder, and configure it with the MediaFormat from the
            // extractor.
            String mime = format.getString(MediaFormat.KEY_MIME);
            decoder = MediaCodec.createDecoderByType(mime);
            decoder.configure(format, null, null, 0);
            decoder.start();
            decodeLoop(extractor, trackIndex, decoder, mCallback);
        } finally {
            // release everything we grabbed
            if (decoder != null) {
                // Runs on normal return, on a stop request and on exceptions, so the codec and
                // extractor are always released.
                decoder.stop();
                decoder.release();
            }
            if (extractor != null) {
                extractor.release();
            }
        }
    }

    public void pause() {
        if (!mPausing) {
            mPausing = true;

        }
    }

    public void resume() {
        if (mPausing) {
            mPausing = false;
        }
    }

    public void setRender(IAudioRender render) {
        this.mRender = render;
    }

    public void setLoopCount(int count) {
        mRepeatTime = count;
    }

    public void setMix(boolean mix) {
        mMix = mix;
    }

    public void setVolume(int vol) {
        if (mRender != null) {
            mRender.setVolume(mRenderId, vol);
        }
    }

    /**
     * Starts the background decoder thread and the audio render.
     */
    public void start() {
        // Refuses while paused or while the decode thread is still running. A thread that has
        // already ended is cleaned up through stop() first.
        if (mPausing) {
            Logger2.error(TAG,"is pausing, not allow start.");
            return;
        }
        if (mThread != null && !mThread.isAlive()) {
            stop();
        }
        if (mThread != null) {
            Logger2.info(TAG,"thread has start. can't start.");
            return;
        }
        // mCallback must not be null here, even though decodeLoop accepts a null callback.
        mCallback.resetFirstFrame();
        stopRequested = false;
        synchronized (mLock) {
            // Reset under the lock before the thread starts, so stop() cannot see the previous
            // run's true value.
            mFin = false;
        }
        mThread = new Thread(this, "AudioDecoder");
        mThread.start();

        if(mRender!=null){
            // The decode thread is already running, so its first writeAudio calls can arrive
            // before configure.
            mRender.configure(mRenderId, mSampleRate, mChannelCount, mMix);
        }
    }

    @Override
    public void run() {
        try {
            decodeFile();
        } catch (Exception e) {
            Logger2.errorFormat(TAG, "run, catch %s", e);
            e.printStackTrace();
        } finally {
            synchronized (mLock) {
                mFin = true;
                mLock.notifyAll();
            }
        }
    }

    /**
     * Stops the decoder thread, waits for it to finish and stops the render.
     */
    public void stop() {
        // If the thread was never started, this only logs. The render is not stopped.
        if (mThread != null) {
            stopRequested = true;
            synchronized (mLock) {
                // The loop guards against spurious wakeups. Interrupts are ignored, so this
                // returns only after run() has finished.
                while (!mFin) {
                    try {
                        mLock.wait();
                    } catch (InterruptedException ie) {
                        // not expected
                    }
                }
            }

            mThread = null;

            if (mRender != null) {
               mRender.stop(mRenderId);
            }
        }else {
            Logger2.error(TAG,"thread has stop.");
        }
    }

}
