/*
 * Runs a MediaCodec encoder on its own thread, fed by a frame queue. Producers call encodeOneFrame
 * or endOfStream to append to mFrames and wake the loop through mLock. run alternates between
 * feeding the head frame to the codec and draining encoded output into the Muxer until an output
 * buffer carries the end-of-stream flag. Subclasses choose the MIME type and configuration,
 * whether frames are copied into input buffers (encodeManually), and how tracks and data reach the
 * muxer. init must run before run so that mCodec exists.
 */
package com.dallevex.svkit.codec.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import com.dallevex.svkit.codec.Muxer;
import com.dallevex.svkit.pag.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class AbstractEncoder implements Runnable {
    public final String TAG = getTag();
    public static final long MICROSECS_PER_SEC = 1000000L;
    public static final int BYTES_PER_SHORT = 2;
    public ByteBuffer[] mOutputBuffers;
    public ByteBuffer[] mInputBuffers;
    public MediaCodec mCodec;
    public Muxer mMuxer;
    /**
     * Cleared only in done, after the codec is released; while true, loopEncode keeps going.
     */
    public boolean mRunning = true;
    /**
     * Pending frames, guarded by their own monitor; index 0 is always the next frame to encode,
     * and a frame with a null buffer marks end of input.
     */
    public final ArrayList<Frame> mFrames = new ArrayList<>();
    public final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    public final Object mLock = new Object();

    public EncoderStateListener mStateListener;
    /**
     * Set only by drain, once an output buffer carries BUFFER_FLAG_END_OF_STREAM; it ends both
     * drain and loopEncode.
     */
    public boolean mIsEOS = false;

    /**
     * Total length in microseconds, the denominator of encode progress; 0 turns off progress
     * callbacks.
     */
    public long duration;

    /**
     * Queues the frame, wakes the encode thread and then sleeps the caller for frameWaitTimeMs,
     * which throttles producers to about one frame per 20 ms by default.
     */
    public void encodeOneFrame(Frame frame) {
        synchronized (mFrames) {
            mFrames.add(frame);
        }
        notifyGo();
        try {
            Thread.sleep(frameWaitTimeMs());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public long frameWaitTimeMs() {
        return 20;
    }

    /**
     * Appends a frame whose buffer is null; loopEncode turns it into an end-of-stream input flag
     * or a signalEndOfInputStream call.
     */
    public void endOfStream() {
        synchronized (mFrames) {
            new StringBuilder().append("add last mFrames size: ").append(mFrames.size());
            Frame endFrame = new Frame();
            endFrame.buffer = null;
            mFrames.add(endFrame);

            notifyGo();
        }
    }

    @Override
    public void run() {
        // done only runs after loopEncode exits, so the muxer and codec are released once all
        // output has been drained.
        loopEncode();
        done();
    }

    public void init(Muxer muxer) {
        mMuxer = muxer;
        initCodec();
    }

    /**
     * Releases the muxer before stopping the codec, then clears mRunning and reports
     * encoderFinish; any exception is printed and swallowed, which also skips the remaining steps.
     */
    private void done() {
        try {
            release(mMuxer);

            mCodec.stop();
            mCodec.release();
            mRunning = false;

            if (mStateListener != null) {
                mStateListener.encoderFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The subclass configures the codec before start, as MediaCodec requires; the buffer arrays
     * can only be fetched after start.
     */
    private void initCodec() {
        try {
            mCodec = MediaCodec.createEncoderByType(encodeType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        configEncoder(mCodec);
        mCodec.start();
        mOutputBuffers = mCodec.getOutputBuffers();
        mInputBuffers  = mCodec.getInputBuffers();
    }

    public abstract void configEncoder(MediaCodec codec);
    /**
     * Constant-quality mode is set only on Lollipop and later; older devices configure with the
     * format as given. No surface or crypto is attached.
     */
    public void configEncoderWithCQ(MediaCodec codec, MediaFormat format) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void configEncoderWithVBR(MediaCodec codec, MediaFormat format) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    /**
     * Each pass waits if the queue is empty, handles at most one frame and then drains whatever
     * output is ready.
     */
    private void loopEncode() {
        while (mRunning && !mIsEOS) {
            boolean empty;
            synchronized (mFrames) {
                empty = mFrames.isEmpty();
            }
            if (empty) {
                // Bounded to one second, so a notify that arrives before the wait begins costs at
                // most that delay.
                justWait();
            }
            Frame frame = null;
            synchronized (mFrames) {
                new StringBuilder().append("mFrames size: ").append(mFrames.size());
                if (mFrames.size() > 0) {
                    frame = mFrames.get(0);
                }
            }
            if (frame != null) {
                // The frame is removed only once encode has queued it, so a frame that gets no
                // input buffer stays at the head and is retried on the next pass.
                if (encodeManually()) {
                    if (encode(frame)) {
                        synchronized (mFrames) {
                            mFrames.remove(0);
                        }
                    }
                } else {
                    // In this mode frame data is not copied here; the frame is dropped from the
                    // queue, and only the null-buffer end marker has an effect.
                    synchronized (mFrames) {
                        mFrames.remove(0);
                    }
                    if (frame.buffer == null) { // 将EOS发送给编码器
                        Log.e(TAG, "发送编码结束标志");
                        mCodec.signalEndOfInputStream();
                    }
                }
            }

            // Draining after every step keeps output buffers free, so the blocking
            // dequeueInputBuffer in encode can get a buffer.
            drain();
        }
    }

    public abstract boolean encodeManually();

    private void justWait() {
        try {
            synchronized (mLock) {
                mLock.wait(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyGo() {
        try {
            synchronized (mLock) {
                mLock.notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean encode(Frame frame) {
        // A timeout of -1 blocks until the codec frees an input buffer.
        int inputBufferIndex = mCodec.dequeueInputBuffer(-1);
        new StringBuilder().append("dequeueInputBuffer: ").append(inputBufferIndex);
        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = mInputBuffers[inputBufferIndex];
            inputBuffer.clear();
            if (frame.buffer != null) {
                // Copies the frame's remaining bytes, moving the frame buffer's position up to its
                // limit.
                inputBuffer.put(frame.buffer);
            }
            // A null buffer or a size of 0 or less queues an empty buffer with the end-of-stream
            // flag; for example, the frame from endOfStream takes this branch.
            if (frame.buffer != null && frame.bufferInfo.size > 0) {
                frame.buffer.flip();
                frame.buffer.mark();
                mCodec.queueInputBuffer(inputBufferIndex, 0, frame.bufferInfo.size,
                        frame.bufferInfo.presentationTimeUs, 0);
            } else {
                mCodec.queueInputBuffer(inputBufferIndex, 0, 0,
                        frame.bufferInfo.presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }

            if (frame.buffer != null) {
                frame.buffer.clear();
            }
            return true;
        }

        return false;
    }

    private void drain() {
        while (!mIsEOS) {
            // Waits at most 1000 microseconds for output before reporting INFO_TRY_AGAIN_LATER.
            int status = mCodec.dequeueOutputBuffer(mBufferInfo, 1000);
            new StringBuilder().append("dequeueOutputBuffer index: ").append(status);
            switch (status) {
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    // No output ready: return to loopEncode so it can feed more input.
                    return;

                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    // Older API levels replace the output buffer array; indexes from later
                    // dequeues refer to the new array.
                    mOutputBuffers = mCodec.getOutputBuffers();
                    break;

                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    MediaFormat outputFormat = mCodec.getOutputFormat();
                    // The output format is known only at this point, so the muxer track is added
                    // here, before any sample is written.
                    addTrack(mMuxer, outputFormat);
                    if (mStateListener != null) {
                        mStateListener.encodeStart();
                    }
                    break;

                default:
                    boolean eos = (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    if (eos) {
                        Log.e(TAG, "编码结束");
                    }

                    // Buffers whose flags equal exactly CODEC_CONFIG are released without being
                    // written; the format passed to addTrack carries that data.
                    if (mBufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                        mCodec.releaseOutputBuffer(status, false);
                        continue;
                    }

                    if (mBufferInfo.size != 0) {
                        ByteBuffer encodeData = mOutputBuffers[status];
                        // Limits the buffer to the valid window [offset, offset + size) before it
                        // is handed to writeData.
                        encodeData.position(mBufferInfo.offset);
                        encodeData.limit(mBufferInfo.offset + mBufferInfo.size);

                        if (!mIsEOS) {
                            writeData(mMuxer, encodeData, mBufferInfo);
                            new StringBuilder().append("write pts: ").append(mBufferInfo.presentationTimeUs);

                            // 每次往Muxer写新数据的时候，回调重算进度
                            if (duration != 0) {
                                // For example, pts 2,500,000 with duration 10,000,000 gives
                                // progress 0.25.
                                float progress = ((float)mBufferInfo.presentationTimeUs / duration);
                                if (mStateListener != null) {
                                    mStateListener.encodeProgress(progress);
                                }
                            }
                        }
                    }

                    // The buffer goes back to the codec before mIsEOS is set, so the last buffer
                    // is released too.
                    mCodec.releaseOutputBuffer(status, false);
                    if (eos) {
                        mIsEOS = true;
                    }
                    break;
            }
        }
    }

    /**
     * Subclass hooks to register the encoded track and write one sample into the muxer.
     */
    public abstract void addTrack(Muxer mMuxer, MediaFormat format);
    public abstract void writeData(Muxer muxer, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

    /**
     * 释放Muxer
     * @param Muxer
     */
    public abstract void release(Muxer Muxer);
    public abstract String encodeType();
    public void setStateListener(EncoderStateListener listener) {
        mStateListener = listener;
    }

    public void setDuration(long totalUs) {
        duration = totalUs;
    }

    public abstract String getTag();
}
