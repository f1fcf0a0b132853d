/*
 * Draws frames of a PAG composition that a PAGPlayer renders into a Surface backed by a
 * SurfaceTexture on an external OES texture. A repeating 0-to-1 ValueAnimator drives the player's
 * progress. Timeline time is mapped to media time through startTime, startOffset and
 * playbackSpeed, and frames are fetched from the VideoSource at that media time. initialize must
 * run on a thread with a current GL/EGL context before any draw, because it creates the shader,
 * the texture and the PAG surface. prepareCache, seekTo and releaseCache move prepareStatus
 * between -3, -2 and -1 while holding a lock on it.
 */
package com.dallevex.svkit.video.decode;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.renderer.TextureRotationUtil;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.engine.gl.VideoTextureRenderHandler;
import com.dallevex.svkit.e.gl.TextureFrame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.libpag.PAGFile;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

/**
 * 通过 PAGPlayer 渲染到 SurfaceTexture 的 drawable。
 */
public class PagVideoDrawable extends VideoDrawable implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Per-instance log tag; the hash code tells instances apart in logs.
     */
    public final String tag2 = "PAGVideoDrawable-" + hashCode();
    public VideoSource source;
    public SurfaceTexture surfaceTexture;
    public long startOffset;
    public float initialScale = 1.0f;
    public int rotationDegrees = 0;
    public boolean flipHorizontal2 = false;
    public boolean flipVertical2 = false;
    /**
     * Guards updateBuffers; markBuffersDirty sets it before rebuilding, so layout, rotation and
     * flip changes always produce fresh buffers.
     */
    public boolean needsUpdate = true;
    public float intensity = 1.0f;
    public int textureId;
    public volatile GlFilterProgram renderer;
    public String debugName;
    public PAGFile pagFile;
    public ValueAnimator progressAnimator;
    @Deprecated
    public Boolean loopPlayback = false;
    public volatile boolean initialized = false;
    public PAGPlayer player = new PAGPlayer();
    private Surface surface;

    /**
     * Handed to the source so it reads time back through this drawable's timeline-to-media
     * mapping.
     */
    public FrameClock clock = new PagFrameClock(this);
    /**
     * Allocated only by setRotation for a non-zero angle; the rotated draw path uses them for its
     * intermediate pass.
     */
    public FloatBuffer cubeBuffer = null;
    public FloatBuffer rotatedTextureBuffer = null;

    /**
     * Timeline time of the last prepare or seek; once the source is ready, getCacheFrame reports
     * it as a lower bound.
     */
    public volatile long cachedPosition = -1;
    /**
     * Media time advanced per unit of timeline time; 2 plays twice as fast and halves the visible
     * duration.
     */
    public float playbackSpeed = 1.f;

    /**
     * On each animator tick, sets the player to the animated 0..1 fraction and flushes it so the
     * player renders that point of the composition.
     */
    private void onProgressUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        player.setProgress(progress);
        player.flush();
    }

    public PagVideoDrawable(EngineContext context, RenderTarget renderHub, String path) {
        super(context, renderHub);
        this.debugName = path;
        this.pagFile = PAGFile.Load(context.getContext().getAssets(), "replacement.pag");
        player.setComposition(pagFile);
        // The animator repeats indefinitely from construction until destroy cancels it, regardless
        // of timeline position.
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(animation));
        progressAnimator.start();
        computeLayoutRects();
        source.attachContext(clock);
    }

    /**
     * Static bridges so PagFrameClock can reach the private time conversions.
     */
    public static long toPagTime(PagVideoDrawable drawable, long time) {
        return drawable.convertToPagTime(time);
    }

    public static long toLocalTime(PagVideoDrawable drawable, long time) {
        return drawable.convertToLocalTime(time);
    }

    /**
     * Fits the display size (source size after rotation and crop) centered into the render target
     * with its aspect kept, and records where it lands. Example: a 1080x1920 display in a 1280x720
     * target scales by min(1280/1080, 720/1920) = 0.375 to 405x720, so mappedRect spans
     * 437.5..842.5 by 0..720.
     */
    private void computeLayoutRects() {
        float dw = getDisplayWidth();
        float dh = getDisplayHeight();
        viewRect = new RectF(0, 0, renderHub.getWidth(), renderHub.getHeight());
        contentRect = new RectF(0, 0, dw, dh);
        transformMatrix = new Matrix();
        transformMatrix.setRectToRect(contentRect, viewRect, Matrix.ScaleToFit.CENTER);
        mappedRect = new RectF(contentRect);
        transformMatrix.mapRect(mappedRect);
    }

    /**
     * Forces a rebuild even if nothing is flagged; call this, not updateBuffers, after changing
     * geometry.
     */
    private void markBuffersDirty() {
        needsUpdate = true;
        updateBuffers();
    }

    private void updateBuffers() {
        if (!needsUpdate) {
            return;
        }
        // Corners are listed top-left, top-right, bottom-left, bottom-right, the same order as the
        // texture corners below, so each vertex pairs with its crop corner. They are placed in
        // view pixels by transformMatrix, then stretched onto the -1..1 square by FILL. In the
        // 405x720 example the left edge 437.5 becomes 437.5/1280*2-1 ≈ -0.316.
        RectF standardRect = new RectF(-1, -1, 1, 1);
        float[] vp = new float[8];
        vp[0] = contentRect.left;
        vp[1] = contentRect.top;
        vp[2] = contentRect.right;
        vp[3] = contentRect.top;
        vp[4] = contentRect.left;
        vp[5] = contentRect.bottom;
        vp[6] = contentRect.right;
        vp[7] = contentRect.bottom;
        transformMatrix.mapPoints(vp);
        Matrix mx = new Matrix();
        mx.setRectToRect(this.viewRect, standardRect, Matrix.ScaleToFit.FILL);
        mx.mapPoints(vp);
        vertexBuffer.clear();
        vertexBuffer.put(vp);
        vertexBuffer.position(0);
        textureBuffer.clear();
        // 更新纹理坐标
        float[] tp = new float[8];
        // With the default crop these corners cover the whole texture; a smaller crop samples only
        // that part onto the same quad.
        tp[0] = cropRect.left;
        tp[1] = cropRect.top;
        tp[2] = cropRect.right;
        tp[3] = cropRect.top;
        tp[4] = cropRect.left;
        tp[5] = cropRect.bottom;
        tp[6] = cropRect.right;
        tp[7] = cropRect.bottom;
        // 翻转
        if (this.flipVertical2) {
            // Flips change only the texture coordinates, so the quad's position is unchanged.
            TextureRotationUtil.flipTex(tp, true);
        }
        if (this.flipHorizontal2) {
            TextureRotationUtil.flipTex(tp, false);
        }
        textureBuffer.put(tp).position(0);
        // Cleared only after both buffers are rewound to position 0, ready for GL to read.
        needsUpdate = false;
    }

    private void createSurfaceTexture() {
        surfaceTexture = new SurfaceTexture(textureId);
    }

    @Override
    public void initialize() {
        // The flag is set before any work, so a second call returns at once even if the first
        // stopped part way.
        if (initialized) {
            return;
        }
        initialized = true;
        renderer = new GlFilterProgram();
        renderer.init();
        // Registers with the render target's resource preparer; destroy unregisters.
        renderHub.getResourcePrepare().regist(this);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // A zero name means creation failed. The error is only logged, and textureId stays 0,
        // which destroy treats as nothing to delete.
        if (textures[0] == 0) {
            Log.e(tag2, "can not create texture");
        }
        textureId = textures[0];
        // External OES target because a SurfaceTexture streams into an external texture; clamping
        // to the edge keeps sampling from wrapping past the frame border.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // 在GL线程中创建 surfaceTexture
        VideoTextureRenderHandler.getInstance().runOnGlThread(() -> {
            createSurfaceTexture();
        });
        // 设置 SurfaceTexture 的默认缓冲区大小
        surfaceTexture.setDefaultBufferSize(1440, 2180);

        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        // 创建PAGSurface并与SurfaceTexture关联
        player.setSurface(PAGSurface.FromSurface(surface, EGL14.eglGetCurrentContext()));

        // Builds the vertex and texture buffers now that layout and GL objects exist.
        markBuffersDirty();
    }

    @Override
    public int getRotation() {
        return source.getRotation();
    }

    @Override
    public int getPixelFormat() {
        return source.getPixelFormat();
    }

    @Override
    public long getCacheFrame(long time) {

        // When ready this is the full duration, otherwise the current decode position, both in
        // microseconds.
        long s2mTime = source.isReady() ? source.getDurationUs() : source.getPositionUs();
        // Maps that media position back to timeline time: divide by 1000, subtract startOffset,
        // divide by speed, add startTime. Example: position 5,000,000, startOffset 1000, speed 2,
        // startTime 0 gives (5000-1000)/2 = 2000. A -1 position stays -1.
        long cacheFrame = s2mTime == -1 ? -1 : startTime + (long) ((s2mTime / 1000 - startOffset) / playbackSpeed);
        if (source.isReady()) {
            // Once ready, the requested time counts as cached unless the mapped value is behind
            // cachedPosition, in which case cachedPosition is reported.
            return cacheFrame < cachedPosition ? cachedPosition : time;
        }
        // 40 * 1000 is the allowed lag before a frame is requested; the lagging value is still
        // returned, so the caller sees the gap.
        if (cacheFrame < time - 40 * 1000) {
            // request a frame at the current time when the buffered position lags behind
            long pts = convertToPagTime(time);
            source.requestFrame(pts);
        }
        return cacheFrame;
    }

    @Override
    public int getPrepareStatus() {
        return prepareStatus.get();
    }

    @Override
    public void updateLayout() {
        computeLayoutRects();
        markBuffersDirty();
    }

    @Override
    public float getDisplayHeight() {
        // Width and height swap when source rotation plus extra rotation is not a multiple of 180.
        // Example: a 1920x1080 source at 90 + 0 degrees gives height 1920, and a crop 0.5 tall
        // halves it to 960.
        float outHeight = (source.getRotation() + rotationDegrees) % 180 == 0 ? source.getHeight() : source.getWidth();
        return cropRect.height() * outHeight;
    }

    @Override
    public long getDuration() {
        // Source duration converted from microseconds to milliseconds.
        return source.getDurationUs() / 1000;
    }

    @Override
    public float getDisplayWidth() {
        float outWidth = (source.getRotation() + rotationDegrees) % 180 == 0 ? source.getWidth() : source.getHeight();
        return cropRect.width() * outWidth;
    }

    @Override
    public void prepareCache(long time) {
        // All three status-changing methods lock prepareStatus, so prepare, release and seek never
        // interleave. Before initialize, nothing is prepared.
        synchronized (prepareStatus) {
            if (!initialized) {
                return;
            }
            // From -3: load resources and buffer a frame at the mapped time (status -2), then
            // finish at -1.
            if (prepareStatus.compareAndSet(-3, -2)) {
                source.prepareResource(renderContext);
                // making sure buffer a frame at current time
                long pts = convertToPagTime(time);
                source.prepareAt(pts);
                this.cachedPosition = time;
                prepareStatus.compareAndSet(-2, -1);
            } else if (prepareStatus.compareAndSet(-1, -1)) {
                // Reached only while the status is -1; compareAndSet(-1, -1) checks for that
                // without changing it.
                long pts = convertToPagTime(time);
                long buffered = source.getBufferedUs();
                // Re-seeks only when the buffer is more than 600,000 ahead of the target. Example:
                // buffered 2,000,000 and target 1,000,000 seeks to 1,000,000, while buffered
                // 1,500,000 does not.
                if ((buffered) > pts + 600 * 1000) {
                    source.seekTo(pts);
                    this.cachedPosition = time;
                }
            }
        }
    }

    @Override
    public void releaseCache() {
        synchronized (prepareStatus) {
            // Only a -1 status releases frames, so a release while preparing or already released
            // does nothing.
            if (prepareStatus.compareAndSet(-1, -3)) {
                source.releaseFrames();
                ALog.i(tag2, "releaseCache" + debugName);
            }
        }
    }

    @Override
    public void seekTo(long localTime) {
        // Inside the draw range, the position is recorded. A released source is prepared from
        // scratch, since prepareAt already places it; otherwise the source seeks to the mapped
        // media time. Outside the range, only times in (startTime - 2000, startTime] trigger an
        // early prepare.
        if (hasDraw(localTime)) {
            synchronized (prepareStatus) {
                this.cachedPosition = localTime;
                if (prepareStatus.get() == -3) {
                    prepareCache(localTime);
                    return;
                }
                // convert global timeUs to media timeUs
                long mediaTimeUs = convertToPagTime(localTime);
                source.seekTo(mediaTimeUs);
            }
        } else if (localTime <= startTime && localTime > startTime - 2000) {
            // warming up in advance
            prepareCache(localTime);
        }
    }

    /**
     * Intentionally does nothing; draws fetch frames from the source by time instead.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /**
     * Inverse of convertToPagTime without its clamping. Example: startTime 0, startOffset 1000,
     * speed 2 and pts 5,000,000 give 2000, which convertToPagTime maps back to 5,000,000.
     */
    private long convertToLocalTime(long pts) {
        long timeUs = (long) (startTime + ((pts / 1000) - startOffset) / playbackSpeed);
        return timeUs;
    }

    @Override
    public int getFrameCount() {
        return source.getFrameCount();
    }

    /**
     * Sets the media offset that the timeline start maps to; the timeline start itself comes from
     * setRange.
     */
    @Override
    public void setStartTime(long startTime) {
        this.startOffset = startTime;
    }

    @Override
    public boolean drawToPos(long localTimeUs, FrameBuffer recorder) {
        // Outside the range, returns true with nothing drawn. It returns false before initialize
        // or when the source has no frame at the mapped time.
        if (!hasDraw(localTimeUs)) {
            return true;
        }
        if (renderer == null) {
            return false;
        }

        long pts = convertToPagTime(localTimeUs);
        TextureFrame source2 = source.getFrameAt(pts);
        if (source2 == null) {
            ALog.e(tag2, "drawToPos get null time:" + localTimeUs);
            return false;
        }

        bindFrame(source2);

        // With a rotation, the frame is first drawn into a pooled buffer of display size using the
        // rotation buffers, then drawn again with the layout buffers and intensity as alpha. The
        // pooled buffer is returned to the pool afterwards.
        if (rotationDegrees != 0) {
            FrameBuffer temp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
            temp.attachTexture();
            temp.clear();
            renderer.drawToFrameWithBuffers(source2.textureId, cubeBuffer, rotatedTextureBuffer, temp);

            recorder.bindFramebuffer();
            renderer.setAlpha(intensity);
            renderer.drawToFrameWithBuffers(temp.textureIds[0], vertexBuffer, textureBuffer, recorder);
            // Alpha goes back to 1 so the shared renderer is opaque for the next draw.
            renderer.setAlpha(1);

            renderContext.getRecorder().recycle(temp);
        } else {
            recorder.bindFramebuffer();
            renderer.setAlpha(intensity);
            StringBuilder sb = new StringBuilder();
            sb.append("onDrawFrame: texId").append(source2.textureId).append(" timeUs: ").append(source2.pts);
            renderer.drawToFrameWithBuffers(source2.textureId, vertexBuffer, textureBuffer, recorder);
            renderer.setAlpha(1);
        }
        return true;
    }

    /**
     * Without looping, the trim end is startOffset plus duration times speed, clamped to the
     * source duration if it overshoots or goes negative. Example: range 0..4000, startOffset 1000,
     * speed 2 and a 20,000 ms source give end 9000 and a trim of 1,000,000..9,000,000
     * microseconds.
     */
    @Override
    public void setRange(long startTimeMs, long endTimeMs) {
        startTime = startTimeMs;
        endTime = endTimeMs;
        duration = endTime - startTime;
        long endOffset;
        if (!loopPlayback) {
            endOffset = (long) (startOffset + duration * playbackSpeed);
            if (endOffset > source.getDurationUs() / 1000 || endOffset < 0) {
                endOffset = source.getDurationUs() / 1000;
            }
        } else {
            // Looping uses a large fixed bound instead of the source duration.
            endOffset = Integer.MAX_VALUE / 2;
        }
        source.setTrimRange(startOffset * 1000, endOffset * 1000);
    }

    /**
     * Same steps as drawToPos, but the caller's vertex and texture buffers replace the layout
     * buffers on the final pass.
     */
    @Override
    public boolean drawWithBuffers(long localTimeUs, FrameBuffer recorder, FloatBuffer vb, FloatBuffer tb) {
        if (!hasDraw(localTimeUs)) {
            return true;
        }
        if (renderer == null) {
            return false;
        }

        long pts = convertToPagTime(localTimeUs);
        TextureFrame source2 = source.getFrameAt(pts);
        if (source2 == null) {
            ALog.e(tag2, "drawToPos get null time:" + localTimeUs);
            return false;
        }

        bindFrame(source2);

        if (rotationDegrees != 0) {
            FrameBuffer temp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
            temp.attachTexture();
            temp.clear();
            renderer.drawToFrameWithBuffers(source2.textureId, cubeBuffer, rotatedTextureBuffer, temp);

            recorder.bindFramebuffer();
            renderer.setAlpha(intensity);
            renderer.drawToFrameWithBuffers(temp.textureIds[0], vb, tb, recorder);
            renderer.setAlpha(1);

            renderContext.getRecorder().recycle(temp);
        } else {
            recorder.bindFramebuffer();
            renderer.setAlpha(intensity);
            renderer.drawToFrameWithBuffers(source2.textureId, vb, tb, recorder);
            renderer.setAlpha(1);
        }
        return true;
    }

    /**
     * Times at or before startTime map to startOffset. Otherwise the elapsed time is multiplied by
     * speed, startOffset is added, and the result is scaled by 1000, then wrapped by the duration
     * when looping or capped at it. Example: startTime 0, startOffset 1000, speed 2, time 2000
     * gives 5000 and then 5,000,000.
     */
    private long convertToPagTime(long timeUs) {
        if (timeUs <= startTime) {
            return startOffset * 1000;
        }
        long pagTime = (long) ((timeUs - startTime) * playbackSpeed) + startOffset;
        pagTime *= 1000;
        // Returning 0 here keeps the modulo below from dividing by a zero duration.
        if (source.getDurationUs() == 0) {
            return 0;
        }
        return loopPlayback ? pagTime % source.getDurationUs() : pagTime <= source.getDurationUs() ? pagTime : source.getDurationUs();
    }


    /**
     * The media end is computed with the old speed before the new speed is stored, and the visible
     * duration is then derived at the new speed. Example: range 0..4000, startOffset 1000, old
     * speed 1, new speed 2 and a long source give end 5000, duration (5000-1000)/2 = 2000 and
     * endTime 2000.
     */
    @Override
    public void setSpeed(float value) {
        long endOffset;
        if (!loopPlayback) {
            endOffset = (long) (startOffset + (endTime - startTime) * playbackSpeed);
            if (endOffset > source.getDurationUs() / 1000 || endOffset < 0) {
                endOffset = source.getDurationUs() / 1000;
            }
        } else {
            endOffset = Integer.MAX_VALUE / 4;
        }
        playbackSpeed = value;
        duration = (long) ((endOffset - startOffset) / value);
        endTime = startTime + duration;
    }

    @Override
    public boolean drawToFbo(long localTimeUs, FrameBuffer recorder) {
        if (!hasDraw(localTimeUs)) {
            return true;
        }
        if (renderer == null) {
            return false;
        }

        long pts = convertToPagTime(localTimeUs);
        TextureFrame source2 = source.getFrameAt(pts);
        if (source2 == null) {
            ALog.e(tag2, "drawToFB get null time:" + localTimeUs);
            return false;
        }

        bindFrame(source2);

        // Same rotated and plain paths as drawToPos, but drawToFrame draws with the renderer's own
        // geometry, so the layout, crop and flip buffers are not used.
        if (rotationDegrees != 0) {
            FrameBuffer temp = renderContext.getRecorder().obtain(new FrameBufferSize((int) getDisplayWidth(), (int) getDisplayHeight()));
            temp.attachTexture();
            temp.clear();
            renderer.drawToFrameWithBuffers(source2.textureId, cubeBuffer, rotatedTextureBuffer, temp);

            recorder.bindFramebuffer();
            renderer.setAlpha(intensity);
            renderer.drawToFrame(temp.textureIds[0], recorder);
            renderer.setAlpha(1);

            renderContext.getRecorder().recycle(temp);
        } else {
            recorder.bindFramebuffer();
            renderer.setAlpha(intensity);
            renderer.drawToFrame(source2.textureId, recorder);
            renderer.setAlpha(1);
        }
        return true;
    }

    @Override
    public void destroy() {
        // Releasing the cache and stopping the animator happen even if initialize never ran; GL
        // and surface teardown happen only after it did.
        releaseCache();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
        }
        if (!initialized) {
            return;
        }
        initialized = false;

        if (renderHub != null && renderHub.getResourcePrepare() != null) {
            renderHub.getResourcePrepare().unRegist(this);
        }

        source.destroy();
        if (renderer != null) {
            renderer.release();
        }
        // The player is detached first so it stops drawing into the Surface and SurfaceTexture
        // before they are released.
        player.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }


    @Override
    public void setRotation(int degrees) {
        this.rotationDegrees = degrees;
        // A non-zero angle gets fresh CUBE and rotated texture-coordinate buffers for the
        // intermediate pass. Layout is then recomputed because the display width and height may
        // swap.
        if (rotationDegrees != 0) {
            cubeBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.CUBE.length * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            cubeBuffer.put(TextureRotationUtil.CUBE).position(0);

            rotatedTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            rotatedTextureBuffer.put(TextureRotationUtil.getRotation(rotationDegrees, false, true)).position(0);
        }
        computeLayoutRects();
        markBuffersDirty();
    }

    @Override
    public void setFlip(boolean isHorizontal, boolean isVertical) {
        this.flipHorizontal2 = isHorizontal;
        this.flipVertical2 = isVertical;
        markBuffersDirty();
    }

    /**
     * Applied as alpha on the final pass of each draw, so no buffer rebuild is needed.
     */
    @Override
    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public final void bindFrame(TextureFrame newFrame) {

    }

}
