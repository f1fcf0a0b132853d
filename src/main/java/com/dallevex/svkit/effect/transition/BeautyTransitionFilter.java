/*
 * Draws a two-input transition by handing both texture ids and the current progress to
 * BKRenderToolWrapper.sceneSwitch. A scene path ending in "crossZoom" renders into a pooled
 * temporary buffer, sized so the frame fits within the screen width, and then draws that texture
 * into the target through the inherited GL program. Any other path renders straight into the
 * target framebuffer. init must run before renderAt, or renderAt returns without drawing. release
 * uninitializes the render tool, and renderAt and release both lock on the instance.
 */
package com.dallevex.svkit.effect.transition;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.dallevex.beautykit.BKRenderToolWrapper;
import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;

import java.nio.FloatBuffer;

public class BeautyTransitionFilter extends DualTextureTransitionFilter {

    /**
     * Tracks the render tool's lifecycle apart from the inherited initialized flag. init sets it,
     * release clears it, and renderAt skips drawing while it is false.
     */
    public boolean initialized2 = false;

    public BKRenderToolWrapper renderTool;
    public EngineContext renderContext;

    public String scenePath;

    /**
     * Fixed in the constructor. It decides whether init builds the inherited shader program and
     * whether rendering goes through an intermediate buffer.
     */
    public boolean isCrossZoom = false;

    /**
     * Refilled on every render with the first and second texture ids, in that order, and passed to
     * sceneSwitch with a length of 2.
     */
    public int[] sceneSize = new int[2];
    /**
     * Stays null until the first crossZoom render. Because of the null check in updateMappedRect,
     * a later change in frame size does not recompute it.
     */
    public RectF mappedRect = null;

    /**
     * The frame size mappedRect was computed for. Starting at (0,0) lets the first real frame pass
     * the size comparison.
     */
    public Point lastSize = new Point(0, 0);

    public BeautyTransitionFilter(EngineContext renderContext, String scenePath, long duration) {
        this.renderContext = renderContext;
        this.scenePath = scenePath;
        this.duration = duration;
        // A suffix match, so a path such as "scenes/crossZoom" turns on the intermediate-buffer
        // path.
        if (scenePath.endsWith("crossZoom")) {
            isCrossZoom = true;
        }
    }

    // Fits the frame into a rect no wider than the screen, keeping its aspect ratio
    public final void updateMappedRect(FrameBuffer frameBuffer) {
        if (mappedRect == null && isCrossZoom) {
            // Both the width and the height must differ from lastSize for the rect to be computed.
            if (lastSize.x != frameBuffer.spec.width && lastSize.y != frameBuffer.spec.height) {
                RectF origin = new RectF(0, 0, frameBuffer.spec.width, frameBuffer.spec.height);
                DisplayMetrics m = renderContext.getContext().getResources().getDisplayMetrics();
                int width = m.widthPixels;
                // Example: a 1920x1080 frame on a 1080-pixel-wide screen gives targetWidth 1080
                // and targetHeight 1080*1080/1920 = 607 after integer division.
                int targetWidth = Math.min(frameBuffer.spec.width, width);
                int targetHeight = targetWidth * frameBuffer.spec.height / frameBuffer.spec.width;
                RectF target = new RectF(0, 0, targetWidth, targetHeight);
                Matrix matrix = new Matrix();
                // CENTER scales uniformly by the smaller ratio, min(1080/1920, 607/1080) ≈ 0.5620,
                // so origin maps to about 1079.1x607. The cast at obtain then yields a 1079x607
                // buffer.
                matrix.setRectToRect(origin, target, Matrix.ScaleToFit.CENTER);
                // mapRect rewrites origin in place, so origin now holds the fitted rect rather
                // than the frame bounds.
                matrix.mapRect(origin);
                mappedRect = origin;
                lastSize.x = frameBuffer.spec.width;
                lastSize.y = frameBuffer.spec.height;
            }
        }
    }

    @Override
    public void init() {
        // Repeat calls do nothing until release clears initialized2.
        if (!initialized2) {
            // Only the crossZoom path calls drawToFrame, so only that path needs the shader
            // program compiled by the base init.
            if (isCrossZoom) {
                super.init();
            }
            renderTool = new BKRenderToolWrapper(renderContext.getContext());
            initialized2 = true;
        }
    }

    @Override
    public void renderAt(long position, FrameBuffer writeFrame) {
        // Checked before taking the lock, so positions outside the time window cost no
        // synchronization.
        if (!isInRange(position)) {
            return;
        }
        synchronized (this) {
            // Also covers a render that races with release, because release clears initialized2
            // while holding the same lock.
            if (renderTool == null || !initialized2) {
                return;
            }
            progress = getProgress(position);

            sceneSize[0] = textureId;
            sceneSize[1] = secondTextureId;

            long t1 = System.currentTimeMillis();
            if (isCrossZoom) {
                // crossZoom renders into a scaled intermediate buffer, then draws it into the target
                updateMappedRect(writeFrame);
                // The pooled buffer is sized from mappedRect, truncated to int, and goes back to
                // the recorder after drawing.
                FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) mappedRect.width(), (int) mappedRect.height()));
                tmp.attachTexture();
                // Cleared so sceneSwitch draws onto an empty buffer rather than onto whatever the
                // pooled buffer held before.
                tmp.clear();
                int ret = renderTool.sceneSwitch(sceneSize, sceneSize.length, tmp.frameBufferIds[0], scenePath, progress, tmp.spec.width, tmp.spec.height);
                // drawToFrame binds writeFrame and sets the viewport to its full size, so the
                // smaller scene texture is drawn across the whole target.
                drawToFrame(tmp.textureIds[0], writeFrame);
                long t2 = System.currentTimeMillis() - t1;
                ALog.i_detail("BeautyKitTransitionFilter", "ret:" + ret + " progress:" + progress + " time:" + t2 + " path:" + scenePath);
                // Recycled only after drawToFrame has read its texture.
                renderContext.getRecorder().recycle(tmp);
            } else {
                // Without the crossZoom step, the scene is rendered directly into writeFrame's
                // framebuffer at writeFrame's size.
                int ret = renderTool.sceneSwitch(sceneSize, sceneSize.length, writeFrame.frameBufferIds[0], scenePath, progress, writeFrame.spec.width, writeFrame.spec.height);
                long t2 = System.currentTimeMillis() - t1;
                ALog.i_detail("BeautyKitTransitionFilter", "ret:" + ret + " progress:" + progress + " time:" + t2 + " path:" + scenePath);
            }
        }
    }

    @Override
    public void renderAt(long position, FloatBuffer texBuffer, FloatBuffer cordBuffer, FrameBuffer writeFrame) {
        if (!isInRange(position)) {
            return;
        }
        synchronized (this) {
            if (renderTool == null || !initialized2) {
                return;
            }
            progress = getProgress(position);

            sceneSize[0] = textureId;
            sceneSize[1] = secondTextureId;

            long t1 = System.currentTimeMillis();
            if (isCrossZoom) {
                updateMappedRect(writeFrame);
                FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) mappedRect.width(), (int) mappedRect.height()));
                tmp.attachTexture();
                tmp.clear();
                int ret = renderTool.sceneSwitch(sceneSize, sceneSize.length, tmp.frameBufferIds[0], scenePath, progress, tmp.spec.width, tmp.spec.height);
                drawToFrame(tmp.textureIds[0], writeFrame);
                long t2 = System.currentTimeMillis() - t1;
                ALog.i_detail("BeautyKitTransitionFilter", "ret:" + ret + " progress:" + progress + " time:" + t2 + " path:" + scenePath);
                renderContext.getRecorder().recycle(tmp);
            } else {
                int ret = renderTool.sceneSwitch(sceneSize, sceneSize.length, writeFrame.frameBufferIds[0], scenePath, progress, writeFrame.spec.width, writeFrame.spec.height);
                long t2 = System.currentTimeMillis() - t1;
                ALog.i_detail("BeautyKitTransitionFilter", "ret:" + ret + " progress:" + progress + " time:" + t2 + " path:" + scenePath);
            }
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            // Undoes init in mirror order. super.release runs only for crossZoom, because only
            // that case built the program. Afterwards init can create a fresh render tool.
            if (initialized2) {
                if (isCrossZoom) {
                    super.release();
                }
                renderTool.uninit();
                initialized2 = false;
            }
        }
    }
}
