/*
 * Shows video through a GLSurfaceView whose GL thread drives the supplied HYMGLSurfaceViewRender
 * continuously on a GLES 2 context. When that context is destroyed, the renderer is told and
 * released first. The scale mode is passed straight to the renderer, while offsets are queued to
 * the GL thread.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.view.View;

import com.dallevex.sdk.api.HYConstant;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

@SuppressLint("ViewConstructor")
public class HYMGLSurfaceView extends GLSurfaceView implements HYMVideoView {
    private String mDescription;
    private HYMGLSurfaceViewRender mRender;
    private HYConstant.ScaleMode mScaleType = HYConstant.ScaleMode.AspectFit;

    /**
     * The renderer must be non-null, because init uses it without a check.
     */
    public HYMGLSurfaceView(String desc, Context context, HYMGLSurfaceViewRender render) {
        super(context);
        this.mDescription = desc;
        this.mRender = render;
        init();
    }

    public void init() {
        setEGLContextClientVersion(2);
        // The custom factory builds a GLES 2 context with no shared context.
        // setEGLContextClientVersion still steers the default config chooser, and both must be set
        // before setRenderer.
        setEGLContextFactory(new EGLContextFactory() {
            @Override
            public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
                int contextAttrs[] = new int[]{
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                        EGL14.EGL_NONE
                };
                return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttrs);
            }
            // Runs on the GL thread while the context still exists, so the renderer can free its
            // GL objects before the context is destroyed.
            @Override
            public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
                if (mRender != null) {
                    mRender.onGLContextDestroy();
                    mRender.release();
                }
                egl.eglDestroyContext(display, context);
            }
        });
        mRender.setVideoScaleMode(mScaleType);
        setRenderer(mRender);
        // Continuous mode calls the renderer on every frame rather than waiting for requestRender.
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Events are dropped while there is no renderer.
     */
    @Override
    public void queueEvent(Runnable r) {
        if (mRender == null) {
            return;
        }
        super.queueEvent(r);
    }

    /**
     * Stored for later and passed to the renderer on the caller's thread, unlike offsets, which
     * are queued to the GL thread.
     */
    @Override
    public void setVideoScaleMode(HYConstant.ScaleMode scaleMode) {
        this.mScaleType = scaleMode;
        if (mRender != null) {
            mRender.setVideoScaleMode(scaleMode);
        }
    }

    /**
     * Does nothing; this view reports no surface events.
     */
    @Override
    public void setSurfaceListener(final OnSurfaceListener listener) {
    }

    /**
     * Queued so that the renderer gets the offsets on its GL thread between frames.
     */
    @Override
    public void setVideoOffset(final int lOffset, final int tOffset, final int rOffset, final int bOffset) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mRender != null) {
                    mRender.setVideoOffset(lOffset, tOffset, rOffset, bOffset);
                }
            }
        });
    }

    /**
     * Does nothing; the parent size is not used by this view.
     */
    @Override
    public void setParentSize(int parentWidth, int parentHeight) {
    }
}
