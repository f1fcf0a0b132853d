package com.dallevex.svkit.effect.action;

import android.graphics.SurfaceTexture;

/**
 * init must run before getTextureId, because RenderPipeline builds its SurfaceTexture from that
 * id.
 */
public interface Renderer {

    /**
     * 初始化
     */
    void init();

    /**
     * 释放资源
     */
    void release();

    /**
     * 纹理id, 用于创建接收解码帧的surfaceTexture.
     */
    int getTextureId();

    /**
     * 视频输出宽高
     */
    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * 输入源宽高
     */
    void onInputSizeChanged(int width, int height);

    /**
     * 当接收到解码帧, 开始渲染.
     */
    void drawFrame(SurfaceTexture surfaceTexture, boolean fixPts);

    void logStep(String step);
}
