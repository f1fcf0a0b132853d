/*
 * Encodes 16-bit PCM chunks to AAC with MediaCodec and writes the encoded samples to one track of
 * an IMuxer. prepare creates and starts the codec, and start binds the muxer and sets running;
 * both must happen before feedInput, which uses the codec and returns at once while running is
 * false. Each feedInput call queues a chunk with a presentation time derived from the bytes fed so
 * far, and drainOutput, called directly or through signalDrain, moves finished output into the
 * muxer, registering the track on the first format change. Stopping through stopEncode feeds
 * end-of-stream, drains until the codec reports it, then stops the muxer and releases the codec.
 */
package com.dallevex.svkit.encoder2;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;
import com.dallevex.svkit.videoprocessor.util.AudioUtil;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;

public class AacEncoder {

    /**
     * Wait limit in microseconds for both dequeueInputBuffer and dequeueOutputBuffer.
     */
    private static final int TIMEOUT_USEC = 10000;

    /**
     * Once true, teardown takes the final drain-and-release path, and stopEncode and signalDrain
     * return early.
     */
    public volatile boolean stopRequested;
    public IMuxer muxer;
    public EncoderTag listener;
    public MediaCodec codec;//编码器实例
    public MediaCodec.BufferInfo bufferInfo;//编码器输出内容封装
    /**
     * True from start until drainOutput sees the end-of-stream output buffer; after that feedInput
     * and the drain loop do nothing.
     */
    public volatile boolean running;
    public int trackIndex;
    public int sampleRate = 44100;
    public int bitRate = 96000;
    public int channelCount = 2;
    /**
     * Presentation time of the last written sample; it starts negative, so the first sample's time
     * is never raised.
     */
    public long lastPtsUs = -10086;
    /**
     * Chunks still waiting for a free input buffer, in arrival order; a null entry stands for
     * end-of-stream.
     */
    public final Queue<byte[]> inputQueue = new LinkedList<byte[]>();

    /**
     * Set when the end-of-stream buffer is queued, so drainOutput keeps waiting on
     * INFO_TRY_AGAIN_LATER instead of returning.
     */
    public boolean inputEnded;
    /**
     * Presentation time given to the next queued input chunk, advanced by each chunk's duration.
     */
    public long inputPtsUs = 0;
    /**
     * Drain requests from signalDrain not yet served; each teardown call consumes one.
     */
    public int pendingCount;

    /**
     * Stores the listener without using it in this class.
     */
    public void start(IMuxer muxer, EncoderTag listener) {
        ALog.i("MediaEncoder", "startEncode");
        this.muxer = muxer;
        this.listener = listener;
        bufferInfo = new MediaCodec.BufferInfo();
        stopRequested = false;
        running = true;
        pendingCount = 0;
    }

    /**
     * drain audio data from encoder to muxer
     */
    public final void drainOutput() {
        // Pulls output until the codec has nothing ready (before end of input), end-of-stream
        // arrives, or running turns false; any exception is logged and ends this drain.
        long start = System.currentTimeMillis();
        if (codec == null) return;
        try {
            ByteBuffer[] encoderOutputBuffers = codec.getOutputBuffers();//调用获取output buffer里面的内容
            int encoderStatus;
            IMuxer muxer = this.muxer;
            if (muxer == null) {
                ALog.w("MediaEncoder", "muxer is unexpectedly null");
                return;
            }
            // The label lets the inner wait for the muxer leave the whole drain loop.
            LOOP:
            while (running) {
                // get encoded data with maximum timeout duration of TIMEOUT_USEC(=10[msec])
                // 拿到编码器编码后的内容
                encoderStatus = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {//没有可用的输出
                    // keep waiting only once the end of input has been queued
                    if (!inputEnded || !running) {
                        break;      // out of while
                    }
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    //当output buffer重设的时候要把ByteBuffer的数组拿一下
                    encoderOutputBuffers = codec.getOutputBuffers();
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // the output format is expected only once, before the encoded data
                    if (muxer.isStarted()) {
                        throw new RuntimeException("format changed twice");
                    }
                    // get output format from codec and pass them to muxer
                    final MediaFormat format = codec.getOutputFormat();
                    AudioUtil.checkCsd(format, 2, sampleRate, channelCount);
                    // The track is added before muxer.start, and this index goes with every
                    // writeSampleData call.
                    trackIndex = muxer.addTrack(format);
                    // When start returns false, isStarted is polled every 100 ms, leaving the
                    // drain on interrupt or once stopRequested is set.
                    if (!muxer.start()) {
                        // wait until the muxer has been started, leave on interrupt or stop request
                        while (!muxer.isStarted()) {
                            // wait requires holding the muxer's monitor, otherwise it throws
                            // IllegalMonitorStateException.
                            synchronized (muxer) {
                                try {
                                    muxer.wait(100);
                                } catch (final InterruptedException e) {
                                    break LOOP;
                                }
                            }
                            if (stopRequested) {
                                break LOOP;
                            }
                        }
                    }
                } else if (encoderStatus < 0) {
                    // unexpected status
                    ALog.w("MediaEncoder", "drain:unexpected result from encoder#dequeueOutputBuffer: " + encoderStatus);
                } else {
                    if (this.bufferInfo == null) {
                        break;
                    }
                    final ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
                    if (encodedData == null) {
                        throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                    }
                    // Setting the size to zero makes the write step skip this buffer while it is
                    // still released back below.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        ALog.i("MediaEncoder", "drain:BUFFER_FLAG_CODEC_CONFIG");
                        // codec config data is not written as a sample
                        bufferInfo.size = 0;
                    }
                    // A sample that arrives before the muxer has started throws, and the outer
                    // catch logs it and ends the drain.
                    if (this.bufferInfo.size != 0) {
                        if (!this.muxer.isStarted()) {
                            throw new RuntimeException("drain:muxer hasn't started");
                        }
                        // write encoded data to muxer(need to adjust presentationTimeUs.
                        if (bufferInfo.presentationTimeUs < lastPtsUs) {
                            bufferInfo.presentationTimeUs = lastPtsUs + 1;
                        }
                        ByteBuffer s = encoderOutputBuffers[encoderStatus];

                        new StringBuilder()
                                .append("writeSample pts: ").append(this.bufferInfo.presentationTimeUs)
                                .append("length: ").append(this.bufferInfo.size);

                        muxer.writeSampleData(trackIndex, s, bufferInfo);
                        lastPtsUs = bufferInfo.presentationTimeUs;
                    }
                    // return buffer to encoder
                    codec.releaseOutputBuffer(encoderStatus, false);
                    // Only here does running turn false inside the drain.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // when EOS come.
                        running = false;    // out of while
                        break;      // out of while
                    }
                }
            }
        } catch (Exception e) {
            ALog.e("MediaEncoder", e);
        }
        ALog.i_detail("MediaEncoder", lastPtsUs + ";" + "drain cost:" + (System.currentTimeMillis() - start));

    }

    /**
     * Requests one drain outside the stop path: the raised pendingCount makes teardown, seeing no
     * stop request, drain once and consume the count. Returns false without draining when not
     * running or already stopping.
     */
    public boolean signalDrain() {
        if (!running || stopRequested) return false;
        pendingCount++;
        teardown();
        return true;
    }

    /**
     * initialization of the MediaCodec instance
     */
    public void prepare() {
        // Resets trackIndex and inputEnded; the codec found by selectCodec is only logged, since
        // the encoder is created by MIME type.
        ALog.i("MediaEncoder", "prepare:");
        trackIndex = -1;
        inputEnded = false;
        final MediaCodecInfo audioCodecInfo = selectCodec(MediaFormat.MIMETYPE_AUDIO_AAC);
        if (audioCodecInfo == null) {
            ALog.e("MediaEncoder", "Unable to find an appropriate codec for " + MediaFormat.MIMETYPE_AUDIO_AAC);
            return;
        }
        ALog.i("MediaEncoder", "selected codec: " + audioCodecInfo.getName());


        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_CHANNEL_MASK, channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
        // 40960 bytes per input buffer, above the 35280-byte chunks SaveStrategy sends.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4096 * 10);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
        ALog.i("MediaEncoder", "format: " + format);
        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        } catch (IOException e) {
            ALog.e("MediaEncoder", e);
            // The codec stays null here, and drainOutput returns at once for a null codec.
            return;
        }
        // Must be configured before start; the encode flag makes it an encoder.
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        ALog.i("MediaEncoder", "prepare finishing");

    }

    /**
     * Only logs and calls stopEncode, so it has no effect once a stop is under way.
     */
    public void releaseEncoder() {
        Log.e("MediaEncoder", "release");
        stopEncode();
    }

    /**
     * Sets the flag only; draining and release happen in teardown.
     */
    public void markStopRequested() {
        stopRequested = true;
    }

    /**
     * Feeding null queues an empty input buffer flagged end-of-stream.
     */
    public void queueEndOfStream() {
        feedInput(null);
    }

    /**
     * Runs once: the first call while running sets stopRequested and tears down; later calls
     * return early.
     */
    public void stopEncode() {
        ALog.i("MediaEncoder", "stopEncode");
        if (!running || stopRequested) return;
        stopRequested = true;
        teardown();
    }

    /**
     * Reads the flags once and consumes one pending drain request if any. With a stop requested it
     * drains, queues end-of-stream, drains again, stops the muxer and releases the codec;
     * otherwise it drains once only when a request was pending.
     */
    public final void teardown() {
        final boolean localStopRequested = this.stopRequested;
        final int localPendingCount = this.pendingCount;
        final boolean requestStop = localPendingCount > 0;
        if (requestStop) {
            this.pendingCount = localPendingCount - 1;
        }
        if (localStopRequested) {
            drainOutput();
            queueEndOfStream();
            // inputEnded is now true, so this drain waits until the end-of-stream output arrives.
            drainOutput();
            try {
                if (muxer != null) {
                    // A muxer stop failure is logged on its own so the codec is still stopped and
                    // released.
                    try {
                        muxer.stop();
                    } catch (final Exception e) {
                        ALog.e("MediaEncoder", "failed stopping muxer", e);
                    }
                }
                if (codec != null) {
                    codec.stop();
                    codec.release();
                    ALog.i("MediaEncoder", "mMediaCodec.stop");
                    codec = null;
                }
            } catch (final Exception e) {
                ALog.e("MediaEncoder", "failed releasing MediaCodec", e);
            }
        } else if (requestStop) {
            drainOutput();
        }
    }

    /**
     * Fills free input buffers from the queue in order; when none frees within the timeout, the
     * rest stay queued for the next call. Returns after queuing end-of-stream.
     */
    public void feedInput(byte[] buf) {
        if (!running) return;
        try {
            ByteBuffer[] encoderInputBuffers = codec.getInputBuffers();//调用获取input buffer里面的内容
            int inputBufferIndex;

            // Offered first, so leftover chunks from earlier calls go to the codec before this
            // one.
            inputQueue.offer(buf);

            while (running && !inputQueue.isEmpty()) {

                inputBufferIndex = codec.dequeueInputBuffer(TIMEOUT_USEC);
                new StringBuilder()
                        .append("dequeueInputBuffer inputBufferIndex: ").append(inputBufferIndex);
                // Other negative results just retry the loop.
                if (inputBufferIndex >= 0) {
                    buf = inputQueue.poll();

                    ByteBuffer inputBuffer = encoderInputBuffers[inputBufferIndex];
                    ((Buffer) inputBuffer).clear();
                    if (buf != null) {
                        inputBuffer.put(buf);
                    }

                    if (buf != null && buf.length > 0) {
                        // The pts advance below is in microseconds: 35280 bytes gives 17640 ×
                        // 1000000 / 44100 / 2 = 200000 us; 4096 bytes gives 23219.
                        codec.queueInputBuffer(inputBufferIndex, 0, buf.length, inputPtsUs, 0);
                        // 16-bit samples: 2 bytes per sample
                        inputPtsUs += (long) (buf.length / 2 * 1000000L / sampleRate / channelCount);
                    } else {
                        // a null or empty buffer marks the end of the stream
                        inputEnded = true;
                        // End-of-stream carries the time right after the last chunk.
                        codec.queueInputBuffer(inputBufferIndex, 0, 0, inputPtsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        return;
                    }
                } else if (inputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no input buffer became free within TIMEOUT_USEC
                    return;
                }
            }
        } catch (Exception e) {
            ALog.e("MediaEncoder", e);
        }

    }


    /**
     * select the first codec that match a specific MIME type
     *
     * @param mimeType MIME type the encoder has to support
     * @return null if no codec matched
     */
    @SuppressWarnings("deprecation")
    public static final MediaCodecInfo selectCodec(final String mimeType) {
        ALog.i("MediaEncoder", "selectAudioCodec:");

        // Returns the first encoder in list order whose supported types match ignoring case;
        // decoders are skipped.
        final int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            if (!codecInfo.isEncoder()) {
                continue;
            }

            final String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(mimeType)) {
                    return codecInfo;
                }
            }

        }
        return null;
    }
}
