/*
 * Supplies the AAC audio settings and muxer hooks that the shared encoder base class uses: stereo
 * output at 44100 Hz and 96000 bit/s, with encodeManually reported as true, unlike the video
 * encoder. Encoded data goes to the muxer through writeData, and release stops the muxer.
 */
package com.dallevex.svkit.pag.encode;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.Muxer;
import com.dallevex.svkit.codec.encode.AbstractEncoder;

import java.nio.ByteBuffer;

/**
 * 音频编码器
 *
 */
@Keep
public class AudioEncoder extends AbstractEncoder {
    public final static int DEST_SAMPLE_RATE = 44100;

    public final static int DEST_BIT_RATE = 96000;

    public AudioEncoder(Muxer mMuxer) {
        init(mMuxer);
    }

    @Override
    public boolean encodeManually() {
        return true;
    }

    @Override
    public String encodeType() {
        return MediaFormat.MIMETYPE_AUDIO_AAC;
    }

    @Override
    public String getTag() {
        return "AudioEncoder";
    }

    @Override
    public void configEncoder(MediaCodec mediaCodec) {
        // 配置音频编码器
        MediaFormat format = MediaFormat.createAudioFormat(encodeType(),
                DEST_SAMPLE_RATE, 2);
        format.setInteger(MediaFormat.KEY_BIT_RATE, DEST_BIT_RATE);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 40960);

        // If constant-quality configuration throws, variable bitrate is tried with the same
        // format. If that also throws, the error is only logged and the codec stays unconfigured.
        try {
            configEncoderWithCQ(mediaCodec, format);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                configEncoderWithVBR(mediaCodec, format);
            } catch (Exception e1) {
                e1.printStackTrace();
                Log.e(getTag(), "配置音频编码器失败");
            }
        }
    }

    @Override
    public void addTrack(Muxer mMuxer, MediaFormat format) {
        // Audio registers its track with addTrack, whereas the video encoder hands its format to
        // setOutputFormat.
        mMuxer.addTrack(format);
    }

    @Override
    public void release(Muxer muxer) {
        muxer.stop();
    }

    @Override
    public void writeData(Muxer muxer, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        muxer.writeData(byteBuffer, bufferInfo);
    }
}
