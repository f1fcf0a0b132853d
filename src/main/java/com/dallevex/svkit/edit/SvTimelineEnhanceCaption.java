/*
 * Wraps a native enhanced-text object as a timed caption on a render target. The constructor
 * creates the native object at the target's size, measures the text and sends the color and time
 * range. Most setters pass straight to the native object, while text and font changes re-measure
 * to refresh the cached width and height. Rendering goes through draw, which binds the destination
 * framebuffer, uses any pending preview time once and then enables alpha blending. Cache work
 * depends on the native prepare status, starting after initDrawable registers with the target's
 * resource preparer and ending when release unregisters it.
 */
package com.dallevex.svkit.edit;

import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.cache.FrameCacheSource;
import com.dallevex.svkit.enhancetext.EnhanceTextAnimation;
import com.dallevex.svkit.enhancetext.EnhanceTextJni;
import com.dallevex.svkit.timeline.PreviewTimeListener;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class SvTimelineEnhanceCaption implements FrameCacheSource, ISvTimelineText, ISvItem, PreviewTimeListener {
    public EnhanceTextAnimation animationIn;
    public EnhanceTextAnimation animationLoop;
    public EnhanceTextAnimation animationOut;
    public int id;
    public long mDurationMs;
    public long mStartTimeMs;
    public EngineContext playerContext;
    public RenderTarget svTimeline;
    public String textStr;
    public float width;
    public float height;
    /**
     * Stays -1 until setLevel assigns a layer.
     */
    public int level = -1;
    /**
     * Pending preview time plus its flag form a one-shot override that the next draw consumes and
     * clears.
     */
    public long mPreviewTime;
    public boolean isPreview;
    /**
     * False until set directly or until draw sees the engine frame count at 3 or 6.
     */
    public boolean mShowAnimation;
    public long mEndTimeMs;
    public EnhanceTextJni enhanceTextJni;

    public SvTimelineEnhanceCaption(EngineContext playerContext, RenderTarget svTimeline, String text,
                                    @ColorInt int textColor,
                                    long inPoint, long outPoint) {
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
        // A fair lock grants waiting threads in arrival order, so a pending release or setText is
        // not starved by repeated readers.
        captionLock = new ReentrantReadWriteLock(true);
        isRelease = false;
        id = playerContext.nextId();
        textStr = text;
        enhanceTextJni = new EnhanceTextJni(playerContext.getEnhanceTextEngine(), svTimeline.getWidth(),
                svTimeline.getHeight());
        // measure fills index 0 with width and index 1 with height, so the text is set first to
        // measure the new string.
        float[] metrics = new float[2];
        enhanceTextJni.setText(textStr);
        enhanceTextJni.measure(metrics);
        width = metrics[0];
        height = metrics[1];
        enhanceTextJni.setTextColor(textColor);
        // Runs last because it forwards the range to the native object created above.
        setTimeMs(inPoint, outPoint);
    }

    @Override
    public void seekTo(long previewTime) {

    }

    @Override
    public long getCacheFrame(long time) {
        // -1: the native side is waiting for the cache to be created
        if (enhanceTextJni.getPrepareStatus() == -1) {
            // While the native status is -1 the requested time itself is returned as the frame to
            // cache; any other status returns -1.
            return time;
        }
        return -1;
    }

    @Override
    public void prepareCache(long cacheFrame) {
        enhanceTextJni.prepareCache(cacheFrame);
    }

    @Override
    public void releaseCache() {
        enhanceTextJni.releaseCache();
    }

    @Override
    public int getPrepareStatus() {
        return enhanceTextJni.getPrepareStatus();
    }

    @Override
    public int getId() {
        return id;
    }

    public final ReentrantReadWriteLock captionLock;

    @Override
    public void setText(String text) {

        // The write lock is needed because both textStr and the native text change; it excludes
        // update, setFont and release for the whole step.
        captionLock.writeLock().lock();
        try {
            // After release the native object is gone, so the guarded methods return without
            // touching it.
            if (isRelease) {
                return;
            }
            textStr = text;
            float[] metrics = new float[2];
            enhanceTextJni.setText(textStr);
            enhanceTextJni.measure(metrics);
            this.width = metrics[0];
            this.height = metrics[1];
            return;
        } finally {
            captionLock.writeLock().unlock();
        }
    }

    @Override
    public void update() {

        // A read lock keeps out setText and release but not other read-lock holders such as
        // setFont.
        captionLock.readLock().lock();
        try {
            if (isRelease) {
                return;
            }
            float[] metrics = new float[2];
            enhanceTextJni.measure(metrics);
            this.width = metrics[0];
            this.height = metrics[1];
            return;
        } finally {
            captionLock.readLock().unlock();
        }
    }

    @Override
    public int getTextColor() {
        return enhanceTextJni.getTextColor();
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        enhanceTextJni.setTextColor(color);
    }

    @Override
    public String getText() {
        return textStr;
    }

    @Override
    public String getFont() {
        return enhanceTextJni.getFontPath();
    }

    @Override
    public void setFont(String path) {
        // Takes the same read lock as update, so a font change cannot overlap a release or text
        // change.
        captionLock.readLock().lock();
        try {
            if (isRelease) {
                return;
            }
            enhanceTextJni.setFontPath(path);
            float[] metrics = new float[2];
            enhanceTextJni.measure(metrics);
            this.width = metrics[0];
            this.height = metrics[1];
            return;
        } finally {
            captionLock.readLock().unlock();
        }
    }

    public void setFancyFontConfigPath(String path) {
        enhanceTextJni.setFancyFontConfigPath(path);
    }

    @Override
    public PointF getTranslation() {
        return enhanceTextJni.getTranslation();
    }

    @Override
    public void setTransition(PointF translation) {
        enhanceTextJni.setTranslation(translation);
    }

    @Override
    public void setKern(float kern) {
        enhanceTextJni.setKern(kern);
    }

    @Override
    public float getKern() {
        return enhanceTextJni.getKern();
    }

    @Override
    public void setPadding(float padding) {
        enhanceTextJni.setPadding(padding);
    }

    @Override
    public float getPadding() {
        return enhanceTextJni.getPadding();
    }

    @Override
    public void setStrokeColor(@ColorInt int color) {
        enhanceTextJni.setStrokeColor(color);
    }

    public int getStrokeColor() {
        return enhanceTextJni.getStrokeColor();
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        enhanceTextJni.setBackgroundColor(color);
    }

    public int getBackgroundColor() {
        return enhanceTextJni.getBackgroundColor();
    }

    @Override
    public long getStartTimeMs() {
        return mStartTimeMs;
    }

    @Override
    public long getEndTimeMs() {
        return mEndTimeMs;
    }

    public void setTimeMs(long startTimeMs, long endTimeMs) {
        this.mStartTimeMs = startTimeMs;
        this.mEndTimeMs = endTimeMs;
        // Start 1000 and end 3000 give a duration of 2000; no ordering check is made, so end
        // before start yields a negative duration.
        mDurationMs = endTimeMs - startTimeMs;
        enhanceTextJni.setTimeMs(startTimeMs, endTimeMs);
    }

    @Override
    public float getFontSize() {
        // Always 0; font size is not tracked on this class.
        return 0;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean hasDraw(long currentTimeMs) {
        // Both ends are inclusive: with range 1000 to 3000, time 3000 draws and 3001 does not.
        return mStartTimeMs <= currentTimeMs && currentTimeMs <= mEndTimeMs
                ;
    }

    public float getProcess(long realTime) {
        // Fraction of the range elapsed: with start 1000 and duration 2000, time 2000 gives 0.5.
        // With equal start and end the float division yields Infinity or NaN instead of throwing.
        return (realTime - mStartTimeMs) / (float) mDurationMs;
    }

    public void draw(long realTimeMs, FrameBuffer dstFB) {
        // A pending preview forces one draw even when the time lies outside the caption's range.
        if (hasDraw(realTimeMs) || isPreview) {
            if (isPreview) {
                // The preview time replaces the real time, and clearing the flag limits this to a
                // single draw.
                realTimeMs = mPreviewTime;
                ALog.i("EnhanceCaption", "previewTime" + mPreviewTime);
                isPreview = false;
            }
            if (!mShowAnimation) {
                // Animation display switches on only when the frame counter is exactly 3 or 6;
                // once true it stays on until setShowAnimation(false).
                int FrameCount = playerContext.getFrameCount();
                if (FrameCount == 3 || FrameCount == 6) {
                    mShowAnimation = true;
                    enhanceTextJni.setShowAnimation(mShowAnimation);
                }
            }
            // Binding and setting the viewport to the full buffer size make the native draw cover
            // the whole destination framebuffer.
            dstFB.bindFramebuffer();
            FrameBufferSize spec = dstFB.spec;
            GLES20.glViewport(0, 0, spec.width, spec.height);
            // Passes the first framebuffer id of the destination to the native renderer.
            enhanceTextJni.draw(realTimeMs, dstFB.frameBufferIds[0]);
            // Blending is enabled after the native draw and left on, so it applies to whatever GL
            // drawing follows.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public void translate(float x, float y) {

        enhanceTextJni.translate(x, y);
    }

    @Override
    public void rotate(float degree) {
        enhanceTextJni.rotate(degree);
    }

    @Override
    public void scale(float scale) {

        enhanceTextJni.scale(scale);
    }

    @Override
    public void scale(float scale, PointF anchor) {
        enhanceTextJni.scale(scale, anchor.x, anchor.y);
    }

    @Override
    public void setRotatoinZ(float degree) {
        enhanceTextJni.setRotate(degree);
    }

    @Override
    public float getRotationZ() {
        return enhanceTextJni.getRotate();
    }

    @Override
    public float getScale() {
        return enhanceTextJni.getScale();
    }

    @Override
    public void setScale(float scale) {

        enhanceTextJni.setScale(scale);
    }

    @Override
    public List<PointF> getBoundingRectangleVertices() {
        List<PointF> vertices = new ArrayList<>();
        // The native call fills four x,y pairs in order, one per corner, which become four points.
        float[] fs = new float[8];
        enhanceTextJni.getBoundingRectangleVertices(fs);
        vertices.add(new PointF(fs[0], fs[1]));
        vertices.add(new PointF(fs[2], fs[3]));
        vertices.add(new PointF(fs[4], fs[5]));
        vertices.add(new PointF(fs[6], fs[7]));
        return vertices;
    }

    @Override
    public long getInPoint() {
        return mStartTimeMs;
    }

    @Override
    public long getOutPoint() {
        return mEndTimeMs;
    }

    @Override
    @Deprecated
    public void setCaptionBox(String assetPath, PointF translation, RectF imageRectInBox) {

    }

    @Override
    public void removeCaptionBox() {
        enhanceTextJni.removeBox();
    }

    public void release() {
        captionLock.writeLock().lock();
        try {
            // All teardown depends on a non-null target; with a null target nothing is freed and
            // isRelease stays false.
            if (svTimeline != null) {
                svTimeline.getResourcePrepare().unRegist(this);
                releaseCache();
                enhanceTextJni.release();
                isRelease = true;
            }
        } finally {
            captionLock.writeLock().unlock();
        }
    }

    @Override
    public void setInOutPoint(long inPoint, long outPoint) {
        setTimeMs(inPoint, outPoint);
    }

    @Override
    public boolean inDrawTime(long previewTime) {
        return hasDraw(previewTime);
    }

    public EnhanceTextAnimation setInAnimation(String path) {
        // Type codes passed to the native side are 1 for in, 0 for loop and 2 for out; a new
        // in-animation clears loop but keeps out.
        animationIn = createEnhanceTextAnimation(1, path);
        if(animationIn != null) {
            animationLoop = null;
        }
        return animationIn;
    }

    private EnhanceTextAnimation createEnhanceTextAnimation(int type, String path) {
        // The native side returns an id; a value of zero or less yields null, and the caller's
        // field is then set to null.
        long currentId = enhanceTextJni.setAnimationPath(type, path);
        if (currentId <= 0) {
            return null;
        } else {
            return new EnhanceTextAnimation(enhanceTextJni,
                    type,
                    path, currentId);
        }
    }

    public EnhanceTextAnimation setLoopAnimation(String path) {
        // A loop animation clears both in and out; only a successful load changes the other
        // fields.
        animationLoop = createEnhanceTextAnimation(0, path);
        if (animationLoop != null) {
            animationOut = null;
            animationIn = null;
        }
        return animationLoop;
    }

    public EnhanceTextAnimation setOutAnimation(String path) {
        animationOut = createEnhanceTextAnimation(2, path);
        // Like the in-animation, a successful out-animation clears loop but keeps in.
        if (animationOut != null) {
            animationLoop = null;
        }
        return animationOut;
    }

    public EnhanceTextAnimation getAnimationIn() {
        return animationIn;
    }

    public EnhanceTextAnimation getAnimationLoop() {
        return animationLoop;
    }

    public EnhanceTextAnimation getAnimationOut() {
        return animationOut;
    }

    @Override
    public void setCaptionBoxConfig(String path) {
        enhanceTextJni.setBoxConfig(path);
    }

    public void setBoxConfig(String path) {
        enhanceTextJni.setBoxConfig(path);
    }

    public boolean isRelease = false;

    @Override
    public void setPreviewTime(long previewTime) {
        mPreviewTime = previewTime;
        // Read and cleared by the next draw call.
        isPreview = true;
    }

    public void initDrawable() {
        // Registration is what lets the resource preparer drive getCacheFrame and prepareCache;
        // release undoes it.
        svTimeline.getResourcePrepare().regist(this);
    }

    public void onVideoSizeChange() {
        // Resizes the native canvas to the target's current dimensions, matching what the
        // constructor passed at creation.
        enhanceTextJni.setSize(svTimeline.getWidth(), svTimeline.getHeight());
    }

    public void setShowAnimation(boolean showAnimation) {
        // Both the local flag and the native side are updated, so draw's frame-count check stops
        // once this sets true.
        mShowAnimation = showAnimation;
        enhanceTextJni.setShowAnimation(mShowAnimation);
    }

    public void removeInAnimation() {
        // Uses the same type codes as setting; the Java field is cleared regardless of what the
        // native call does.
        enhanceTextJni.removeAnimation(1);
        animationIn = null;
    }

    public void removeLoopAnimation() {
        enhanceTextJni.removeAnimation(0);
        animationLoop = null;
    }

    public void removeOutAnimation() {
        enhanceTextJni.removeAnimation(2);
        animationOut = null;
    }
}
