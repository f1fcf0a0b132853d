/*
 * Reads samples of one track from a media file through MediaExtractor, with no locking. Subclasses
 * choose the track kind by returning a MIME prefix such as VIDEO_FORMAT or AUDIO_FORMAT from
 * getMediaType. getFormat must be called first because it selects the track; readBuffer then
 * copies one sample per call and records its time and flags.
 */
package com.dallevex.svkit.pag;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.MediaTrackSource;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 通用抽取器组件: 无锁实现
 */
@Keep
public abstract class SimpleExtractor implements MediaTrackSource {
    public static final String VIDEO_FORMAT = "video/";
    public static final String AUDIO_FORMAT = "audio/";

    public String filePath;
    public MediaExtractor mediaExtractor;
    public long mCurSampleTime;
    public int mCurSampleFlag;

    public SimpleExtractor(String filePath) {
        this.filePath = filePath;

        mediaExtractor = new MediaExtractor();
        try {
            // A failed setDataSource is only printed, so the constructor still returns normally.
            mediaExtractor.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public abstract String getMediaType();

    public long setStartPos(long start) {
        return 0;
    }

    public int getSampleFlag() {
        return mCurSampleFlag;
    }

    @Override
    public long getCurrentTimestamp() {
        return mCurSampleTime;
    }

    @Override
    public MediaFormat getFormat() {
        MediaFormat format = null;
        int trackCount = mediaExtractor.getTrackCount();
        //遍历 歌曲 信息
        for (int i = 0; i < trackCount; i++) {
            //媒体格式
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(i);
            //媒体 类型
            String mediaType = mediaFormat.getString(MediaFormat.KEY_MIME);
            // The first track whose MIME starts with the prefix wins, e.g. video/avc for "video/";
            // null is returned when none matches.
            if (mediaType.startsWith(getMediaType())) {
                mediaExtractor.selectTrack(i); //指定通道
                format = mediaExtractor.getTrackFormat(i);
                break;
            }
        }
        return format;
    }

    @Override
    public long seekTo(long position) {
        mediaExtractor.seekTo(position, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        // Returns where the extractor actually landed, which can differ from position because it
        // snaps to the closest sync sample.
        return mediaExtractor.getSampleTime();
    }

    @Override
    public int readBuffer(ByteBuffer buffer) {
        buffer.clear();  //重置 容器 清除脏数据
        //读取大小
        int cout = mediaExtractor.readSampleData(buffer, 0);
        // A negative count marks end of stream; mCurSampleTime and mCurSampleFlag then keep the
        // previous sample's values.
        if (cout < 0) {
            return -1;
        }
        //时间戳
        mCurSampleTime = mediaExtractor.getSampleTime();
        mCurSampleFlag = mediaExtractor.getSampleFlags();
        //进入下一帧
        mediaExtractor.advance();
        return cout;
    }

    @Override
    public void stop() {
        mediaExtractor.release();
        // The field is null afterwards, so any further call on this instance throws a
        // NullPointerException.
        mediaExtractor = null;
    }

}
