package com.dallevex.svkit.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 以 Surface 为输入的视频编码器，输出写入 IMuxer 的一条视频轨。
 * 用 VideoMixerThread 的编码线程调用 drain；enqueuePts 给出的时间依次作为输出帧的时间戳。
 */
public class VideoTrackEncoder {
    public static final String TAG = "VideoTrackEncoder";
    // muxer 等其它轨道加入并启动的最长等待
    public static final long MUXER_START_TIMEOUT_MS = 3000;

    public final IMuxer muxer;
    public MediaCodec encoder;
    public Surface inputSurface;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public int trackIndex = -1;
    public boolean muxerStarted;
    public final LinkedList<Long> ptsQueue = new LinkedList<>();

    /**
     * @param profileLevel 为 null 时取编码器支持的最高 profile/level（只对 AVC）
     */
    public VideoTrackEncoder(IMuxer muxer, String mimeType, int width, int height, int bitRate, int frameRate,
                             int iFrameInterval, MediaCodecInfo.CodecProfileLevel profileLevel) throws IOException {
        this.muxer = muxer;
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        encoder = MediaCodec.createEncoderByType(mimeType);
        if (profileLevel == null && MediaFormat.MIMETYPE_VIDEO_AVC.equals(mimeType)) {
            profileLevel = bestProfileLevel(encoder.getCodecInfo(), mimeType);
        }
        if (profileLevel != null) {
            format.setInteger(MediaFormat.KEY_PROFILE, profileLevel.profile);
            format.setInteger(MediaFormat.KEY_LEVEL, profileLevel.level);
        }
        try {
            try {
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (RuntimeException e) {
                // 设备不接受所选 profile 时按默认配置
                ALog.e(TAG, e);
                format.removeKey(MediaFormat.KEY_PROFILE);
                format.removeKey(MediaFormat.KEY_LEVEL);
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            inputSurface = encoder.createInputSurface();
            encoder.start();
        } catch (RuntimeException e) {
            release();
            throw e;
        }
    }

    public MediaCodecInfo.CodecProfileLevel bestProfileLevel(MediaCodecInfo codecInfo, String mimeType) {
        try {
            MediaCodecInfo.CodecProfileLevel[] levels = codecInfo.getCapabilitiesForType(mimeType).profileLevels;
            if (levels == null || levels.length == 0) {
                return null;
            }
            List<MediaCodecInfo.CodecProfileLevel> list = new ArrayList<>(Arrays.asList(levels));
            list.sort(new ProfileLevelComparator(this));
            return list.get(0);
        } catch (IllegalArgumentException e) {
            ALog.e(TAG, e);
            return null;
        }
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * 下一帧输出使用的时间戳（微秒）
     */
    public void enqueuePts(long ptsUs) {
        synchronized (ptsQueue) {
            ptsQueue.addLast(ptsUs);
        }
    }

    /**
     * 取出已编码的数据写入 muxer；isLast 时先通知输入结束，再取到输出结束
     */
    public void drain(boolean isLast) {
        if (encoder == null) {
            return;
        }
        if (isLast) {
            encoder.signalEndOfInputStream();
        }
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, 10000);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!isLast) {
                    break;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxerStarted = muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // 配置数据已在 format 里
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size > 0 && data != null && trackIndex >= 0 && waitMuxerStarted()) {
                    synchronized (ptsQueue) {
                        if (!ptsQueue.isEmpty()) {
                            bufferInfo.presentationTimeUs = ptsQueue.removeFirst();
                        }
                    }
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
    }

    public boolean waitMuxerStarted() {
        long deadline = System.currentTimeMillis() + MUXER_START_TIMEOUT_MS;
        while (!muxerStarted) {
            muxerStarted = muxer.isStarted();
            if (muxerStarted) {
                break;
            }
            if (System.currentTimeMillis() > deadline) {
                ALog.e(TAG, "muxer not started, frame dropped");
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    public void release() {
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (IllegalStateException e) {
                ALog.e(TAG, e);
            }
            encoder.release();
            encoder = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (trackIndex >= 0) {
            muxer.stop();
            trackIndex = -1;
        }
    }
}
