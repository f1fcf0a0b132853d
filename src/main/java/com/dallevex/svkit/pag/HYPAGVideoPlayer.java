/*
 * Drives a set of video clips whose decoded frames replace image layers inside a PAG file. Clips
 * are registered with addMediaClip, then bindPAGFile gives each one an external OES texture, swaps
 * that texture into its PAG layer and starts the clip's decoders on the shared pool. Afterwards
 * the GL thread calls draw to latch new frames, needPlay switches clips on or off by timeline
 * position, and stop tears everything down; once stop has shut the pool down, further decoder
 * tasks are rejected.
 */
package com.dallevex.svkit.pag;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.VideoClipDecodeListener;
import com.dallevex.svkit.pag.model.HYPAGFileResModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.libpag.PAGFile;
import org.libpag.PAGImage;

/**
 * PAG动画图层视频播放管理类
 */
@Keep
public class HYPAGVideoPlayer {
    public final String TAG = "HYPAGPlayer";

    public final ArrayList<VideoAudioClip> videoAudioClips = new ArrayList<>();
    /**
     * Fixed at ten threads; decoder tasks beyond ten wait in the pool's queue until a thread is
     * free.
     */
    public final ExecutorService threadPool = Executors.newFixedThreadPool(10);

    public HYPAGVideoPlayer() {

    }

    /**
     * Must run on a thread with a current GL context; one texture name backs both the PAGImage and
     * the returned SurfaceTexture, so frames delivered to that SurfaceTexture appear in the PAG
     * layer.
     */
    private SurfaceTexture createPagTexture(HYPAGFileResModel resModel, PAGFile pagFile) {
        // 创建外部纹理（OpenGL）
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int videoTextureId = textures[0];
        // 将纹理对象转化为PAGIamge,然后替换PAG文件中的动态视频图层
        PAGImage image = PAGImage.FromTexture(videoTextureId, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, resModel.bounds.width(), resModel.bounds.height());
        pagFile.replaceImage(resModel.layerIndex, image);
        // 将外部纹理与 SurfaceTexture 关联
        SurfaceTexture surfaceTexture = new SurfaceTexture(videoTextureId);
        return surfaceTexture;
    }

    /**
     * 生成视频和音频轨道信息
     */
    public void addMediaClip(String fileUrl, HYPAGFileResModel resModel, long startMs, long endMs) {
        // Only registers the clip; it gets its texture and decoders when bindPAGFile runs.
        VideoAudioClip videoAudioClip = new VideoAudioClip(fileUrl, resModel, startMs, endMs);
        videoAudioClips.add(videoAudioClip);
    }

    /**
     * 绑定 PAG 文件
     */
    public void bindPAGFile(PAGFile pagFile) {
        for (VideoAudioClip videoAudioClip : videoAudioClips) {
            SurfaceTexture surfaceTexture = createPagTexture(videoAudioClip.resModel, pagFile);
            // Creates the clip's decoders, so it has to precede submitting the video decoder and
            // calling prepare.
            videoAudioClip.setSurfaceTexture(surfaceTexture);

            threadPool.execute(videoAudioClip.videoDecoder);
            videoAudioClip.videoDecoder.setStateListener(new VideoClipDecodeListener(this, videoAudioClip));
            videoAudioClip.prepare();
        }
    }

    /**
     * 渲染
     */
    public void draw() {
        for (VideoAudioClip videoAudioClip : videoAudioClips) {
            videoAudioClip.draw();
        }
    }

    public void needPlay(long currentPlayTime) {
        for (VideoAudioClip videoAudioClip : videoAudioClips) {
            // Example: a layer with startMs 1000 and duration 2000 plays from 1000 through 2999
            // and is paused at 3000.
            if (videoAudioClip.isNeedPlay(currentPlayTime)) {
                videoAudioClip.play();
            } else {
                videoAudioClip.pause();
            }
        }
    }

    public void seekTo(long absoluteTimeUs) {
        for (VideoAudioClip videoAudioClip : videoAudioClips) {
            videoAudioClip.seekTo(absoluteTimeUs);
        }
    }

    public void setUnSync() {
        for (VideoAudioClip videoAudioClip : videoAudioClips) {
            videoAudioClip.setUnSync();
        }
    }

    /**
     * 停止
     */
    public void stop() {
        for (VideoAudioClip videoAudioClip : videoAudioClips) {
            videoAudioClip.stop();
        }
        videoAudioClips.clear();
        threadPool.shutdown();
    }

}
