package com.dallevex.svkit.pag.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Keep;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.libpag.PAGFile;

/**
 * pag视频编码器
 *
 */
@Keep
public class SimpleVideoEncoder {


    public Surface inputSurface;

    public int frameRate;

    public PAGFile pagFile;

    public String mimeType;

    public String filePath;

    public MediaCodec mEncoder;

    public MediaMuxer mMuxer;

    public MediaCodec.BufferInfo mBufferInfo;

    public String TAG = "SimpleVideoEncoder";

    public int mTrackIndex;
    public boolean mMuxerStarted;

    public SimpleVideoEncoder() {
    }

    /**
     * Must run before prepareEncoder(). The BufferInfo created here is reused by every
     * drainEncoder() call.
     */
    public void initEncoder(PAGFile pagFile, String mimeType, int frameRate, String filePath) {
        this.pagFile = pagFile;

        this.mimeType = mimeType;

        this.frameRate = frameRate;

        this.filePath = filePath;

        mBufferInfo = new MediaCodec.BufferInfo();
    }

    /**
     * Odd dimensions are rounded down by one pixel, so 721x405 becomes 720x404.
     */
    public void prepareEncoder() {
        int width = pagFile.width();
        int height = pagFile.height();

        // the encoder needs even dimensions
        width = width % 2 == 1 ? width - 1 : width;
        height = height % 2 == 1 ? height - 1 : height;

        // Bit rate is a quarter bit per pixel per frame. For example, 30 fps at 720x1280 gives
        // 0.25*30*921600 = 6,912,000 bps.
        int bitrate = (int) (0.25 * frameRate * width * height);

        // Create a MediaFormat with the basic set of values.
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        // Set some properties.  Failing to specify some of these can cause the MediaCodec
        // configure() call to throw an unhelpful exception.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // One key frame every second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        try {
            mEncoder = MediaCodec.createEncoderByType(mimeType);
        } catch (IOException e) {
            throw new RuntimeException("MediaCodec creation failed", e);
        }
        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        // Get a Surface we can use for input
        inputSurface = mEncoder.createInputSurface();
        mEncoder.start();


        // Create a MediaMuxer.  We can't add the video track and start() the muxer here,
        // because our MediaFormat doesn't have the Magic Goodies.  These can only be
        // obtained from the encoder after the first frame has been encoded.
        //
        // We're not actually interested in multiplexing audio.  We just want to convert
        // the raw elementary stream we get from MediaCodec into a .mp4 file.
        File temp = new File(filePath);
        String outPath = temp.toString();

        // A failure to create the file is only printed. The MediaMuxer constructor below then gets
        // the same path.
        if (!temp.exists()) {
            try {
                temp.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            mMuxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException ioe) {
            throw new RuntimeException("MediaMuxer creation failed", ioe);
        }

        // The track stays -1 and the muxer stays unstarted until the encoder reports its output
        // format in drainEncoder().
        mTrackIndex = -1;
        mMuxerStarted = false;
    }

    /**
     * With endOfStream false, this returns as soon as no output is ready. With true, it keeps
     * looping until a buffer carries the end-of-stream flag. The timeout is 600000/frameRate
     * microseconds: 30 fps gives 20000 µs, and a frameRate of 0 throws ArithmeticException.
     */
    public void drainEncoder(boolean endOfStream, int frameIndex) {
        final int TIMEOUT_USEC = 600000 / frameRate;

        if (endOfStream) {
            mEncoder.signalEndOfInputStream();
        }

        ByteBuffer[] encoderOutputBuffers = mEncoder.getOutputBuffers();
        while (true) {
            int encoderStatus = mEncoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet
                if (!endOfStream) {
                    break;      // out of while
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not expected for an encoder
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // should happen before receiving buffers, and should only happen once
                if (mMuxerStarted) {
                    throw new RuntimeException("format changed twice");
                }
                MediaFormat newFormat = mEncoder.getOutputFormat();

                // now that we have the Magic Goodies, start the muxer
                mTrackIndex = mMuxer.addTrack(newFormat);
                mMuxer.start();
                mMuxerStarted = true;
            } else if (encoderStatus < 0) {
                Log.w(TAG, "unexpected result from encoder.dequeueOutputBuffer: " +
                        encoderStatus);
                // let's ignore it
            } else {
                ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
                if (encodedData == null) {
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus +
                            " was null");
                }

                // Codec config data is not written as a sample. The muxer already got it through
                // the format passed to addTrack().
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mBufferInfo.size = 0;
                }

                // The timestamp comes from frameIndex, not from the encoder, so every buffer
                // drained in one call gets the same value. At 24 fps, 1_000_000F/24 truncates to
                // 41666, and frame 10 maps to 416660 µs.
                mBufferInfo.presentationTimeUs = (long) frameIndex * (long) (1_000_000F / pagFile.frameRate());

                if (mBufferInfo.size != 0) {
                    if (!mMuxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }

                    // adjust the ByteBuffer values to match BufferInfo
                    encodedData.position(mBufferInfo.offset);
                    encodedData.limit(mBufferInfo.offset + mBufferInfo.size);

                    mMuxer.writeSampleData(mTrackIndex, encodedData, mBufferInfo);
                }

                // Each dequeued buffer must go back to the codec, or it runs out of output
                // buffers.
                mEncoder.releaseOutputBuffer(encoderStatus, false);

                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    if (!endOfStream) {
                        Log.w(TAG, "reached end of stream unexpectedly");
                    }
                    break;      // out of while
                }
            }
        }
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * MediaMuxer.stop() throws IllegalStateException if start() was never reached, which happens
     * when no format change was drained, so stop() is only called once the muxer has started.
     */
    public void releaseEncoder() {
        if (mEncoder != null) {
            mEncoder.stop();
            mEncoder.release();
            mEncoder = null;
        }
        if (mMuxer != null) {
            if (mMuxerStarted) {
                mMuxer.stop();
            }
            mMuxer.release();
            mMuxer = null;
        }
    }
}
