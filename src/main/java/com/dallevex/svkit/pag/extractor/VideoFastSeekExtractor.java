/*
 * Adapts a b_2 instance to the MediaTrackSource and GopIndex interfaces for video samples. The
 * constructor passes the media path to a and then calls h. An IOException or InterruptedException
 * there is only logged, and the object is still built. Each successful readBuffer records the
 * sample time and flag, which getCurrentTimestamp and getSampleFlag then return.
 */
package com.dallevex.svkit.pag.extractor;

import android.media.MediaFormat;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.exoplayer.b.b_2;
import com.dallevex.svkit.codec.GopIndex;
import com.dallevex.svkit.codec.MediaTrackSource;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * video数据提取器
 *
 */
@Keep
public class VideoFastSeekExtractor implements MediaTrackSource, GopIndex {
    public final String TAG = "VideoExtractor";

    public b_2 videoTrackExtractor;

    /**
     * 当前视频帧的时间戳
     */
    public long mCurSampleTime;

    public int mCurSampleFlag;

    public VideoFastSeekExtractor(String mediaPath){
        try {
            videoTrackExtractor = new b_2();
            videoTrackExtractor.a(mediaPath);
            videoTrackExtractor.h();
        } catch (IOException | InterruptedException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public long getCurrentTimestamp() {
        return mCurSampleTime;
    }

    @Override
    public MediaFormat getFormat() {
        return videoTrackExtractor.d();
    }

    @Override
    public int readBuffer(ByteBuffer byteBuffer) {
        // A negative size is mapped to -1, and the stored time and flag keep their previous
        // values.
        int size = videoTrackExtractor.a(byteBuffer);
        if (size < 0) {
            return -1;
        }
        mCurSampleTime = videoTrackExtractor.f();
        mCurSampleFlag = videoTrackExtractor.e();
        try{
            // The no-argument a is called only after the time and flag have been read. Its
            // exceptions are printed, and the size is still returned.
            videoTrackExtractor.a();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        return size;
    }

    @Override
    public long seekTo(long timeMills) {
        // If a throws, b is skipped and 0 is returned as the sync time.
        long syncTime = 0;
        try {
            syncTime = videoTrackExtractor.a(timeMills);
            videoTrackExtractor.b(syncTime);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        return syncTime;
    }

    @Override
    public void stop() {
        videoTrackExtractor.i();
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
        return videoTrackExtractor.a(timeMills);
    }
}
