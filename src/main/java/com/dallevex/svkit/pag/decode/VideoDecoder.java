/*
 * Drives surface-bound video decoding on top of BasePlayer. It supplies a seekable extractor,
 * configures the codec to output to the Surface, and reads size and frame rate from the track
 * format. It also decides whether a seek must jump to a new GOP or can keep decoding forward.
 */
package com.dallevex.svkit.pag.decode;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.BasePlayer;
import com.dallevex.svkit.codec.GopIndex;
import com.dallevex.svkit.codec.MediaTrackSource;
import com.dallevex.svkit.pag.extractor.VideoSeekExtractor;

import java.nio.ByteBuffer;

@Keep
public class VideoDecoder extends BasePlayer {
    public Surface surface;
    public int videoWidth;
    public int videoHeight;
    public int fps;
    public long frameDurationUs;
    public VideoDecoder(String source, Surface surface) {
        super(source);
        this.surface = surface;
    }

    @Override
    public MediaTrackSource initExtractor(String source) {
        return new VideoSeekExtractor(source);
    }

    @Override
    public boolean configCodec(MediaCodec codec, MediaFormat format) {
        // The constructor may receive null, so setSurface must supply a surface before the codec
        // is configured, or this throws.
        if (surface!= null) {
            codec.configure(format, surface, null, 0);
        } else {
            throw new NullPointerException("surface can not be null!");
        }
        return true;
    }

    @Override
    public String getTAG() {
        return "VideoDecoder";
    }

    @Override
    public boolean initRender() {
        return true;
    }

    @Override
    public void initSpecParams(MediaFormat format) {
        this.videoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
        this.videoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
        this.fps = format.getInteger(MediaFormat.KEY_FRAME_RATE);
        // Integer microseconds per frame, e.g. 30 fps gives 33333.
        this.frameDurationUs = 1000000 / fps;
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public long doSeekTo(long seekPosition) {
        // The extractor is re-seeked only when a flush is pending; otherwise the last GOP start is
        // kept. The sync base is wall-clock ms minus that start in ms, so 2,000,000 us at clock T
        // gives T - 2000.
        if (needFlush) {
            realSeekStartTimeUs = mExtractor.seekTo(seekPosition);
        }
        mStartTimeForSync = System.currentTimeMillis() - realSeekStartTimeUs / 1000;
        return realSeekStartTimeUs;
    }

    @Override
    public void render(ByteBuffer buffer, MediaCodec.BufferInfo info) {
    }

    @Override
    public void doneDecode() {

    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * 是否需要快速定位操作
     *
     * @param seekPosition 定位位置
     * @return true 需要，false不需要
     */
    @Override
    public boolean needReSeek(long seekPosition) {
        // A target within 40,000 us of the current frame needs no seek.
        if (Math.abs(currentPlayFrameTimeUs - seekPosition) < 40 * 1000) {
            return false;
        }
        // After an earlier seek, stay put only if the target has the same GOP start and lies ahead
        // of the current frame. The cast assumes the extractor implements GopIndex.
        if (realSeekStartTimeUs != -1) {
            long targetSeekPosition = ((GopIndex) mExtractor).getGopStart(seekPosition);
            return targetSeekPosition != realSeekStartTimeUs || currentPlayFrameTimeUs >= seekPosition;
        }
        return true;
    }
}
