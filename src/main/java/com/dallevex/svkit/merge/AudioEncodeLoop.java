/*
 * Drains the audio encoder of a VideoEncode in a loop and writes each encoded sample into the
 * shared muxer. The first output-format change does four things in order: it registers the audio
 * track, starts the muxer, starts the audio decoder and begins video decoding. No audio sample can
 * be written before that point. On end of stream the encoder is stopped and released, and its
 * field is cleared under the shared lock. over() is called here only if the video encoder field is
 * already null at that moment.
 */
package com.dallevex.svkit.merge;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.dallevex.svkit.videomerge.VideoEncode;

import java.nio.ByteBuffer;

public class AudioEncodeLoop implements Runnable {

    public final VideoEncode encoder;

    public AudioEncodeLoop(VideoEncode encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (true) {
            // Each call waits up to 50000 µs (50 ms). Timeouts and buffer-changed signals just go
            // round the loop again.
            int outIndex = encoder.audioEncode.dequeueOutputBuffer(bufferInfo, 50000);
            switch (outIndex) {
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    //只添加一次音轨
                    if (encoder.audioTrackIndex == -1) {
                        MediaFormat outputFormat = encoder.audioEncode.getOutputFormat();
                        encoder.audioTrackIndex = encoder.mediaMuxer.addTrack(outputFormat);
                        // A MediaMuxer cannot take new tracks after start(), so every other track
                        // must already be added when this runs.
                        encoder.mediaMuxer.start();
                        encoder.audioDecoder.start();
                        encoder.videoDecoder.decode(encoder.videoExtractors);
                    }
                    break;
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    break;
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    break;
                default:
                    ByteBuffer outBuffer;
                    // 结果buffer
                    outBuffer = encoder.audioEncode.getOutputBuffer(outIndex);

                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG)
                            != 0) {
                        // Codec-config data is already carried in the track format, so its size is
                        // set to zero and the buffer is not written.
                        bufferInfo.size = 0;
                    }

                    if (bufferInfo.size != 0) {
                        //设置从哪里开始读数据--相对于有效数据的位置
                        outBuffer.position(bufferInfo.offset);
                        //设置能读多少数据
                        outBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        //写入muxer
                        encoder.mediaMuxer.writeSampleData(encoder.audioTrackIndex, outBuffer, bufferInfo);
                    }
                    // The buffer is returned to the encoder whether or not it was written,
                    // including zero-size config buffers.
                    encoder.audioEncode.releaseOutputBuffer(outIndex, false);
                    //到了结束位置
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encoder.audioEncode.stop();
                        encoder.audioEncode.release();
                        // audioEncode is cleared and videoEncode is checked under the same lock.
                        // This lets the audio and video sides agree on which one finishes last.
                        synchronized (encoder.object) {
                            encoder.audioEncode = null;
                            if (encoder.videoEncode == null) {
                                encoder.over();
                            }
                        }
                        return;
                    }
                    break;
            }
        }
    }
}
