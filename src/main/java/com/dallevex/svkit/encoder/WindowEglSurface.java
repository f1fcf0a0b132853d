/*
 * Wraps an Android Surface in an EGL window surface on an existing EGL core; the constructor makes
 * it current and sets clear colour, blending and viewport so the creating thread can draw at once.
 * Per frame, a presentation time may be stamped before swapBuffers posts the frame, and release
 * destroys only the EGL surface, leaving the core and the Surface to their owners.
 */
package com.dallevex.svkit.encoder;

import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import com.dallevex.svkit.basic.renderer.GlUtil;
import com.dallevex.svkit.egl.EglCore2;

import java.util.Objects;

/**
 * renderer 线程 eglcontext 的surface.
 */
public class WindowEglSurface {
    // egl 线程核心。
    public EglCore2 eglCore;

    public Surface surface;

    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    /**
     * Must run on the thread that will render, since EGL makes the context current only for the
     * calling thread.
     */
    public WindowEglSurface(Surface surface, EglCore2 eglCore, int width, int height){
        this.surface = Objects.requireNonNull(surface);
        this.eglCore = eglCore;
        createWindowSurface(eglCore);
        setViewport(width, height);
    }

    public final void createWindowSurface(EglCore2 eglCore) {
        // Create a window surface, and attach it to the Surface we received.
        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreateWindowSurface(eglCore.display, eglCore.config, surface, surfaceAttribs, 0);
        GlUtil.checkGlError("eglCreateWindowSurface");
        // 绑定为当前上下文。
        EGL14.eglMakeCurrent(eglCore.display, eglSurface, eglSurface, eglCore.context);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    public void setViewport(int width, int height){
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glViewport(0, 0, width, height);
    }

    public boolean swapBuffers(){
        // 就是交换 前后缓冲区。
        // 无论是 窗口的渲染。还是 inputsurface的渲染，最终都需要交换 前后 缓冲区。
        boolean b = EGL14.eglSwapBuffers(eglCore.display, eglSurface);
        GlUtil.checkGlError("eglSwapBuffers");
        return b;
    }

    /**
     * The stamp applies to the next swap, so it must come before swapBuffers for the frame it
     * labels.
     */
    public void setPresentationTime(long nsecs){
        // 给 swapbuffer 处理的。
        EGLExt.eglPresentationTimeANDROID(eglCore.display, eglSurface, nsecs);
        GlUtil.checkGlError("eglPresentationTimeANDROID");
    }

    public void release(){
        // With no display left there is nothing to destroy, and only the handle is cleared.
        if(eglCore.display != EGL14.EGL_NO_DISPLAY){
            EGL14.eglDestroySurface(eglCore.display, eglSurface);
        }
        eglSurface = EGL14.EGL_NO_SURFACE;
        surface = null;
    }
}
