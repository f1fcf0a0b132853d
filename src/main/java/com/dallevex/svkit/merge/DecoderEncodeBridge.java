/*
 * Connects VideoDecoder2 to the AVC encoder and muxer of a VideoEncode2 by implementing the
 * decoder's listener callbacks. onFormatReady creates and configures the encoder and passes its
 * input surface to the decoder's GL setup, then asks the decoder to prepare the first source.
 * onPrepared waits for the encoder's output format, adds the video track, starts the muxer and
 * starts full decoding. After that, each onFrameDecoded drains one encoded packet into the muxer,
 * and onOver stops the encoder and ends the session under the shared lock. Setup failures go to
 * the VideoEncode2 listener with codes 1003 to 1005.
 */
package com.dallevex.svkit.merge;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.videomerge.VideoEncode2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class DecoderEncodeBridge implements VideoDecoder2.DecoderListener {
    public final VideoEncode2 encoder;
    public final List effectEntities;
    public final List subtitleEntities;
    public final List frameEffectEntities;
    public final Bitmap overlayBitmap;

    public DecoderEncodeBridge(VideoEncode2 videoEncode2, List effectEntities, List subtitleEntities, List frameEffectEntities,
            Bitmap overlayBitmap) {
        encoder = videoEncode2;
        this.effectEntities = effectEntities;
        this.subtitleEntities = subtitleEntities;
        this.frameEffectEntities = frameEffectEntities;
        this.overlayBitmap = overlayBitmap;

    }

    @Override
    public void onPrepared() {
        long start = System.currentTimeMillis();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Polls in 50 ms steps. The only way out is the return in the format-changed branch.
        while (true) {
            int outIndex = encoder.videoEncode.dequeueOutputBuffer(bufferInfo, 50000);
            switch (outIndex) {
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    if (encoder.videoTrackIndex == -1) {
                        MediaFormat outputFormat = encoder.videoEncode.getOutputFormat();
                        // A MediaMuxer cannot take new tracks after start(), so any other track
                        // must be registered before this point.
                        encoder.videoTrackIndex = encoder.mediaMuxer.addTrack(outputFormat);
                        encoder.mediaMuxer.start();
                        new StringBuilder().append("videoEncode2 onPrepare:")
                                .append(System.currentTimeMillis() - start);
                        // decode posts the segment loop to the decoder's worker thread rather than
                        // running it here.
                        encoder.videoDecoder.decode(encoder.videoExtractors);
                        return;
                    }
                    break;
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    break;
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void onFormatReady(MediaFormat format) {
        long videoStart = System.currentTimeMillis();
        try {
            // The encoder is created only now because its configuration is the format that
            // VideoDecoder2.synVideo computed.
            encoder.videoEncode = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        } catch (IOException e) {
            e.printStackTrace();
            if (encoder.onVideoEncodeListener != null) {
                encoder.onVideoEncodeListener.onError(1003, "create decoder error", e);
            }
            return;
        }

        Surface surface;
        try {
            encoder.videoEncode.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // createInputSurface must come after configure and before start. EglHelper draws into
            // this surface, and what it draws becomes the encoder's input.
            surface = encoder.videoEncode.createInputSurface();
            encoder.videoEncode.start();
        } catch (Throwable e) {
            e.printStackTrace();
            if (encoder.onVideoEncodeListener != null) {
                encoder.onVideoEncodeListener.onError(1004, "configure decoder error",
                        e);
            }
            encoder.videoEncode.release();
            return;
        }
        new StringBuilder().append("VideoEncode2 onSynVideo:").append(System.currentTimeMillis() - videoStart);
        long initStart = System.currentTimeMillis();
        try {
            // surface 加入封面、贴纸、逐帧、特效
            //初始化滤镜等
            encoder.videoDecoder.initGlsl(encoder.videoItems, surface, effectEntities, subtitleEntities,
                    frameEffectEntities, overlayBitmap);
            new StringBuilder().append("VideoEncode2 initGLSL:")
                    .append(System.currentTimeMillis() - initStart);
        } catch (Throwable e) {
            e.printStackTrace();
            if (encoder.onVideoEncodeListener != null) {
                encoder.onVideoEncodeListener.onError(1005, "decoder initGLSL error",
                        e);
            }
            encoder.videoEncode.stop();
            encoder.videoEncode.release();
            surface.release();
            return;
        }
        // prepare draws the first in-range frame and then calls onPrepared and onFrameDecoded on
        // this bridge.
        encoder.videoDecoder.prepare(encoder.videoExtractors);
    }

    @Override
    public void onError(int code, @Nullable String msg, @Nullable Throwable throwable) {
        if (encoder.onVideoEncodeListener != null) {
            encoder.onVideoEncodeListener.onError(code, msg, throwable);
        }
    }

    @Override
    public void onFrameDecoded(long presentationTimeUs, VideoItem item, int progress) {
        new StringBuilder().append("onDecoder:").append(progress);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Spins until one encoded buffer comes out; negative indices such as timeouts and format
        // changes are ignored. Exactly one packet is drained per decoded frame.
        while (true) {
            int outIndex = encoder.videoEncode.dequeueOutputBuffer(bufferInfo, 50000);
            if (outIndex >= 0) {
                ByteBuffer outBuffer = encoder.videoEncode.getOutputBuffer(outIndex);

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG)
                        != 0) {
                    // Codec-config data is already in the track format, so its size is zeroed and
                    // it is not written.
                    bufferInfo.size = 0;
                }

                if (bufferInfo.size != 0) {
                    outBuffer.position(bufferInfo.offset);
                    outBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    // The packet is stamped with the decoder's output clock instead of the
                    // encoder's own time. With a frameTime of 40000, successive calls stamp 0,
                    // 40000, 80000 and so on.
                    bufferInfo.presentationTimeUs = presentationTimeUs;
                    encoder.mediaMuxer.writeSampleData(encoder.videoTrackIndex, outBuffer,
                            bufferInfo);

                }

                encoder.videoEncode.releaseOutputBuffer(outIndex, false);
                break;
            }
        }
        if (encoder.onVideoEncodeListener != null) {
            new StringBuilder().append("onDecoder:").append(progress);
            // Passes on the decoder's 0–99 progress value unchanged.
            encoder.onVideoEncodeListener.onDecoder(progress);
        }
    }

    @Override
    public void onOver() {
        //停止视频编码
        encoder.videoEncode.stop();
        encoder.videoEncode.release();
        // videoEncode is cleared under the shared lock before over() is called, so code holding
        // that lock sees the encoder as finished.
        synchronized (encoder.object) {
            encoder.videoEncode = null;
            encoder.over();
        }
    }
}
