package com.dallevex.svkit.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * EglCore2 上的 pbuffer 表面，供没有窗口时 makeCurrent
 */
public class OffscreenSurface {
    public EglCore2 eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public int width;
    public int height;

    public OffscreenSurface(EglCore2 eglCore, int width, int height) {
        this.eglCore = eglCore;
        this.width = width;
        this.height = height;
        eglSurface = eglCore.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public void release() {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            eglCore.releaseSurface(eglSurface);
            eglSurface = EGL14.EGL_NO_SURFACE;
        }
    }
}
