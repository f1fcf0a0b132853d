/*
 * Places an image file over a dynamic caption as a movable effect whose bitmap is loaded and freed
 * through the frame-cache calls. The constructor reads only the image's pixel size and copies
 * scale, translation and rotation from the caption. updateTransform then builds transformMatrix
 * from the inherited matrix plus a scale from image pixels to caption size. prepareCache and
 * releaseCache move prepareState between released, loading and loaded while holding a lock on
 * prepareState, and draw and getCacheFrame act only in the loaded state. computeFitMatrix uses the
 * same transform to fit the caption's bounds onto the image region given by originRect.
 */
package com.dallevex.svkit.timeline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.cache.FrameCacheSource;
import com.dallevex.svkit.edit.SvMoveableFx;
import com.dallevex.svkit.edit.SvTimelineDynamicCaption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CaptionImageBox extends SvMoveableFx implements FrameCacheSource {

    // -3 released, -2 loading, -1 bitmap loaded
    public final AtomicInteger prepareState = new AtomicInteger(-3);
    /**
     * Holds decoded pixels only while prepareState is -1; releaseCache recycles it, so it must not
     * be drawn in any other state.
     */
    public Bitmap bitmap = null;
    public SvTimelineDynamicCaption caption;
    public PointF imageSize = new PointF();
    /**
     * Reused by every computeFitMatrix call and returned directly, so a caller's result is
     * overwritten by the next call.
     */
    public Matrix fitMatrix = new Matrix();
    public Matrix transformMatrix = new Matrix();
    public String imagePath;
    /**
     * Copied at construction; getWidth and getHeight report this caption size, not the image size.
     */
    public PointF captionSize;
    /**
     * Region in caption units that computeFitMatrix scales into image pixels.
     */
    public RectF originRect;

    public CaptionImageBox(EngineContext engineContext, RenderTarget textureRenderer, SvTimelineDynamicCaption caption, String assetImagePath, PointF captionSize, RectF size) {
        super(engineContext, textureRenderer);
        this.caption = caption;
        this.imagePath = assetImagePath;
        originRect = new RectF(size);
        this.captionSize = new PointF(captionSize.x, captionSize.y);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without allocating
        // pixels; the full bitmap is loaded later by prepareCache.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.imagePath, options);
        this.imageSize.x = options.outWidth;
        this.imageSize.y = options.outHeight;
        initFromCaption();
    }

    public Matrix computeFitMatrix(Matrix captionMatrix) {
        updateTransform();
        // Converts originRect from caption units to image pixels, e.g. caption 200x100 and image
        // 400x200 turn a left edge of 10 into 10*400/200 = 20.
        RectF originalRt = new RectF(originRect.left * getImageWidth() / captionSize.x,
                originRect.top * getImageHeight() / captionSize.y,
                originRect.right * getImageWidth() / captionSize.x,
                originRect.bottom * getImageHeight() / captionSize.y);

        transformMatrix.mapRect(originalRt);

        // The caption bounds are mapped through captionMatrix; CENTER then picks one uniform scale
        // that fits them inside originalRt and centers them, and preConcat makes captionMatrix
        // apply before that fit.
        RectF polygon = new RectF(0, 0, caption.getWidth(), caption.getHeight());
        captionMatrix.mapRect(polygon);
        fitMatrix.setRectToRect(polygon, originalRt, Matrix.ScaleToFit.CENTER);
        fitMatrix.preConcat(captionMatrix);

        return fitMatrix;
    }

    public final float getImageHeight() {
        return imageSize.y;
    }

    public final float getImageWidth() {
        return imageSize.x;
    }

    public final void initFromCaption() {
        // The pivot is set to the image center only once, so later calls keep an existing center.
        if (originCenterPoint == null)
            originCenterPoint = new float[]{getImageWidth() / 2.f, getImageHeight() / 2.f};
        setScale(caption.getScale());
        setTransition(caption.getTranslation());
        setRotatoinZ(caption.getRotationZ());
    }

    public void draw(long timestamp, Canvas canvas) {
        // compareAndSet(-1, -1) succeeds only when the state is already -1, so it acts as a cheap
        // read; the check is repeated under the lock because releaseCache may recycle the bitmap
        // in between.
        if (currentCenterPoint == null || !prepareState.compareAndSet(-1, -1)) return;
        synchronized (prepareState) {
            if (prepareState.get() != -1) return;
            updateTransform();
            canvas.setMatrix(transformMatrix);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public List<PointF> getBoundingRectangleVertices() {
        List<PointF> pointFList = new ArrayList<>();
        // Image corners in pixels, ordered top-left, bottom-left, bottom-right, top-right, then
        // mapped through transformMatrix.
        float[] point = {0, 0, 0, getImageHeight(), getImageWidth(), getImageHeight(), getImageWidth(), 0};
        updateTransform();
        transformMatrix.mapPoints(point);
        pointFList.add(new PointF(point[0], point[1]));
        pointFList.add(new PointF(point[2], point[3]));
        pointFList.add(new PointF(point[4], point[5]));
        pointFList.add(new PointF(point[6], point[7]));
        return pointFList;
    }

    @Override
    public long getCacheFrame(long desiredTime) {
        // The requested time counts as cached only once the bitmap is loaded; -1 means nothing is
        // available.
        if (prepareState.get() == -1) {
            return desiredTime;
        }
        return -1L;
    }

    @Override
    public long getEndTimeMs() {
        return 0;
    }

    @Override
    public float getHeight() {
        return captionSize.y;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getPrepareStatus() {
        return prepareState.get();
    }

    @Override
    public long getStartTimeMs() {
        return 0;
    }

    @Override
    public float getWidth() {
        return captionSize.x;
    }

    @Override
    public boolean hasDraw(long desiredTime) {
        return false;
    }

    @Override
    public void prepareCache(long desiredTime) {
        synchronized (prepareState) {
            // The -3 to -2 step lets only a released box start a load, so calls while loading or
            // loaded do nothing.
            if (prepareState.compareAndSet(-3, -2)) {
                bitmap = BitmapUtils.loadImage(imagePath, 0, 1000, 1000, true, 4000);
                prepareState.compareAndSet(-2, -1);
                ALog.i("SvTimelineDynamicCaptionBox", "prepareCache");
            }
        }
    }

    @Override
    public void releaseCache() {
        synchronized (prepareState) {
            // Only a loaded box is freed, and returning to -3 lets prepareCache load it again.
            if (prepareState.compareAndSet(-1, -3)) {
                bitmap.recycle();
                ALog.i("SvTimelineDynamicCaptionBox", "releaseCache");
            }
        }
    }

    @Override
    public void scale(float scaleFactor, PointF pivotPoint) {
        setScale(caption.getScale());
    }

    @Override
    public void setLevel(int level) {
    }

    /**
     * Rebuilds transformMatrix as the inherited matrix followed by a scale from image pixels to
     * caption size about the moved center, e.g. image 400x200 and caption 200x100 give 0.5 on both
     * axes.
     */
    public final void updateTransform() {
        if (originCenterPoint != null) {
            transformMatrix.set(matrix);
            matrix.mapPoints(currentCenterPoint, originCenterPoint);
            transformMatrix.postScale(captionSize.x / getImageWidth(), captionSize.y / getImageHeight(), currentCenterPoint[0], currentCenterPoint[1]);
        }
    }
}
