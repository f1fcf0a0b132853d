/*
 * Wraps one video file as a timed clip owning a VideoDecoder. The caller supplies a SurfaceTexture
 * so decoded frames land in a GL texture, prepare starts the decoder, play and pause follow the
 * timeline, and draw latches the newest frame.
 */
package com.dallevex.svkit.pag;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.TimedClip;
import com.dallevex.svkit.pag.decode.VideoDecoder;

/**
 * 用于控制视频段的播放、暂停等
 */
@Keep
public class VideoClip extends TimedClip {
    public VideoDecoder videoDecoder;
    /**
     * 视频段将要替换的扩展层的下标值
     */
    public int replaceIndex;

    public SurfaceTexture surfaceTexture;

    public VideoClip(String path, int replaceIndex, long startTime, long endTime) {
        super(path, startTime, endTime);
        this.videoDecoder = new VideoDecoder(path, null);
        this.replaceIndex = replaceIndex;
    }

    /**
     * Must run before the decoder configures its codec, which throws without a surface.
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        this.videoDecoder.setSurface(new Surface(surfaceTexture));
    }

    public void draw() {
        surfaceTexture.updateTexImage();
    }

    /**
     * Half-open window: with start 1000 and end 3000, 3000 already returns false.
     */
    public boolean isNeedPlay(long currentTime) {
        return currentTime >= startTime && currentTime < endTime;
    }

    public void prepare() {
        videoDecoder.start();
    }

    public void play() {
        // The isPlaying guard means repeated per-frame calls don't reissue play or pause.
        if (!videoDecoder.isPlaying) {
            videoDecoder.play();
        }
    }

    public void pause() {
        if (videoDecoder.isPlaying) {
            videoDecoder.pause();
        }
    }

    public void stop() {
        videoDecoder.stop();
    }
}
