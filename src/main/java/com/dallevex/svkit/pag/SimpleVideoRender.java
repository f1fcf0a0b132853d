/*
 * Draws every registered IGLDrawable each frame, in insertion order, over a transparent cleared
 * background. Texture names are generated once in onSurfaceCreated, one per drawable by list
 * index, so a drawable must be added before the surface is created to receive one; resizes are
 * forwarded as canvas size.
 */
package com.dallevex.svkit.pag;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 动画图层视频渲染类
 */
@Keep
public class SimpleVideoRender implements GLSurfaceView.Renderer {

    public final List<IGLDrawable> drawableList = new ArrayList<>();

    public void addDrawable(IGLDrawable drawable) {
        drawableList.add(drawable);
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // 设置背景清理色
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0f);
        // 开启颜色混合
        GLES20.glEnable(GLES20.GL_BLEND);
        // Non-premultiplied alpha blending, so each drawable is composited over the ones drawn
        // before it.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        int[] textures = new int[drawableList.size()];
        GLES20.glGenTextures(drawableList.size(), textures, 0);
        for (int i = 0; i < drawableList.size(); i++) {
            drawableList.get(i).setTextureID(textures[i]);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // 设置视图窗口
        GLES20.glViewport(0, 0, width, height);

        for (IGLDrawable drawable : drawableList) {
            drawable.setCanvasSize(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // 清除屏幕和深度缓存
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        for (IGLDrawable drawable : drawableList) {
            drawable.draw();
        }
    }

}
