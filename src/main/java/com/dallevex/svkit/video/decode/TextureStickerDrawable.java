/*
 * Draws an animated sticker whose frames are separate image files, switching textures as time
 * moves on. resolveFramePath turns a time into the file of the frame due at that moment, looping
 * over the sticker's own duration within the entity's visible window. Textures come from the
 * TextureCache returned by getSurfaceRender and are keyed by file path; stickerPath and
 * textureInfo record the one currently held. prepareCache acquires the first texture,
 * drawWithBuffers swaps it whenever the resolved path changes, and releaseCache gives it back, all
 * under the prepareStatus lock. drawToFbo and drawToPos draw nothing and return true.
 */
package com.dallevex.svkit.video.decode;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.SvFrameEntity;
import com.dallevex.svkit.basic.entity.SvStickerViewEntity;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;
import com.dallevex.svkit.cache2.Texture;
import com.dallevex.svkit.cache2.TextureCache;
import com.dallevex.svkit.cache2.TextureKey;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.render.util.TextureCoords;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.List;

public class TextureStickerDrawable extends BaseDrawable {

    public TextureKey config;
    /**
     * Texture source taken from getSurfaceRender; the constructor also uses it to size the key.
     */
    public TextureCache stickerManager;
    /**
     * Texture for stickerPath; it changes together with stickerPath under the prepareStatus lock.
     */
    public Texture textureInfo;

    public GlFilterProgram renderer = null;
    public int rotation = 0;
    /**
     * Buffers the first pass of a rotated draw uses.
     */
    public FloatBuffer vertexBuffer3 = null;
    public FloatBuffer textureBuffer3 = null;
    public float alpha = 1.0f;
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;
    public volatile boolean initialized = false;
    public float[] cropCoords = new float[8];
    public boolean dirty = true;
    public RectF animatedRect = new RectF();
    public float scale = 1.0f;
    public boolean releaseOnDetach;
    /**
     * Timing and frame list read by resolveFramePath; setStickerEntity swaps it without touching
     * the held texture.
     */
    public SvStickerViewEntity stickerEntity;
    /**
     * Path of the texture currently held, or null when none is held; releaseCache uses it to
     * decide whether to release.
     */
    public String stickerPath;



    /**
     * normalizedRect is the hub's aspect-fitted rect expressed as fractions of the key size, and
     * scaledRect is that rect shrunk to 90% around (0.5, 0.5); MODE_FILL animates between the two.
     */
    public RectF normalizedRect = null;
    public RectF scaledRect = null;
    static final int MODE_FIT = 1, MODE_FILL = 2;

    public int mode = MODE_FIT;

    public TextureStickerDrawable(EngineContext context, RenderTarget hub, SvStickerViewEntity stickerEntity, TextureKey config, long startTime, long endTime) {
        super(context, hub);
        this.config = config;
        this.stickerEntity = stickerEntity;
        this.releaseOnDetach = true;
        stickerManager = context.getSurfaceRender();
        // Sizes the key from the entity before initLayout reads config.width and config.height.
        stickerManager.decodeBounds(stickerEntity, config);
        initLayout();
    }

    public void setStickerEntity(SvStickerViewEntity stickerEntity) {
        this.stickerEntity = stickerEntity;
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
        // Returns early on a second call; destroy resets the flag, so the drawable can be
        // initialized again.
        if (initialized) {
            return;
        }
        initialized = true;
        initRenderer();
        renderHub.getResourcePrepare().regist(this);
    }

    @Override
    public int getRotation() {
        return 0;
    }

    @Override
    public int getPixelFormat() {
        return config.height;
    }

    @Override
    public long getCacheFrame(long timeUs) {
        // Reports the requested time only in the loaded state (-1), and -1 otherwise.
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
        // Does nothing until a texture is held; markDirty refills the buffers at once.
        if (textureInfo != null) {
            computeMatrices();
            markDirty();
        }
    }

    /**
     * At 90 or 270 degrees the key sides swap, so a 1280x720 key with a full crop at rotation 90
     * gives a height of 1280.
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
     * Called from the constructor, so normalizedRect and scaledRect exist before any MODE_FILL
     * draw.
     */
    public final void initLayout() {
        initNormalizedRects();
        computeMatrices();
    }

    public void initRenderer() {
        if (renderer == null) {
            renderer = new GlFilterProgram();
        }
        renderer.init();
    }

    public final void initNormalizedRects() {
        if (normalizedRect == null || scaledRect == null) {
            RectF relativeRect = new RectF(0.0f, 0.0f, config.width, config.height);
            RectF viewRect = new RectF(0.0f, 0.0f, renderHub.getWidth(), renderHub.getHeight());
            Matrix matrix = new Matrix();
            // Fits the hub rect inside the key rect, centered and keeping its aspect ratio, then
            // divides by the key size. For example, a 1000x1000 key and a 1080x1920 hub scale by
            // about 0.5208 to 562.5x1000 with the left edge at 218.75, which gives (0.21875, 0,
            // 0.78125, 1).
            matrix.setRectToRect(viewRect, relativeRect, Matrix.ScaleToFit.CENTER);
            matrix.mapRect(viewRect);

            normalizedRect = new RectF(
                    (float) viewRect.left / (float) relativeRect.width(),
                    (float) viewRect.top / (float) relativeRect.height(),
                    (float) viewRect.right / (float) relativeRect.width(),
                    (float) viewRect.bottom / (float) relativeRect.height());

            matrix.reset();
            // For the same example, scaling by 0.9 about (0.5, 0.5) gives (0.246875, 0.05,
            // 0.753125, 0.95).
            matrix.setScale(0.9f, 0.9f, 0.5f, 0.5f);
            scaledRect = new RectF(normalizedRect);
            matrix.mapRect(scaledRect);
        }
    }

    /**
     * Fits content of the rotated crop size into the hub's pixel rect, centered and keeping its
     * aspect ratio; fillBuffers then reads transformMatrix and viewRect.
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

    /**
     * Rebuilds the buffers immediately, whereas setting dirty alone would wait for a later fill.
     */
    public final void markDirty() {
        dirty = true;
        fillBuffers();
    }

    @Override
    public void prepareCache(long timeUs) {
        synchronized (prepareStatus) {
            if (!initialized) {
                return;
            }
            // -3: not loaded, -2: loading, -1: loaded
            if (prepareStatus.compareAndSet(-3, -2)) {
                stickerPath = resolveFramePath(stickerEntity, timeUs);
                // Outside the sticker's window no path resolves and nothing is acquired, yet the
                // state still becomes -1; drawWithBuffers then skips drawing while textureInfo is
                // null.
                if (stickerPath != null) {
                    textureInfo = renderContext.getSurfaceRender().acquire(stickerPath, config, renderContext.getContext());
                }
                markDirty();
                prepareStatus.compareAndSet(-2, -1);
                ALog.i("TextureDrawableEx", "prepareCache:" + this.hashCode());
            }
        }
    }

    /**
     * Both arrays list corners as top-left, top-right, bottom-left, bottom-right. Vertices go from
     * content to hub pixels to -1..1, with the hub's top edge at -1; texture coordinates come from
     * cropRect, with optional flips.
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
    public void releaseCache() {
        synchronized (prepareStatus) {
            // The state is reset whether or not the drawable was loaded.
            prepareStatus.compareAndSet(-1, -3);
            // A texture is held whenever a path is set, even if a draw acquired it after a release.
            if (stickerPath != null) {
                renderContext.getSurfaceRender().release(stickerPath, textureInfo);

                ALog.i("TextureDrawableEx", "releaseCache:" + this.hashCode());
                // Clearing the path makes a repeated call do nothing.
                this.stickerPath = null;
            }
        }
    }

    @Override
    public void seekTo(long timeUs) {
        // Loads only when hasDraw accepts the time, and the file loaded is the frame due at
        // timeUs.
        if (hasDraw(timeUs)) {
            prepareCache(timeUs);
        }
    }

    /**
     * Draws nothing; only drawWithBuffers renders this sticker.
     */
    @Override
    public boolean drawToFbo(long timeUs, FrameBuffer frameBuffer) {
        return true;
    }

    @Override
    public boolean drawToPos(long timeUs, FrameBuffer frameBuffer) {
        return true;
    }

    @Override
    public void setRange(long begin, long end) {
        super.setRange(begin, end);
    }

    public final void updateAnimatedRect(long time) {
        if (mode == MODE_FILL) {
            float perc = toFraction(time);
            animatedRect.set(
                    normalizedRect.left + (scaledRect.left - normalizedRect.left) * perc,
                    normalizedRect.top + (scaledRect.top - normalizedRect.top) * perc,
                    normalizedRect.right + (scaledRect.right - normalizedRect.right) * perc,
                    normalizedRect.bottom + (scaledRect.bottom - normalizedRect.bottom) * perc);
            TextureCoords.fillTexBuffer(textureBuffer, cropCoords, animatedRect);
        }
    }

    @Override
    public boolean drawWithBuffers(long timeUs, FrameBuffer frameBuffer, FloatBuffer vexBuffer, FloatBuffer texBuffer) {
        // A texture from an earlier prepareCache must exist before this method switches frames.
        if (hasDraw(timeUs) && textureInfo != null && renderer != null) {
            synchronized (prepareStatus) {
                // Resolving and swapping under the same lock as prepareCache and releaseCache
                // keeps stickerPath and textureInfo paired.
                String filePath = resolveFramePath(stickerEntity, timeUs);
                if (filePath == null) {
                    // false means no frame is due at this time, for example outside the entity's
                    // window.
                    return false;
                }

                // A new frame path releases the old texture first and then acquires the new one;
                // an unchanged path reuses the held texture.
                if (!filePath.equals(stickerPath)) {
                    renderContext.getSurfaceRender().release(stickerPath, textureInfo);
                    stickerPath = filePath;
                    textureInfo = renderContext.getSurfaceRender().acquire(stickerPath, config, renderContext.getContext());
                }
            }

            // If the acquire returns null, nothing is drawn.
            if (textureInfo == null) {
                return false;
            }

            // Rotated path: the texture is drawn into a temporary buffer sized to the rotated
            // display, then onto the target with alpha using the caller's buffers. Alpha is reset
            // to 1 after the final pass.
            if (rotation != 0) {
                FrameBuffer tmp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
                tmp.attachTexture();
                tmp.clear();
                renderer.drawToFrameWithBuffers(textureInfo.textureIds[0], vertexBuffer3, textureBuffer3, tmp);
                frameBuffer.bindFramebuffer();
                renderer.setAlpha(alpha);
                renderer.drawToFrameWithBuffers(tmp.textureIds[0], vexBuffer, texBuffer, frameBuffer);
                renderer.setAlpha(1.0f);
                renderContext.getRecorder().recycle(tmp);
            } else {
                // Only the unrotated path advances the MODE_FILL window.
                updateAnimatedRect(timeUs);
                renderer.setAlpha(alpha);
                renderer.drawToFrameWithBuffers(textureInfo.textureIds[0], vexBuffer, texBuffer, frameBuffer);
                renderer.setAlpha(1.0f);
            }
        }
        // Returns true both when drawing happened and when the range, texture or renderer checks
        // skipped it.
        return true;
    }

    /**
     * 当生命周期结束销毁时
     */
    @Override
    public void destroy() {
        // Unregisters and releases the texture even if initialize never ran; the renderer is
        // released only while initialized is set.
        if (renderHub != null) {
            renderHub.getResourcePrepare().unRegist(this);
            if (releaseOnDetach) {
                releaseCache();
            }
        }
        if (!initialized) {
            return;
        }
        ALog.i("TextureDrawableEx", "onRelease");
        initialized = false;
        if (renderer != null) {
            renderer.release();
        }
    }

    public String resolveFramePath(SvStickerViewEntity svStickerViewEntity, long time) {
        String filePath = null;
        // Maps a time to a frame file path, or null. Within [start, start + durationTime) the
        // offset is taken modulo the sticker's own duration, and the frames are walked while
        // adding up getDuration() * 1000. For example, with start 1,000,000, a sticker duration of
        // 120,000, three frames of duration 40 (40,000 each after scaling) and time 1,130,000, the
        // offset is 130,000 % 120,000 = 10,000, which falls in the first frame's [0, 40,000).
        if (svStickerViewEntity != null) {
            long endTime = svStickerViewEntity.getStartTime() + svStickerViewEntity.getDurationTime();
            if (time >= svStickerViewEntity.getStartTime() && time < endTime) {
                long timeTmp = 0;
                // A zero sticker duration leaves the offset at 0, so the first frame with a
                // nonzero duration matches.
                if (svStickerViewEntity.getStickerEntity().getDuration() != 0) {
                    timeTmp = (time - svStickerViewEntity.getStartTime()) % svStickerViewEntity.getStickerEntity().getDuration();// 计算时间是否达到一个循环结束，开始下一轮播放
                }
                long templateDuration = 0;
                List<SvFrameEntity> frameEntities = svStickerViewEntity.getStickerEntity().getFrameEntities();
                for (SvFrameEntity frameEntity : frameEntities) {
                    long frameDuration = (long) (frameEntity.getDuration() * 1000);

                    // A single-frame list always matches whatever the offset. The loop does not
                    // break, so the last matching frame wins, and an offset past the total of the
                    // frame durations matches nothing.
                    if ((timeTmp >= templateDuration && timeTmp < frameDuration + templateDuration) || frameEntities.size() == 1) {
                        filePath = svStickerViewEntity.getStickerEntity().getFilepath()
                                + File.separator + frameEntity.getFileName();
                    }
                    templateDuration += frameDuration;
                }
            }
        }
        return filePath;
    }
}
