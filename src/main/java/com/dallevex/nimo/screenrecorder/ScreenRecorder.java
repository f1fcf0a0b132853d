/*
 * start spawns the worker thread, and record sets everything up on it, so the codec callbacks also
 * land there. Encoded output is held back until every track's format is known. After that the
 * muxer starts and each buffer is written as it arrives. quit asks the video encoder to end its
 * stream; the end-of-stream buffer, any error, or a failed start leads to finish, which tears
 * everything down once and reports through onStop.
 */
package com.dallevex.nimo.screenrecorder;

import android.annotation.SuppressLint;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records the screen of a MediaProjection into an MP4 file: a virtual display draws into the video
 * encoder's Surface, the microphone (or the config's audio source) feeds the audio encoder, and a
 * MediaMuxer writes both once their formats are known. All of it runs on one worker thread; the
 * Callback is called there.
 */
public class ScreenRecorder {
    private static final String TAG = "ScreenRecord";

    public interface Callback {
        /**
         * Once, when the recording ends: error is null when the file is complete.
         */
        void onStop(Throwable error);

        /**
         * Called on the worker thread once the encoders, audio recording and virtual display are
         * all set up, before any frame is written.
         */
        void onStart();

        /**
         * For each video frame written, with its presentation time.
         */
        void onRecording(long presentationTimeUs);
    }

    private final MediaProjection mMediaProjection;
    private final VideoEncodeConfig mVideoConfig;
    private final AudioEncodeConfig mAudioConfig;
    private final String mDstPath;
    private Callback mCallback;

    private HandlerThread mWorker;
    private Handler mHandler;
    private HandlerThread mAudioWorker;
    private Handler mAudioHandler;
    private VideoEncoder mVideoEncoder;
    private AudioEncoder mAudioEncoder;
    private AudioRecord mAudioRecord;
    private VirtualDisplay mVirtualDisplay;
    private MediaMuxer mMuxer;
    private MediaFormat mVideoFormat;
    private MediaFormat mAudioFormat;
    /**
     * Both track indices stay -1 until startMuxerIfReady adds the tracks; the audio one stays -1
     * when there is no sound.
     */
    private int mVideoTrack = -1;
    private int mAudioTrack = -1;
    private boolean mMuxerStarted;
    /**
     * Set only by finish on the worker thread; later output buffers and a pending quit task check
     * it and do nothing.
     */
    private boolean mStopped;
    /**
     * Touched only on the audio thread; it keeps audio timestamps strictly increasing.
     */
    private long mLastAudioPtsUs;
    /**
     * Atomic because the audio thread reads it. compareAndSet makes quit act once, and finish sets
     * it so feeding stops.
     */
    private final AtomicBoolean mQuit = new AtomicBoolean(false);

    /**
     * Encoded buffers that came before the muxer started, written in order once it has.
     */
    private final List<PendingBuffer> mPending = new ArrayList<>();

    /**
     * Only the codec's index is stored, so the output buffer stays with the codec, unreleased,
     * until writeSample hands it to the muxer.
     */
    private static final class PendingBuffer {
        final BaseEncoder encoder;
        final int index;
        final MediaCodec.BufferInfo info;

        PendingBuffer(BaseEncoder encoder, int index, MediaCodec.BufferInfo info) {
            this.encoder = encoder;
            this.index = index;
            this.info = info;
        }
    }

    /**
     * @param audio null records no sound
     */
    public ScreenRecorder(MediaProjection mediaProjection, VideoEncodeConfig video, AudioEncodeConfig audio,
                          String dstPath) {
        mMediaProjection = mediaProjection;
        mVideoConfig = video;
        mAudioConfig = audio;
        mDstPath = dstPath;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void start() {
        // start works once: mWorker is never cleared, so a second call throws even after the
        // recording has ended.
        if (mWorker != null) {
            throw new IllegalStateException("started");
        }
        mWorker = new HandlerThread(TAG);
        mWorker.start();
        mHandler = new Handler(mWorker.getLooper());
        mHandler.post(() -> {
            try {
                record();
            } catch (Exception e) {
                ScreenRecordLogUtil.e(TAG, "start fail: " + e);
                finish(e);
            }
        });
    }

    /**
     * Ends the recording: the video encoder gets the end of its stream, and the file is closed when
     * that end comes out. Later calls do nothing.
     */
    public void quit() {
        // A null mHandler means start never ran; the flag also makes feedAudio stop queuing audio
        // from here on.
        if (mHandler == null || !mQuit.compareAndSet(false, true)) {
            return;
        }
        mHandler.post(() -> {
            // finish already ran because of an error, and the encoder is released.
            if (mStopped) {
                return;
            }
            try {
                // The video input comes from a Surface, so the end is signalled rather than
                // queued; the file is closed when the end-of-stream buffer comes out in
                // onOutputBufferAvailable.
                mVideoEncoder.getEncoder().signalEndOfInputStream();
            } catch (Exception e) {
                finish(e);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void record() throws Exception {
        // The muxer comes first; if a later step throws, start's catch calls finish, which
        // releases whatever was made.
        mMuxer = new MediaMuxer(mDstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        mVideoEncoder = new VideoEncoder(mVideoConfig);
        mVideoEncoder.setCallback(mEncoderCallback);
        // prepare runs on the worker thread, so this encoder's callbacks arrive on the worker's
        // Looper.
        mVideoEncoder.prepare();
        if (mAudioConfig != null) {
            // A channelCount of 2 records stereo; any other value records mono.
            int channelConfig = mAudioConfig.channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
            int minSize = AudioRecord.getMinBufferSize(mAudioConfig.sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            mAudioRecord = new AudioRecord(mAudioConfig.audioSource, mAudioConfig.sampleRate, channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 0) * 2);
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("audio record not initialized, source " + mAudioConfig.audioSource);
            }
            mAudioRecord.startRecording();
            // Reads happen on their own thread, since AudioRecord.read blocks until data is there
            // and would hold up the worker's codec events.
            mAudioWorker = new HandlerThread(TAG + "-audio");
            mAudioWorker.start();
            mAudioHandler = new Handler(mAudioWorker.getLooper());
            mAudioEncoder = new AudioEncoder(mAudioConfig);
            mAudioEncoder.setCallback(mEncoderCallback);
            // The audio encoder is also prepared on the worker, so its callbacks come there too;
            // only the feeding moves to the audio thread.
            mAudioEncoder.prepare();
        }
        // The virtual display is made last, and from then on screen frames flow into the video
        // encoder's Surface.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay(TAG + "-display", mVideoConfig.width, mVideoConfig.height, 1,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, mVideoEncoder.getInputSurface(), null, null);
        ScreenRecordLogUtil.i(TAG, "start record " + mVideoConfig + " " + mAudioConfig);
        if (mCallback != null) {
            mCallback.onStart();
        }
    }

    /**
     * On the audio thread: fills one input buffer of the audio encoder with PCM from the recorder.
     * The time stamp is that of the first sample read, on the same clock as the video frames.
     */
    private void feedAudio(int index) {
        // After quit or finish no more audio is queued, and the index is left with the codec.
        if (mQuit.get()) {
            return;
        }
        try {
            ByteBuffer buffer = mAudioEncoder.getInputBuffer(index);
            if (buffer == null) {
                return;
            }
            buffer.clear();
            // Blocks until up to one full input buffer of PCM has been read.
            int read = mAudioRecord.read(buffer, buffer.capacity());
            if (read < 0) {
                throw new IllegalStateException("audio read error " + read);
            }
            int bytesPerSecond = mAudioConfig.sampleRate * mAudioConfig.channelCount * 2;
            // The time of the first sample is now minus the audio's length, e.g. 44100 Hz stereo
            // gives 176400 bytes/s, so 4096 bytes read moves it back 4096*1000000/176400 = 23219
            // µs.
            long ptsUs = System.nanoTime() / 1000 - read * 1000000L / bytesPerSecond;
            // Timestamps must rise; an equal or earlier one becomes the last plus 1 µs.
            if (ptsUs <= mLastAudioPtsUs) {
                ptsUs = mLastAudioPtsUs + 1;
            }
            mLastAudioPtsUs = ptsUs;
            mAudioEncoder.queueInputBuffer(index, 0, read, ptsUs, 0);
        } catch (Exception e) {
            // A failure after quit is part of the shutdown and is dropped; any other goes to the
            // worker so that finish runs on that thread.
            if (!mQuit.get()) {
                mHandler.post(() -> finish(e));
            }
        }
    }

    private final BaseEncoder.Callback mEncoderCallback = new BaseEncoder.Callback() {
        @Override
        public void onError(Encoder encoder, Exception exception) {
            ScreenRecordLogUtil.e(TAG, "encoder error: " + exception);
            finish(exception);
        }

        @Override
        void onInputBufferAvailable(BaseEncoder encoder, int index) {
            // Only the audio encoder's input buffers are filled here; the video encoder takes its
            // input from the Surface.
            if (encoder == mAudioEncoder && mAudioHandler != null) {
                mAudioHandler.post(() -> feedAudio(index));
            }
        }

        @Override
        void onOutputFormatChanged(BaseEncoder encoder, MediaFormat format) {
            if (encoder == mVideoEncoder) {
                mVideoFormat = format;
            } else {
                mAudioFormat = format;
            }
            // Whichever format arrives last starts the muxer.
            startMuxerIfReady();
        }

        @Override
        void onOutputBufferAvailable(BaseEncoder encoder, int index, MediaCodec.BufferInfo info) {
            // After finish the codecs are released, so late buffers are ignored.
            if (mStopped) {
                return;
            }
            boolean videoEnd = encoder == mVideoEncoder && (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            if (!mMuxerStarted) {
                // The video ended before every format was known, so no track exists and the
                // recording fails.
                if (videoEnd) {
                    encoder.releaseOutputBuffer(index);
                    finish(new IllegalStateException("nothing was recorded"));
                    return;
                }
                mPending.add(new PendingBuffer(encoder, index, copy(info)));
                return;
            }
            writeSample(encoder, index, info);
            // Only the video's end closes the file; the audio encoder is never sent an end of
            // stream.
            if (videoEnd) {
                finish(null);
            }
        }
    };

    private static MediaCodec.BufferInfo copy(MediaCodec.BufferInfo info) {
        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
        copy.set(info.offset, info.size, info.presentationTimeUs, info.flags);
        return copy;
    }

    private void startMuxerIfReady() {
        // With audio, a known video format alone waits for the audio format; without audio, the
        // video format is enough.
        if (mMuxerStarted || mVideoFormat == null || (mAudioEncoder != null && mAudioFormat == null)) {
            return;
        }
        // MediaMuxer takes tracks only before start, so both are added here first.
        mVideoTrack = mMuxer.addTrack(mVideoFormat);
        if (mAudioEncoder != null) {
            mAudioTrack = mMuxer.addTrack(mAudioFormat);
        }
        mMuxer.start();
        mMuxerStarted = true;
        // Held buffers are written in the order they came, and each is released as it goes.
        for (PendingBuffer pending : mPending) {
            writeSample(pending.encoder, pending.index, pending.info);
        }
        mPending.clear();
    }

    private void writeSample(BaseEncoder encoder, int index, MediaCodec.BufferInfo info) {
        // The codec config (SPS/PPS, AAC header) is already in the track's format.
        boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
        ByteBuffer buffer = encoder.getOutputBuffer(index);
        // Config buffers and empty ones, such as a zero-size end-of-stream buffer, are not written
        // but are still released below.
        if (!config && info.size > 0 && buffer != null) {
            // position and limit mark the encoded sample inside the codec's buffer for the muxer.
            buffer.position(info.offset);
            buffer.limit(info.offset + info.size);
            boolean video = encoder == mVideoEncoder;
            mMuxer.writeSampleData(video ? mVideoTrack : mAudioTrack, buffer, info);
            if (video && mCallback != null) {
                mCallback.onRecording(info.presentationTimeUs);
            }
        }
        encoder.releaseOutputBuffer(index);
    }

    /**
     * On the worker thread, once: stops the sources and encoders, closes the file and reports.
     */
    private void finish(Throwable error) {
        // Both an error and the normal end can get here; the first call wins.
        if (mStopped) {
            return;
        }
        mStopped = true;
        mQuit.set(true);
        // The display goes first, so no new frames reach the encoder while it is torn down.
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mAudioRecord != null) {
            try {
                // stop throws IllegalStateException when the recorder is not recording; it is
                // ignored so release still runs.
                mAudioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioRecord.release();
        }
        releaseEncoder(mVideoEncoder);
        releaseEncoder(mAudioEncoder);
        if (mMuxer != null) {
            try {
                // MediaMuxer.stop is valid only after start; a muxer that never started means
                // nothing was recorded.
                if (mMuxerStarted) {
                    mMuxer.stop();
                } else if (error == null) {
                    error = new IllegalStateException("nothing was recorded");
                }
            } catch (Exception e) {
                // An earlier error is kept over a failure to close the file.
                if (error == null) {
                    error = e;
                }
            }
            mMuxer.release();
            mMuxer = null;
        }
        if (mAudioWorker != null) {
            mAudioWorker.quitSafely();
        }
        // quitSafely lets tasks already queued run before the thread ends.
        mWorker.quitSafely();
        ScreenRecordLogUtil.i(TAG, "record end " + (error == null ? "ok" : error.toString()));
        if (mCallback != null) {
            // Called on the worker thread; error is null only when the muxer was started and
            // stopped without a fault.
            mCallback.onStop(error);
        }
    }

    private static void releaseEncoder(BaseEncoder encoder) {
        // The audio encoder is null when the recording has no sound.
        if (encoder == null) {
            return;
        }
        try {
            // stop throws IllegalStateException on a codec in the wrong state; it is ignored so
            // release still frees it.
            encoder.stop();
        } catch (IllegalStateException ignored) {
        }
        encoder.release();
    }
}
