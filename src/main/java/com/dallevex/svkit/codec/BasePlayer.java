/*
 * Runs two threads against one lock: control calls change mState, isPlaying and the pending seek
 * under mLock and wake the loop, while run() does all codec and extractor work on its own thread.
 * Seek requests are merged, so only the latest position is applied. The listener gets
 * decoderPrepared once, decodeOneFrame for each shown frame, decoderFinish at end of stream and
 * decoderDestroy after release; a failed prepare gives decoderError and no decoderDestroy.
 */
package com.dallevex.svkit.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import com.dallevex.svkit.codec.decode.DecoderStateListener;
import com.dallevex.svkit.pag.DecodeState;
import com.dallevex.svkit.pag.Frame;

import java.nio.ByteBuffer;

/**
 * Decodes one track of a file with MediaCodec on the thread that runs it (the players hand it to
 * a thread pool). start() lets the loop open the extractor and the codec, play()/pause() run and
 * hold decoding, seekTo() moves to a position in microseconds, stop() ends the loop and releases
 * everything. Frames are paced to the wall clock unless withoutSync() was called. Subclasses
 * choose the extractor, configure the codec and take each decoded buffer in render().
 */
public abstract class BasePlayer implements Runnable {
    /**
     * Each dequeue waits at most 10 ms, so one loop step with no buffers free takes about 20 ms
     * before stop or a new seek is seen.
     */
    private static final long TIMEOUT_US = 10000;

    public final String source;
    public MediaTrackSource mExtractor;
    public MediaCodec mCodec;
    public DecoderStateListener mStateListener;
    /**
     * Null until start() or another control call sets it; read outside the lock by the loop, hence
     * volatile.
     */
    public volatile DecodeState mState = null;
    public volatile boolean isPlaying = false;
    /**
     * Result of the last needReSeek: true means the codec was flushed and input restarted.
     */
    public boolean needFlush = true;
    /** Position the extractor really moved to at the last flushing seek, -1 before any. */
    public long realSeekStartTimeUs = -1;
    /** Wall-clock ms at which media time 0 would have been shown. */
    public long mStartTimeForSync;
    /**
     * Presentation time of the last shown frame; play() anchors the clock to it so playback
     * resumes where it paused.
     */
    public long currentPlayFrameTimeUs = 0;
    public boolean mSync = true;
    public final Object mLock = new Object();
    /**
     * -1 when none is pending; seekTo overwrites it, so two seeks before the loop reads it keep
     * only the second.
     */
    private long mPendingSeekUs = -1;
    /**
     * Touched only on the decode thread; while at least 0, frames before it are dropped and a
     * paused loop keeps decoding until one reaches it.
     */
    private long mSeekTargetUs = -1;
    /**
     * Set once the end-of-stream marker is queued; only a flushing seek clears it.
     */
    private boolean mInputDone = false;

    public BasePlayer(String source) {
        this.source = source;
    }

    public abstract MediaTrackSource initExtractor(String source);

    public abstract boolean configCodec(MediaCodec codec, MediaFormat format);

    public abstract String getTAG();

    public abstract boolean initRender();

    public abstract void initSpecParams(MediaFormat format);

    public abstract boolean check();

    public abstract long doSeekTo(long seekPosition);

    public abstract void render(ByteBuffer buffer, MediaCodec.BufferInfo info);

    public abstract void doneDecode();

    public abstract boolean needReSeek(long seekPosition);

    public void setStateListener(DecoderStateListener listener) {
        this.mStateListener = listener;
    }

    public void withoutSync() {
        mSync = false;
    }

    /**
     * Only moves null to START, so a later start() never undoes play, pause or stop.
     */
    public void start() {
        synchronized (mLock) {
            if (mState == null) {
                mState = DecodeState.START;
            }
            mLock.notifyAll();
        }
    }

    public void play() {
        synchronized (mLock) {
            isPlaying = true;
            mState = DecodeState.PLAYING;
            // Example: paused after the frame at 3,000,000 us, now T ms, anchor T - 3000, so a
            // frame at 3,033,333 us waits about 33 ms.
            mStartTimeForSync = System.currentTimeMillis() - currentPlayFrameTimeUs / 1000;
            mLock.notifyAll();
        }
        if (mStateListener != null) {
            mStateListener.decoderRunning();
        }
    }

    /**
     * Sets a state too, so pause() like play() also releases run()'s first wait without start().
     */
    public void pause() {
        synchronized (mLock) {
            isPlaying = false;
            mState = DecodeState.PAUSE;
            mLock.notifyAll();
        }
        if (mStateListener != null) {
            mStateListener.decoderPause();
        }
    }

    public void stop() {
        synchronized (mLock) {
            isPlaying = false;
            mState = DecodeState.STOP;
            mLock.notifyAll();
        }
    }

    public void seekTo(long positionUs) {
        synchronized (mLock) {
            mPendingSeekUs = positionUs;
            mLock.notifyAll();
        }
    }

    /**
     * A STOP seen before prepare returns at once, with no listener call and nothing to release.
     */
    @Override
    public void run() {
        synchronized (mLock) {
            while (mState == null) {
                waitLock();
            }
        }
        if (mState == DecodeState.STOP) {
            return;
        }
        if (!prepare()) {
            if (mStateListener != null) {
                mStateListener.decoderError("prepare failed: " + source);
            }
            releaseAll();
            return;
        }
        if (mStateListener != null) {
            mStateListener.decoderPrepared();
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // mState is read here without the lock; stop() also wakes any wait so this check ends the
        // loop.
        while (mState != DecodeState.STOP) {
            long seek;
            // Take and clear the pending seek under the lock, then apply it outside so flushing
            // the codec does not hold the lock.
            synchronized (mLock) {
                seek = mPendingSeekUs;
                mPendingSeekUs = -1;
            }
            if (seek >= 0) {
                applySeek(seek);
            }
            synchronized (mLock) {
                if (mState == DecodeState.STOP) {
                    break;
                }
                // Paused or finished: wait, unless a seek still has frames to reach.
                if ((!isPlaying || mState == DecodeState.FINISH) && mSeekTargetUs < 0 && mPendingSeekUs < 0) {
                    // After waking, the loop rereads the pending seek, so a seek made while paused
                    // or finished is applied before decoding.
                    waitLock();
                    continue;
                }
            }
            try {
                decodeStep(info);
            } catch (IllegalStateException e) {
                Log.e(getTAG(), "decode failed", e);
                if (mStateListener != null) {
                    mStateListener.decoderError(e.getMessage());
                }
                break;
            }
        }
        releaseAll();
        if (mStateListener != null) {
            mStateListener.decoderDestroy();
        }
    }

    /**
     * Order matters: the format feeds check and initSpecParams, its MIME type chooses the decoder,
     * and the codec is configured before the renderer is set up and the codec started. Any false
     * or exception gives false, and run() then releases whatever was already created.
     */
    private boolean prepare() {
        try {
            mExtractor = initExtractor(source);
            MediaFormat format = mExtractor.getFormat();
            if (format == null || !check()) {
                return false;
            }
            initSpecParams(format);
            mCodec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            if (!configCodec(mCodec, format) || !initRender()) {
                return false;
            }
            mCodec.start();
            return true;
        } catch (Exception e) {
            Log.e(getTAG(), "prepare failed", e);
            return false;
        }
    }

    private void applySeek(long seekPosition) {
        synchronized (mLock) {
            if (mState == DecodeState.STOP) {
                return;
            }
            // A paused seek becomes SEEKING with isPlaying still false, so the loop decodes just
            // until the target frame is shown and then waits again.
            mState = isPlaying ? DecodeState.PLAYING : DecodeState.SEEKING;
        }
        // Without a flush, frames already in the codec still come out and are dropped until the
        // target; mInputDone stays as it was.
        needFlush = needReSeek(seekPosition);
        if (needFlush) {
            mCodec.flush();
            mInputDone = false;
        }
        doSeekTo(seekPosition);
        mSeekTargetUs = seekPosition;
    }

    /**
     * Each call queues at most one input buffer and takes at most one output buffer, so input and
     * output move a step each per loop.
     */
    private void decodeStep(MediaCodec.BufferInfo info) {
        if (!mInputDone) {
            int inIndex = mCodec.dequeueInputBuffer(TIMEOUT_US);
            if (inIndex >= 0) {
                ByteBuffer inputBuffer = mCodec.getInputBuffer(inIndex);
                int size = mExtractor.readBuffer(inputBuffer);
                // A negative read means the track has ended, so an empty buffer with the
                // end-of-stream flag is queued instead of data.
                if (size < 0) {
                    mCodec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    mInputDone = true;
                } else {
                    mCodec.queueInputBuffer(inIndex, 0, size, mExtractor.getCurrentTimestamp(), 0);
                }
            }
        }
        int outIndex = mCodec.dequeueOutputBuffer(info, TIMEOUT_US);
        // Negative values are the codec's try-again and format or buffer change codes; all are
        // skipped and the loop tries again.
        if (outIndex < 0) {
            return;
        }
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            mCodec.releaseOutputBuffer(outIndex, false);
            // The end of stream also ends any seek still waiting for its target, so a paused loop
            // can wait again.
            mSeekTargetUs = -1;
            synchronized (mLock) {
                if (mState != DecodeState.STOP) {
                    mState = DecodeState.FINISH;
                }
                isPlaying = false;
            }
            if (mStateListener != null) {
                mStateListener.decoderFinish();
            }
            return;
        }
        if (mSeekTargetUs >= 0 && info.presentationTimeUs < mSeekTargetUs) {
            // Frames between the key frame and the seek target are decoded but not shown.
            mCodec.releaseOutputBuffer(outIndex, false);
            return;
        }
        boolean seeking = mSeekTargetUs >= 0;
        mSeekTargetUs = -1;
        // The first frame shown after a seek re-anchors the clock: a target at 5,000,000 us shown
        // at T ms gives anchor T - 5000, so it plays on from there without a wait.
        if (seeking) {
            mStartTimeForSync = System.currentTimeMillis() - info.presentationTimeUs / 1000;
        } else if (mSync) {
            // Example: a frame at 2,000,000 us with 1,950 ms elapsed sleeps 50 ms; a late frame
            // gets a negative wait and is shown at once, not dropped.
            long waitMs = info.presentationTimeUs / 1000 - (System.currentTimeMillis() - mStartTimeForSync);
            if (waitMs > 0) {
                try {
                    Thread.sleep(waitMs);
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag, so the next waitLock throws at once and turns the
                    // state to STOP.
                    Thread.currentThread().interrupt();
                }
            }
        }
        ByteBuffer outputBuffer = mCodec.getOutputBuffer(outIndex);
        if (outputBuffer != null) {
            // Limits the buffer to the bytes this frame holds before render reads it.
            outputBuffer.position(info.offset);
            outputBuffer.limit(info.offset + info.size);
        }
        render(outputBuffer, info);
        currentPlayFrameTimeUs = info.presentationTimeUs;
        if (mStateListener != null) {
            // frame.buffer is the codec's own output buffer and is handed back to the codec right
            // after this call, so a listener must copy what it keeps.
            Frame frame = new Frame();
            frame.buffer = outputBuffer;
            frame.bufferInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
            mStateListener.decodeOneFrame(frame);
        }
        // Renders to the surface when the codec was configured with one; ignored otherwise.
        mCodec.releaseOutputBuffer(outIndex, true);
    }

    /**
     * Fields are nulled after release, so a second call skips them; doneDecode runs every time.
     */
    private void releaseAll() {
        if (mCodec != null) {
            try {
                // An IllegalStateException from stop is ignored so release() and the extractor
                // cleanup still run.
                mCodec.stop();
            } catch (IllegalStateException ignored) {
            }
            mCodec.release();
            mCodec = null;
        }
        if (mExtractor != null) {
            mExtractor.stop();
            mExtractor = null;
        }
        doneDecode();
    }

    /**
     * Waits with no timeout and relies on the control methods' notifyAll; an interrupt is taken as
     * STOP, which ends the loop.
     */
    private void waitLock() {
        try {
            mLock.wait();
        } catch (InterruptedException e) {
            mState = DecodeState.STOP;
        }
    }
}
