/*
 * Joins a decoder to a Renderer: it builds the renderer and wraps the renderer's texture id in a
 * SurfaceTexture and a Surface for the decoder to write into. The frame-available callback sets
 * frameAvailable under frameLock. prepareFrame waits for that flag, clears it and latches the
 * image with updateTexImage, and drawFrame passes the timestamp to an ActionRenderer and draws.
 * prepareFrame must therefore run before each drawFrame, and each frame must be consumed before
 * the next one arrives.
 */
package com.dallevex.svkit.effect.action;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;

import java.util.List;

/**
 * 渲染管线
 */
public class RenderPipeline implements RenderSurface, SurfaceTexture.OnFrameAvailableListener {
    public Renderer renderer;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final Object frameLock = new Object();
    public boolean frameAvailable;
    /**
     * 0 selects ActionRenderer; any other value selects NativeActionRenderer.
     */
    public int rendererType = 0;
    public Context context;
    public int inputWidth;
    public int inputHeight;
    public int displayWidth;
    public int displayHeight;

    public RenderPipeline(Context context, int inputWidth, int inputHeight, int displayWidth, int displayHeight) {
        this.context = context;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        initRenderer();
        if (renderer != null) {
            // The display size is passed as the initial video size.
            renderer.setVideoSize(this.displayWidth, this.displayHeight);
            renderer.onInputSizeChanged(this.inputWidth, this.inputHeight);
        }
    }

    public RenderPipeline(Context context, int inputWidth, int inputHeight, int displayWidth, int displayHeight, int rendererType) {
        this.context = context;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.rendererType = rendererType;
        initRenderer();
        if (renderer != null) {
            renderer.setVideoSize(this.displayWidth, this.displayHeight);
            renderer.onInputSizeChanged(this.inputWidth, this.inputHeight);
        }
    }

    /**
     * 设置视频显示宽高
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (renderer != null) {
            renderer.setVideoSize(videoWidth, videoHeight);
        }
    }

    public final Renderer createRenderer() {
        if (this.rendererType == 0) {
            return new ActionRenderer(context);
        }
        return new NativeActionRenderer(context);
    }

    public final void initRenderer() {
        renderer = createRenderer();
        // init must run before getTextureId, since the SurfaceTexture is built from that id.
        renderer.init();
        // 创建SurfaceTexture，用于接收解码的Surface
        surfaceTexture = new SurfaceTexture(renderer.getTextureId());
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            // A second frame arriving before prepareFrame has consumed the first throws instead of
            // overwriting the flag.
            if (frameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    @Override
    public void release() {
        surface.release();
        renderer.release();
        renderer = null;
        surface = null;
        surfaceTexture.release();
        surfaceTexture = null;
    }

    /**
     * Effects are forwarded only when the renderer is an EffectRenderer2; for other renderers the
     * call does nothing.
     */
    public void setEffects(List<? extends BaseEffectEntity> effects) {
        // 设置贴纸, 动作的实体.
        if (renderer != null && renderer instanceof EffectRenderer2) {
            ((EffectRenderer2) renderer).setEffects(effects);
        }
    }

    @Override
    public void prepareFrame() {
        // 解码完图片之后, 最大等待5秒.
        synchronized (frameLock) {
            while (!frameAvailable) {
                try {
                    // Each wait lasts up to 5000 ms; if the flag is still unset afterwards,
                    // whether after a timeout or an early wake-up, it throws.
                    frameLock.wait(5000);
                    if (!frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException ie) {
                    throw new RuntimeException(ie);
                }
            }
            frameAvailable = false;
        }
        renderer.logStep("before updateTexImage");
        surfaceTexture.updateTexImage();
    }

    /**
     * Passes the timestamp, cast to int, to ActionRenderer renderers before drawing; other
     * renderers draw without it.
     */
    @Override
    public void drawFrame(long timestamp, boolean needPtsFix) {
        // 渲染图片
        if (renderer instanceof ActionRenderer) {
            ((ActionRenderer) renderer).setTimestamp((int) timestamp);
        }
        renderer.drawFrame(surfaceTexture, needPtsFix);
    }

}
