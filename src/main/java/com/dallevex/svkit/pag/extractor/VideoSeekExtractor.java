/*
 * Reads video samples through SvMediaExtractor and exposes them through MediaTrackSource and
 * GopIndex. The constructor probes the file with a platform MediaExtractor for a video track
 * format. It then builds the format that getFormat returns from SvMediaExtractor's MediaInfo: the
 * mime type, size, frame rate, duration and csd-0. readBuffer reuses a single PacketInfo and
 * records each sample's pts and flag for getCurrentTimestamp and getSampleFlag.
 */
package com.dallevex.svkit.pag.extractor;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.GopIndex;
import com.dallevex.svkit.codec.MediaTrackSource;
import com.dallevex.svkit.edit.drawable.PacketInfo;
import com.dallevex.svkit.edit.drawable.SvMediaExtractor;
import com.dallevex.svkit.middle.MediaInfo;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * video数据提取器
 *
 */
@Keep
public class VideoSeekExtractor implements MediaTrackSource, GopIndex {
    public final String TAG = "VideoExtractor";

    public SvMediaExtractor videoTrackExtractor;

    public MediaFormat mediaFormat;

    /**
     * 当前视频帧的时间戳
     */
    public long mCurSampleTime;

    public int mCurSampleFlag;

    public PacketInfo packetInfo = new PacketInfo();

    public VideoSeekExtractor(String mediaPath){
        videoTrackExtractor = new SvMediaExtractor(mediaPath);
        MediaInfo mediaInfo = videoTrackExtractor.getMediaInfo();
        MediaExtractor extractor = new MediaExtractor();

        try {
            extractor.setDataSource(mediaPath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    mediaFormat = format;
                }
            }
        }catch (IOException ioException){
            ioException.printStackTrace();
        } finally {
            // release runs in finally, so the platform extractor is freed even when setDataSource
            // or a track lookup throws.
            extractor.release();
        }

        //android 设备使用mime
        String mimErase = mediaInfo.decodeName;
        String mime = SvMediaExtractor.toMimeType(mimErase);
        mediaFormat = MediaFormat.createVideoFormat(mime, mediaInfo.width,
                mediaInfo.height);
        // The maximum input size is one byte per pixel; for example, 1920x1080 allows 2,073,600
        // bytes per sample. The frame rate is rounded up, so 29.97 fps becomes 30.
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, mediaInfo.width * mediaInfo.height);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, (int)Math.ceil(mediaInfo.fps));
        mediaFormat.setLong("durationUs", mediaInfo.duration);
        mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(mediaInfo.csd0));
    }

    @Override
    public long getCurrentTimestamp() {
        return mCurSampleTime;
    }

    @Override
    public MediaFormat getFormat() {
        return mediaFormat;
    }

    @Override
    public int readBuffer(ByteBuffer byteBuffer) {
        packetInfo.buffer = byteBuffer;
        int size = videoTrackExtractor.readSample(packetInfo);
        if (size < 0) {
            return -1;
        }
        // The caller's buffer is passed to readSample through packetInfo. Afterwards the limit,
        // then the position, are set so that the buffer reads from 0 to size.
        byteBuffer.limit(size);
        byteBuffer.position(0);
        mCurSampleTime = packetInfo.pts;
        mCurSampleFlag = packetInfo.flag;
        return size;
    }

    @Override
    public long seekTo(long timeMills) {
        // The returned sync time comes from getNextIFramePts(timeMills, 1), while the seek itself
        // passes timeMills with SEEK_TO_PREVIOUS_SYNC.
        long syncTime = videoTrackExtractor.getNextIFramePts(timeMills, 1);
        videoTrackExtractor.seekTo(timeMills, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        return syncTime;
    }

    @Override
    public void stop() {
        videoTrackExtractor.release();
    }

    public int getSampleFlag() {
        return mCurSampleFlag;
    }

    /**
     * Ignores startMs and always returns 0.
     */
    public long setStartPos(long startMs) {
        return 0;
    }

    @Override
    public long getGopStart(long timeMills) {
        return videoTrackExtractor.getNextIFramePts(timeMills, 1);
    }
}
