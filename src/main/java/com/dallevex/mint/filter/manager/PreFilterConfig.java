/*
 * Carries the settings a pre-filter stage needs: the EGL context, encode size, two full-frame
 * drawers, mirroring, beauty settings and an image-collect object. Every field except beautyConfig
 * is package-private and is read directly inside this package; FrameFilterControl, for example,
 * reads encodeWidth, encodeHeight and draw2d.
 */
package com.dallevex.mint.filter.manager;

import android.content.Context;
import android.opengl.EGLContext;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;

import java.lang.ref.WeakReference;

import com.dallevex.mint.common.imagecollect.IImageCollect;

public class PreFilterConfig {

    EGLContext eglContext;

    public BeautyFilterConfig beautyConfig;

    int encodeWidth;

    int encodeHeight;

    FullFrameRect drawExt;

    FullFrameRect draw2d;

    boolean isMirror;

    /**
     * A WeakReference does not keep the Context reachable, so get() may return null after it is
     * collected.
     */
    WeakReference<Context> contextRef;

    IImageCollect extraParams;


    /**
     * Leaves isMirror false and extraParams null.
     */
    public PreFilterConfig(Context context, EGLContext eglContext,
                           int encodeWidth, int encodeHeight,
                           BeautyFilterConfig beautyConfig,
                           FullFrameRect ext, FullFrameRect draw2d
                           ){
        this.contextRef = new WeakReference<>(context);
        this.eglContext = eglContext;
        this.encodeWidth = encodeWidth;
        this.encodeHeight = encodeHeight;
        this.drawExt = ext;
        this.draw2d = draw2d;
        this.beautyConfig = beautyConfig;
    }

    /**
     * Also takes the mirror flag and the image-collect object, which is stored as extraParams.
     */
    public PreFilterConfig(Context context, EGLContext eglContext,
                           int encodeWidth, int encodeHeight,
                           FullFrameRect ext, FullFrameRect draw2d, boolean isMirror,
                           BeautyFilterConfig beautyConfig,
                           IImageCollect baseRenderer2
                           ){
        this.contextRef = new WeakReference<>(context);
        this.eglContext = eglContext;
        this.encodeWidth = encodeWidth;
        this.encodeHeight = encodeHeight;
        this.drawExt = ext;
        this.draw2d = draw2d;
        this.isMirror = isMirror;
        this.beautyConfig = beautyConfig;
        this.extraParams = baseRenderer2;
    }

    /**
     * Prints only the size, the drawers and the mirror flag; the context, EGL context, beauty
     * config and extraParams are left out.
     */
    @Override
    public String toString() {
        return "PreFilterConfig{" +
                ", encodeWidth=" + encodeWidth +
                ", encodeHeight=" + encodeHeight +
                ", drawExt=" + drawExt +
                ", draw2d=" + draw2d +
                ", isMirror=" + isMirror +
                '}';
    }
}
