/*
 * Merges a list of video clips into one MP4 file. The constructor opens a VideoSource for each
 * VideoItem, writes the clip's width and height back into that item, and creates a VideoDecoder2.
 * start then creates the muxer at the output path and hands the sources, the target size and a
 * DecoderEncodeBridge built around this instance to the decoder. over finishes the file, notifies
 * the listener and releases the decoder. The calls must run in that order, because over uses both
 * the muxer from start and the decoder from the constructor.
 */
package com.dallevex.svkit.videomerge;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMuxer;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.basic.entity.FrameEffectEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.merge.DecoderEncodeBridge;
import com.dallevex.svkit.merge.VideoDecoder2;
import com.dallevex.svkit.merge.VideoSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@Keep
public class VideoEncode2 {
    public final String TAG = "VideoEncode2";

    public MediaMuxer mediaMuxer;
    public MediaCodec videoEncode;

    public List<VideoItem> videoItems;
    /**
     * -1 means no video track has been added to the muxer yet.
     */
    public int videoTrackIndex = -1;

    /**
     * Holds one source per VideoItem, in list order; start passes the whole list to the decoder.
     */
    public List<VideoSource> videoExtractors = new ArrayList<>();
    public final Object object = new Object();
    public VideoEncode.OnVideoEncodeListener onVideoEncodeListener;
    public VideoDecoder2 videoDecoder;

    @Keep
    public VideoEncode2(Context context, List<VideoItem> videoItems, VideoEncode.OnVideoEncodeListener onVideoEncodeListener) throws IOException {
        long  currentTimeMillis = System.currentTimeMillis();
        this.videoItems = videoItems;
        this.onVideoEncodeListener = onVideoEncodeListener;
        for (int i = 0; i < videoItems.size(); i++) {
            VideoItem videoItem = videoItems.get(i);
            try {
                // If a clip cannot be opened, the exception is printed and rethrown, so the
                // constructor fails and no decoder is created.
                VideoSource videoExtractor = new VideoSource(videoItem);
                videoItem.setVideoWidth(videoExtractor.getWidth());
                videoItem.setVideoHeight(videoExtractor.getHeight());
                videoExtractors.add(videoExtractor);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
        videoDecoder = new VideoDecoder2(context);
    }


    /**
     * Copies one chunk of raw data into an encoder input buffer, waiting at most 50000 µs (50 ms)
     * for a free one. If none is free in that time, the method returns without queuing anything.
     */
    private void encodeInputBuffer(ByteBuffer buffer, MediaCodec encoder, MediaCodec.BufferInfo bufferInfo, boolean last) {
        int inputBufferId = encoder.dequeueInputBuffer(50000);
        if (inputBufferId >= 0) {
            ByteBuffer inputBuffer = encoder.getInputBuffer(inputBufferId);
            inputBuffer.clear();
            // put copies the bytes from buffer's position to its limit and advances that position;
            // the queued size is buffer.limit(), so it matches the copied bytes only when buffer
            // starts at position 0.
            inputBuffer.put(buffer);
            // End of stream is signalled only when the chunk carries the EOS flag and last is
            // true. For example, an EOS chunk with last false is queued with flags 0, so the
            // encoder keeps accepting input.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 && last) {
                encoder.queueInputBuffer(inputBufferId, 0, buffer.limit(),
                        bufferInfo.presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                encoder.queueInputBuffer(inputBufferId, 0, buffer.limit(),
                        bufferInfo.presentationTimeUs, 0);
            }
        }
    }

    /**
     * If start never created the muxer, stop throws a NullPointerException, which is reported as
     * ERROR_STOP_MUXER.
     */
    public final void over() {
        try {
            mediaMuxer.stop();
        } catch (Throwable e) {
            if (onVideoEncodeListener != null) {
                onVideoEncodeListener.onError(SvErrorDefine.ERROR_STOP_MUXER, "decode file", e);
            }
        } finally {
            if (mediaMuxer != null) {
                try {
                    // Before API 26 a failed stop leaves the muxer started, so release stops it
                    // again and throws.
                    mediaMuxer.release();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        // onOver runs even after a failed stop, so the listener can receive onError followed by
        // onOver.
        if (onVideoEncodeListener != null) {
            onVideoEncodeListener.onOver();
        }
        // The decoder is released only after the listener has been told the merge is over.
        videoDecoder.release();
    }


    @Keep
    public void start(String outputPath, int w, int h, List<? extends BaseEffectEntity> effectEntityList, List<SubTitleEntity> subTitleEntityList, List<FrameEffectEntity> frameEffectEntityList, Bitmap waterMarkBitmap) {
        long  currentTimeMillis = System.currentTimeMillis();
        try {
            // Creating the muxer here means a failure is reported as ERROR_CREATE_MUXER and the
            // method returns before decoding starts.
            mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
            if (onVideoEncodeListener != null) {
                onVideoEncodeListener.onError(SvErrorDefine.ERROR_CREATE_MUXER, "create muxer on " + outputPath, e);
            }
            return;
        }
        DecoderEncodeBridge decoderEncodeBridge = new DecoderEncodeBridge(this,effectEntityList,subTitleEntityList,frameEffectEntityList, waterMarkBitmap);
        // w and h are the output frame size; decoding and the encode work through the bridge
        // continue from this call.
        videoDecoder.start4(this.videoExtractors,w,h, decoderEncodeBridge);
    }


}
