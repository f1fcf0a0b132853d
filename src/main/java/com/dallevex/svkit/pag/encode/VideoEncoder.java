/*
 * Configures an H.264 encoder that takes its frames from an input surface, sized by the width and
 * height given at construction. Configuration tries variable bitrate first. If that throws, the
 * codec is reset and configured again with a fresh format, and a second failure is rethrown. The
 * surface is created only after configuration succeeds, so getEncoderSurface returns null until
 * configEncoder has run.
 */
package com.dallevex.svkit.pag.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.Muxer;
import com.dallevex.svkit.codec.encode.AbstractEncoder;

import java.nio.ByteBuffer;

/**
 * 视频编码器
 */
@Keep
public class VideoEncoder extends AbstractEncoder {

    public final int mWidth;

    public final int mHeight;

    public Surface mSurface;

    public static final int DEFAULT_ENCODE_FRAME_RATE = 25;

    public VideoEncoder(Muxer muxer,int width, int height) {
        this.mWidth = width;
        this.mHeight = height;

        init(muxer);
    }

    @Override
    public boolean encodeManually() {
        // Returns false, the opposite of the audio encoder, because frames arrive through the
        // input surface.
        return false;
    }

    @Override
    public String encodeType() {
        return MediaFormat.MIMETYPE_VIDEO_AVC;
    }

    @Override
    public void configEncoder(MediaCodec mediaCodec) {
        // Rejects zero or negative sizes before any codec call, so a bad size fails with its
        // values in the message.
        if (mWidth <= 0 || mHeight <= 0) {
            throw new IllegalArgumentException("Encode width or height is invalid, width:"
                    + mWidth + "height: " + mHeight);
        }

        //xxx 这里固定码率应该需要动态配置
        int bitRate = (int) (10f * mWidth * mHeight);
        // Bitrate is 10 bits per pixel with a floor of 8 Mbit/s. For example, 1280x720 gives
        // 9,216,000, while 640x480 gives 3,072,000 and is raised to 8,000,000.
        if (bitRate < 8 * 1000 * 1000) {
            bitRate = 8 * 1000 * 1000;
        }

        //步骤1，创建一个 图片格式的集合
        //参数一：编码格式类型
        //参数二：视频的宽度
        //参数三：视频的高度
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(encodeType(), mWidth, mHeight);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, DEFAULT_ENCODE_FRAME_RATE);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

        try {
            configEncoderWithVBR(mediaCodec, mediaFormat);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // reset returns the codec to its uninitialized state after the failed configure,
                // which is required before configure can be called again.
                mediaCodec.reset();
                // configEncoderWithVBR put the VBR mode into mediaFormat, so the fallback uses a
                // new format without it and the codec keeps its default mode.
                MediaFormat fallbackFormat = MediaFormat.createVideoFormat(encodeType(), mWidth, mHeight);
                fallbackFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                fallbackFormat.setInteger(MediaFormat.KEY_FRAME_RATE, DEFAULT_ENCODE_FRAME_RATE);
                fallbackFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                fallbackFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                mediaCodec.configure(fallbackFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Exception e1) {
                e1.printStackTrace();
                Log.e(getTag(), "配置视频编码器失败");
                // Unlike the audio encoder, a second failure is rethrown, so no input surface is
                // ever requested from an unconfigured codec.
                throw new IllegalStateException("配置视频编码器失败", e1);
            }
        }

        // MediaCodec requires createInputSurface to come after configure and before start.
        mSurface = mediaCodec.createInputSurface();
    }

    @Override
    public void addTrack(Muxer mMuxer, MediaFormat format) {
        mMuxer.setOutputFormat(format);
    }

    @Override
    public void release(Muxer muxer) {
        muxer.stop();
    }

    @Override
    public void writeData(Muxer muxer, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        muxer.writeSampleData(byteBuffer, bufferInfo);
    }

    @Override
    public String getTag() {
        return "VideoEncoder";
    }

    public Surface getEncoderSurface() {
        return mSurface;
    }
}
