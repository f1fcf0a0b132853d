package com.dallevex.svkit;

import android.content.Context;

import com.dallevex.svkit.timeline.GlShareEnvironment;
import com.dallevex.svkit.timeline.IdGenerator;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBufferPool;
import com.dallevex.svkit.cache2.ImageTextureCache;
import com.dallevex.svkit.cache2.TextureCache;
import com.dallevex.svkit.render.util.LatchHandler;
import com.dallevex.svkit.timeline.BeautyKitRenderPool;
import com.dallevex.svkit.enhancetext.EnhanceTextEngine;
import com.dallevex.svkit.egl.EglCore2;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Engine Run time Context
 */
public interface EngineContext extends IdGenerator {
    /**
     * Android context
     *
     * @return {@link android.content.Context}
     */
    Context getContext();

    /**
     * Go by the return types: this yields GlShareEnvironment, and the getters below yield
     * EglCore2, TextureCache, ImageTextureCache, FrameBufferPool and BeautyKitRenderPool.
     */
    GlShareEnvironment getConfig();

    EglCore2 getTextureSource();

    TextureCache getSurfaceRender();

    ImageTextureCache getAudioSource();

    FrameBufferPool getRecorder();

    boolean isRunning();

    LatchHandler getPreviewOutput();

    LatchHandler getEncodeOutput();

    BeautyKitRenderPool getFrameStore();

    /**
     * set a frame buffer render output
     */
    void setSink(RenderTarget encoderSink);

    void prepare();

    void stop();

    void release();

    /**
     * @return current frame timestamp
     */
    long getTimeUs();

    int getFrameCount();

    /**
     * This is the javax.microedition.khronos EGL10 context type, not android.opengl.EGLContext.
     */
    EGLContext getEglContext();

    EnhanceTextEngine getEnhanceTextEngine();

    /**
     * Makes the engine's base GL context current on the calling thread, for GL work done on the
     * preview handler.
     */
    void makeCurrent();
}
