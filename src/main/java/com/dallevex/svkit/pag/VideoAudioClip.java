/*
 * One media file placed on a timeline, driving a video decoder that writes into a PAG layer's
 * SurfaceTexture and an audio decoder for the same file. setSurfaceTexture creates both decoders
 * and must come before prepare or setUnSync, which do not check for null; seek, play, pause and
 * stop skip a missing decoder. Play and pause consult each decoder's isPlaying flag, so repeated
 * calls from a per-frame loop change nothing.
 */
package com.dallevex.svkit.pag;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.TimedClip;
import com.dallevex.svkit.pag.decode.AudioDecoder;
import com.dallevex.svkit.pag.decode.VideoDecoder;
import com.dallevex.svkit.pag.model.HYPAGFileResModel;

@Keep
public class VideoAudioClip extends TimedClip {
    public VideoDecoder videoDecoder;
    public AudioDecoder audioDecoder;
    public SurfaceTexture surfaceTexture;
    public HYPAGFileResModel resModel;

    public VideoAudioClip(String filePath, HYPAGFileResModel resModel, long startTime, long endTime) {
        super(filePath, startTime, endTime);
        this.resModel = resModel;
    }

    public void seekToStartPoint() {
        if (videoDecoder != null)
            videoDecoder.seekTo(startTime);
        if (audioDecoder != null)
            audioDecoder.seekTo(startTime);
    }

    /**
     * Offsets by the clip's own startTime: with startTime 2000 and timeMs 500, both decoders seek
     * to 2500.
     */
    public void seekTo(long timeMs) {
        if (videoDecoder != null)
            videoDecoder.seekTo(startTime + timeMs);
        if (audioDecoder != null)
            audioDecoder.seekTo(startTime + timeMs);
    }

    public void setUnSync() {
        videoDecoder.withoutSync();
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        Surface surface = new Surface(surfaceTexture);
        videoDecoder = new VideoDecoder(filePath, surface);
        audioDecoder = new AudioDecoder(filePath);

        videoDecoder.setSurface(surface);
    }

    public void prepare() {
        videoDecoder.start();
        if (audioDecoder != null)
            audioDecoder.start();
    }

    public void draw() {
        // Must run on the GL thread owning the texture; it latches the latest decoded frame.
        surfaceTexture.updateTexImage();
    }

    public boolean isNeedPlay(long currentPlayTime) {
        // Half-open window taken from resModel, not from the constructor's start and end: startMs
        // 1000 with duration 500 covers 1000 up to 1499.
        return currentPlayTime >= resModel.startMs &&
                currentPlayTime < resModel.startMs + resModel.duration;
    }

    public void play() {
        if (videoDecoder != null && !videoDecoder.isPlaying)
            videoDecoder.play();
        if (audioDecoder != null && !audioDecoder.isPlaying)
            audioDecoder.play();
    }

    public void pause() {
        if (videoDecoder != null && videoDecoder.isPlaying)
            videoDecoder.pause();
        if (audioDecoder != null && audioDecoder.isPlaying)
            audioDecoder.pause();
    }

    public void stop() {
        if (videoDecoder != null)
            videoDecoder.stop();
        if (audioDecoder != null)
            audioDecoder.stop();
    }

}
