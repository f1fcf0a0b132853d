/*
 * Draws one still texture, described by a TextureKey, into frame buffers. The constructor sizes
 * the key and builds the layout. initialize creates the GL program and registers with the hub's
 * resource preparer. prepareCache and releaseCache then acquire and release the texture under the
 * prepareStatus lock. Layout works in two stages: computeMatrices fits the cropped content size
 * into the hub's size, and fillBuffers turns that fit into vertex and texture coordinates. A
 * nonzero rotation draws through a temporary frame buffer first, and MODE_FILL animates the
 * texture window from baseRect toward paddedRect.
 */
package com.dallevex.svkit.video.decode;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;
import com.dallevex.svkit.cache2.Texture;
import com.dallevex.svkit.cache2.TextureKey;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.render.util.TextureCoords;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureDrawable extends BaseDrawable {
    /**
     * Created by initRenderer and released in destroy.
     */
    public GlFilterProgram renderer = null;
    /**
     * Value in degrees; sizing uses only rotation % 180, and any nonzero value switches drawing to
     * the two-pass path.
     */
    public int rotation = 0;
    public int mode = MODE_FIT;
    /**
     * Full-quad vertices and rotated texture coordinates for the first pass of a rotated draw;
     * only setRotation with a nonzero value allocates them.
     */
    public FloatBuffer vertexBuffer2 = null;
    public FloatBuffer textureBuffer2 = null;
    /**
     * Opacity applied on the final pass of each draw, set through setIntensity.
     */
    public float alpha = 1.0f;
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;
    /**
     * Volatile so that the check in prepareCache sees the changes made by initialize and destroy;
     * it also guards against initializing or releasing the renderer twice.
     */
    public volatile boolean initialized = false;
    /**
     * Scratch array handed to TextureCoords.fillTexBuffer during the MODE_FILL animation.
     */
    public float[] cropCoords = new float[8];
    /**
     * True when vertexBuffer and textureBuffer must be rebuilt; fillBuffers clears it.
     */
    public boolean dirty = true;
    public RectF animatedRect = new RectF();
    public float scale = 1.0f;
    public boolean releaseOnDetach;

    public TextureKey config;
    /**
     * Set by prepareCache; every draw path skips drawing while it is null.
     */
    public Texture textureInfo;

    /**
     * baseRect is the crop the animation starts from, and paddedRect is that rect shrunk to 90%
     * around (0.5, 0.5), the target MODE_FILL moves toward.
     */
    public RectF baseRect = null;
    public RectF paddedRect = null;
    static final int MODE_FIT = 1, MODE_FILL = 2;

    public TextureDrawable(EngineContext context, RenderTarget hub, TextureKey config) {
        super(context, hub);
        this.config = config;
        this.releaseOnDetach = true;
        // Sizes the key before initLayout, because the display-size math reads config.width and
        // config.height.
        context.getAudioSource().decodeBounds(config, context.getContext());
        initLayout();
    }

    @Override
    public byte[] getRawData() {
        return null;
    }

    @Override
    public void setIntensity(float intensity) {
        alpha = intensity;
    }

    @Override
    public int getFrameCount() {
        return config.width;
    }

    @Override
    public void initialize() {
        // Returns early on a second call, so no second program is created and the drawable is not
        // registered twice.
        if (initialized) {
            return;
        }
        initialized = true;
        ALog.i("TextureDrawable", "initDrawable");
        initRenderer();
        // Registers with the hub's resource preparer; destroy undoes this with unRegist.
        renderHub.getResourcePrepare().regist(this);
    }

    @Override
    public int getPixelFormat() {
        return config.height;
    }

    @Override
    public int getRotation() {
        return 0;
    }

    @Override
    public long getCacheFrame(long timeUs) {
        // Only the loaded state (-1) yields a cached frame, and that frame is the requested time
        // itself; every other state returns -1.
        if (prepareStatus.get() == -1) {
            return timeUs;
        }
        return -1;
    }

    @Override
    public int getPrepareStatus() {
        return prepareStatus.get();
    }

    @Override
    public void updateLayout() {
        // Does nothing until a texture is loaded.
        if (textureInfo != null) {
            computeMatrices();
            updateBuffers();
        }
    }

    public RectF getPaddedRect() {
        return paddedRect;
    }

    /**
     * Gives the height in pixels of the cropped content after rotation. At 0 or 180 degrees the
     * crop height scales config.height; at 90 or 270 it scales config.width. For example, a
     * 1280x720 key with a crop 1.0 high at rotation 90 gives 1280.
     */
    public float getDisplayHeight() {
        float scaleY = 1.0f;
        if (rotation % 180 == 0) {
            scaleY = config.height;
        } else {
            scaleY = config.width;
        }
        return cropRect.height() * scaleY;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Width counterpart of getDisplayHeight: a 1280x720 key at rotation 0 with a crop 0.5 wide
     * gives 640.
     */
    public float getDisplayWidth() {
        float f = 1.0f;
        if (rotation % 180 == 0) {
            f = config.width;
        } else {
            f = config.height;
        }
        return cropRect.width() * f;
    }

    /**
     * Called from the constructor, so baseRect and paddedRect are non-null before setRects or any
     * MODE_FILL draw uses them.
     */
    public final void initLayout() {
        initBaseRects();
        computeMatrices();
    }

    public void initRenderer() {
        if (renderer == null) {
            renderer = new GlFilterProgram();
        }
        // init runs on every call, so an instance initialized again after destroy re-inits the
        // program it already has.
        renderer.init();
    }

    @Override
    public void prepareCache(long timeUs) {
        // Locking on prepareStatus serializes this method with releaseCache, so a release cannot
        // land between the -2 and -1 steps.
        synchronized (prepareStatus) {
            // Nothing loads before initialize or after destroy.
            if (!initialized) {
                return;
            }
            // -3: not loaded, -2: loading, -1: loaded
            if (prepareStatus.compareAndSet(-3, -2)) {
                textureInfo = renderContext.getAudioSource().acquire(this.config, renderContext.getContext());

                // Buffers are rebuilt before the status becomes -1, so getCacheFrame reports a
                // frame only once its buffers match the texture.
                updateBuffers();
                prepareStatus.compareAndSet(-2, -1);
                ALog.i("TextureDrawable", "prepareCache");
            }
        }
    }

    public final void initBaseRects() {
        // Runs only while either rect is missing; later crop changes go through applyCropRect.
        if (baseRect == null || paddedRect == null) {
            Matrix matrix = new Matrix();
            baseRect = new RectF(this.cropRect);
            // Scales by 0.9 about (0.5, 0.5), so a full crop (0, 0, 1, 1) gives a padded rect of
            // (0.05, 0.05, 0.95, 0.95).
            matrix.setScale(0.9f, 0.9f, 0.5f, 0.5f);
            paddedRect = new RectF(baseRect);
            matrix.mapRect(paddedRect);
        }
    }

    /**
     * Fits the display-size content into the hub's pixel rect, centered and keeping its aspect
     * ratio. For example, 1280x720 content in a 1080x1920 hub scales by 0.84375, so the mapped
     * rect is 1080 wide and 607.5 high with its top at 656.25.
     */
    public final void computeMatrices() {
        float cx = getDisplayWidth();
        float cy = getDisplayHeight();
        viewRect = new RectF(0.0f, 0.0f, renderHub.getWidth(), renderHub.getHeight());
        contentRect = new RectF(0.0f, 0.0f, cx, cy);
        transformMatrix = new Matrix();
        transformMatrix.setRectToRect(contentRect, viewRect, Matrix.ScaleToFit.CENTER);

        mappedRect = new RectF(contentRect);
        transformMatrix.mapRect(mappedRect);
    }

    public RectF getBaseRect() {
        return baseRect;
    }
    @Override
    public void releaseCache() {
        synchronized (prepareStatus) {
            // Releases only from the loaded state, so a second call, or a call before any load,
            // does nothing.
            if (prepareStatus.compareAndSet(-1, -3)) {
                renderContext.getAudioSource().release(textureInfo);
                ALog.i("TextureDrawable", "releaseCache");
            }
        }
    }

    public final void updateBuffers() {
        // Both modes build the same buffers; setting dirty first makes fillBuffers rebuild even
        // when nothing else marked the buffers dirty.
        dirty = true;
        if (mode == MODE_FIT) {
            fillBuffers();
        } else {
            fillBuffers();
        }
    }

    @Override
    public void seekTo(long timeUs) {
        // Loads only when hasDraw accepts the time.
        if (hasDraw(timeUs)) {
            ALog.i("TextureDrawable", "seekTo:" + timeUs);
            prepareCache(timeUs);
        }
    }

    /**
     * Both arrays list corners in the order top-left, top-right, bottom-left, bottom-right, so
     * each vertex pairs with the matching crop corner.
     */
    public final void fillBuffers() {
        if (dirty) {
            RectF viewPort = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
            final float pos[] = {
                    contentRect.left, contentRect.top,
                    contentRect.right, contentRect.top,
                    contentRect.left, contentRect.bottom,
                    contentRect.right, contentRect.bottom
            };
            // Content corners are mapped to hub pixels, then FILL maps the hub rect onto -1..1,
            // which puts the hub's top edge (y 0) at -1. With the example above, a top of 656.25
            // in a 1920-high hub becomes 656.25 / 1920 * 2 - 1, about -0.316.
            this.transformMatrix.mapPoints(pos);
            Matrix vp = new Matrix();
            vp.setRectToRect(viewRect, viewPort, Matrix.ScaleToFit.FILL);
            vp.mapPoints(pos);
            vertexBuffer.clear();
            vertexBuffer.put(pos);
            vertexBuffer.position(0);

            textureBuffer.clear();
            final float cubeRect[] = {
                    cropRect.left, cropRect.top,
                    cropRect.right, cropRect.top,
                    cropRect.left, cropRect.bottom,
                    cropRect.right, cropRect.bottom
            };
            // Flips change the crop coordinates, so they alter sampling but not where the vertices
            // sit.
            if (flipVertical) {
                TextureRotationUtil.flipTex(cubeRect, true);
            }
            if (flipHorizontal) {
                TextureRotationUtil.flipTex(cubeRect, false);
            }
            textureBuffer.put(cubeRect).position(0);
            dirty = false;
        }
    }


    @Override
    public boolean drawToFbo(long timeUs, FrameBuffer frameBuffer) {
        if (hasDraw(timeUs) && textureInfo != null) {
            // Rotated path: the source is first drawn with the rotation buffers into a temporary
            // buffer sized to the rotated display, and that result is then drawn onto the target
            // with alpha. The temporary buffer is returned to the recorder afterwards.
            if (rotation != 0) {
                FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
                tmp.attachTexture();
                tmp.clear();
                renderer.drawToFrameWithBuffers(textureInfo.textureIds[0], vertexBuffer2, textureBuffer2, tmp);
                // The target is bound again after the temporary buffer was drawn into, so the
                // second pass writes to the target.
                frameBuffer.bindFramebuffer();
                renderer.setAlpha(alpha);
                renderer.drawToFrame(tmp.textureIds[0], frameBuffer);
                // Alpha returns to 1 so the next first pass into a temporary buffer starts opaque.
                renderer.setAlpha(1.0f);
                renderContext.getRecorder().recycle(tmp);
            } else {
                // Only the unrotated path advances the MODE_FILL animation.
                updateAnimatedRect(timeUs);
                renderer.setAlpha(alpha);
                renderer.drawToFrame(textureInfo.textureIds[0], frameBuffer);
                renderer.setAlpha(1.0f);
            }
        }
        // Returns true whether or not anything was drawn.
        return true;
    }

    @Override
    public boolean drawToPos(long timeUs, FrameBuffer frameBuffer) {
        // Works like drawToFbo, except the final pass uses this drawable's own vertexBuffer and
        // textureBuffer, which place the image by the fitted layout.
        if (hasDraw(timeUs) && textureInfo != null && renderer != null) {
            if (rotation != 0) {
                FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
                tmp.attachTexture();
                tmp.clear();
                renderer.drawToFrameWithBuffers(textureInfo.textureIds[0], vertexBuffer2, textureBuffer2, tmp);
                frameBuffer.bindFramebuffer();
                renderer.setAlpha(alpha);
                renderer.drawToFrameWithBuffers(tmp.textureIds[0], vertexBuffer, textureBuffer, frameBuffer);
                renderer.setAlpha(1.0f);
                renderContext.getRecorder().recycle(tmp);
            } else {
                updateAnimatedRect(timeUs);
                renderer.setAlpha(alpha);
                renderer.drawToFrameWithBuffers(textureInfo.textureIds[0], vertexBuffer, textureBuffer, frameBuffer);
                renderer.setAlpha(1.0f);
            }
        }
        return true;
    }

    @Override
    public void applyCropRect(RectF cropRect) {
        Matrix matrix = new Matrix();
        // Rebuilds both animation rects from the new crop, the same way initBaseRects does but
        // every time.
        baseRect = new RectF(cropRect);
        matrix.reset();
        matrix.setScale(0.9f, 0.9f, 0.5f, 0.5f);
        paddedRect = new RectF(baseRect);
        matrix.mapRect(paddedRect);
        dirty = true;
        // computeMatrices runs after the superclass call, so display sizes use the crop state that
        // call leaves. The buffers are only marked dirty here and are not refilled.
        super.applyCropRect(cropRect);
        computeMatrices();
    }

    @Override
    public boolean drawWithBuffers(long timeUs, FrameBuffer frameBuffer, FloatBuffer vexBuffer, FloatBuffer texBuffer) {
        // Same two paths as drawToPos, but the final pass uses the buffers the caller supplies.
        if (hasDraw(timeUs) && textureInfo != null && renderer != null) {
            if (rotation != 0) {
                FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
                tmp.attachTexture();
                tmp.clear();
                renderer.drawToFrameWithBuffers(textureInfo.textureIds[0], vertexBuffer2, textureBuffer2, tmp);
                frameBuffer.bindFramebuffer();
                renderer.setAlpha(alpha);
                renderer.drawToFrameWithBuffers(tmp.textureIds[0], vexBuffer, texBuffer, frameBuffer);
                renderer.setAlpha(1.0f);
                renderContext.getRecorder().recycle(tmp);
            } else {
                updateAnimatedRect(timeUs);
                renderer.setAlpha(alpha);
                renderer.drawToFrameWithBuffers(textureInfo.textureIds[0], vexBuffer, texBuffer, frameBuffer);
                renderer.setAlpha(1.0f);
            }
        }
        return true;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
        if (rotation != 0) {
            // Direct native-order buffers with 4 bytes per float, as GL vertex arrays need.
            // Setting rotation back to 0 keeps the old buffers, but no draw path uses them then.
            float cube[] = TextureRotationUtil.CUBE;
            vertexBuffer2 = ByteBuffer.allocateDirect(cube.length * 4).order(ByteOrder
                    .nativeOrder()).asFloatBuffer();
            vertexBuffer2.put(cube).position(0);

            textureBuffer2 = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4).order(
                    ByteOrder.nativeOrder()).asFloatBuffer();
            textureBuffer2.put(TextureRotationUtil.getRotation(this.rotation, false, true)).position(0);
        }
        // Recomputed because 90 and 270 degrees swap which key side each display dimension uses.
        computeMatrices();
        updateBuffers();
    }

    /**
     * Interpolates linearly from baseRect at fraction 0 to paddedRect at 1. With a base of (0, 0,
     * 1, 1) and fraction 0.5, the window is (0.025, 0.025, 0.975, 0.975).
     */
    public final void updateAnimatedRect(long time) {
        if (mode == MODE_FILL) {
            float perc = toFraction(time);
            animatedRect.set(
                    baseRect.left + (paddedRect.left - baseRect.left) * perc,
                    baseRect.top + (paddedRect.top - baseRect.top) * perc,
                    baseRect.right + (paddedRect.right - baseRect.right) * perc,
                    baseRect.bottom + (paddedRect.bottom - baseRect.bottom) * perc);
            TextureCoords.fillTexBuffer(textureBuffer, cropCoords, animatedRect);
        }
    }

    /**
     * Shortens or stretches the range by tempo while keeping startTime. For example, a range from
     * 0 to 10,000,000 with tempo 2 becomes a duration of 5,000,000 ending at 5,000,000.
     */
    public void setScale(float tempo) {
        this.scale = tempo;
        this.duration = (long) ((endTime - startTime) / tempo);
        this.endTime = startTime + this.duration;
    }

    /**
     * 当生命周期结束销毁时
     */
    @Override
    public void destroy() {
        // Unregisters and releases the texture even if initialize never ran; the renderer is
        // released only while initialized is set, so it is released once.
        if (renderHub != null) {
            renderHub.getResourcePrepare().unRegist(this);
            if (releaseOnDetach) {
                releaseCache();
            }
        }
        if (!initialized) {
            return;
        }
        ALog.i("TextureDrawable", "onRelease");
        initialized = false;
        if (renderer != null) {
            renderer.release();
        }
    }

    public void setFlip(boolean flipX, boolean flipY) {
        flipHorizontal = flipX;
        flipVertical = flipY;
        updateBuffers();
    }

    public void setMode(int mode) {
        // Any value other than MODE_FILL is treated as MODE_FIT.
        if (mode == this.mode) {
            return;
        }
        if (mode == MODE_FILL) {
            this.mode = MODE_FILL;
        } else {
            this.mode = MODE_FIT;
        }
        updateBuffers();
    }

    /**
     * Copies into the rects that initLayout created in the constructor; the buffers are not
     * rebuilt here.
     */
    public void setRects(RectF baseRect, RectF paddedRect) {
        this.baseRect.set(baseRect);
        this.paddedRect.set(paddedRect);
    }
}
