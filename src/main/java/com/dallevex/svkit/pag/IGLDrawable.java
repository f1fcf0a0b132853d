/*
 * Contract for items a SimpleVideoRender draws: it hands each one a texture ID when the GL surface
 * is created, passes the canvas size on resize, and calls draw once per frame.
 */
package com.dallevex.svkit.pag;

import android.graphics.SurfaceTexture;

import androidx.annotation.Keep;

/**
 * OpenGL 渲染接口
 */
@Keep
public interface IGLDrawable {
    void setSurfaceTextureCreatedCallback(SurfaceTextureCreatedCallback callback);
    void setVideoSize(int width, int height);
    void setCanvasSize(int width, int height);
    void setTextureID(int textureId);
    void setAlpha(float alpha);
    void draw();
    void release();

    interface SurfaceTextureCreatedCallback {
        void onSurfaceTextureCreated(SurfaceTexture surfaceTexture);
    }
}
