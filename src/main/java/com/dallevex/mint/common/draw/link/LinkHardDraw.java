/*
 * Draws a hardware texture frame, and falls back to a default bitmap while no frame is set.
 * setData stores the texture id and, when the frame or crop size changes, rebuilds the texture
 * coordinates. The coordinates go into a MultiDrawHelper when more than one draw rect is set, and
 * into a single float buffer otherwise. draw picks its path by the same test on each call, so the
 * coordinates must match the current path. setDrawRects keeps them in step by rebuilding the
 * coordinates whenever the path switches.
 */
package com.dallevex.mint.common.draw.link;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import com.dallevex.mint.common.draw.BitmapDraw;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.MultiDrawHelper;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.FloatBuffer;
import java.util.List;

public class LinkHardDraw extends IDraw {
    private static final String TAG = "LinkHardDraw";

    /**
     * Used only on the single-rect path; the multi-rect path always draws with a Y flip instead.
     */
    protected float[] mTransform = GlUtil.IDENTITY_MATRIX;
    private   FloatBuffer mTextureBuffer;
    private   int mHardTextureId = -1;
    private   int mLinkWidth    = 0;
    private   int mLinkHeight   = 0;
    private   int mCropWidth    = 0;
    private   int mCropHeight   = 0;
    /**
     * Null until setDrawRects is first called; while it is null, drawing takes the single-rect
     * path.
     */
    private MultiDrawHelper mDrawHelper;
    private BitmapDraw mDefaultDraw;

    public LinkHardDraw(long videoHandle, int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        super(videoHandle, outputWidth, outputHeight, putRect, cropRect);
    }

    public LinkHardDraw(IDraw lastDraw) {
        super(lastDraw);
    }

    @Override
    public void assign(IDraw iDraw) {
        super.assign(iDraw);
        if (iDraw instanceof LinkHardDraw) {
            setDrawRects(((LinkHardDraw) iDraw).getDrawRects());
        }
    }

    /**
     * Sets the rects to draw into, relative to putRect.
     * @param rects putRect list
     */
    public void setDrawRects(List<Rect> rects) {
        //The helper is created lazily on first use
        if (mDrawHelper == null) {
            mDrawHelper = new MultiDrawHelper();
        }
        // Sampled before the update so a change of path can be detected: going from one rect to
        // two turns multi-draw on, and the helper then needs coordinates.
        boolean wasMultiDraw = useMultiDraw();
        mDrawHelper.setDrawRects(rects, mPutRect);
        // Rebuild the coordinates for the newly chosen path once frame sizes are known.
        if (wasMultiDraw != useMultiDraw() && mLinkWidth != 0) {
            updateTextureBuffer();
        }
    }

    public List<Rect> getDrawRects() {
        // Returns null when no rects have ever been set.
        return mDrawHelper != null ? mDrawHelper.getDrawRects() : null;
    }

    /**
     * Bitmap drawn while no frame is available; null releases it.
     * @param bitmap
     */
    public void setDefaultBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (mDefaultDraw == null) {
                // Created once with the output size and rects current at that time; later bitmaps
                // reuse it.
                mDefaultDraw = new BitmapDraw(mOutputWidth, mOutputHeight, mPutRect, mCropRect);
            }
            mDefaultDraw.setBitmap(bitmap);
        } else {
            releaseDefaultDraw();
        }
    }

    public void setTransform(float[] transform) {
        mTransform = transform;
    }

    @Override
    public void draw(FullFrameRect drawExt, FullFrameRect drawYuv, float []transform) {
        if (mPutRect == null) {
            Log.e(TAG, "draw, mPutRect == null");
            return;
        }

        // With no frame, the default bitmap stands in and is drawn with the caller's transform.
        if (isEmpty()) {
            if (mDefaultDraw != null) {
                mDefaultDraw.draw(drawExt, drawYuv, transform);
                return;
            }
        }

        // With neither a frame nor a default bitmap, nothing is drawn.
        if (isEmpty()) {
            return;
        }

        if (!isValidCrop()) {
            Log.i(TAG, "draw: is not validData");
            return;
        }

        GLES20.glViewport(mPutRect.left, mOutputHeight - mPutRect.bottom, mPutRect.width(), mPutRect.height());

        if (useMultiDraw()) {
            mDrawHelper.draw(drawExt, GlHelper.Y_FLIP_TRANSFORM, mHardTextureId);
        } else {
            // Single-rect path: samples the texture with the coordinates built in
            // updateTextureBuffer.
            drawExt.drawFrame(mHardTextureId, mTextureBuffer, mTransform, -1);
        }
    }

    public void setData(Object data) {
        if (!(data instanceof LinkHardData)) {
            MintLog.error(TAG, "draw data type is not correct");
            return;
        }
        LinkHardData hardData = (LinkHardData) data;
        mHardTextureId = hardData.textureId;

        boolean hasCrop = hardData.width != hardData.cropWidth || hardData.height != hardData.cropHeight;
        // The texture id is taken on every call; coordinates are rebuilt only when a size changes.
        boolean changeTextureBuffer = false
                || mLinkWidth != hardData.width
                || mLinkHeight != hardData.height
                || mCropWidth != hardData.cropWidth
                || mCropHeight != hardData.cropHeight;

        if (changeTextureBuffer) {
            mLinkWidth = hardData.width;
            mLinkHeight = hardData.height;
            mCropWidth = hardData.cropWidth;
            mCropHeight = hardData.cropHeight;
            updateTextureBuffer();
        }
    }

    private void releaseDefaultDraw() {
        if (mDefaultDraw != null) {
            mDefaultDraw.stop();
            mDefaultDraw = null;
        }
    }

    @Override
    public void stop() {
        // Marks the draw empty and releases the default bitmap draw, so a stopped draw renders
        // nothing.
        mHardTextureId = -1;
        releaseDefaultDraw();
    }

    @Override
    protected void updateTextureBuffer() {
        boolean hasCrop = mLinkWidth != mCropWidth || mLinkHeight != mCropHeight;
        RectF texRect;
        if (mCropRect == null) {
            texRect = new RectF(0, 0, 1f, 1f);
        } else {
            texRect = new RectF(mCropRect);
        }

        // Shrinks the crop rect to the valid area: link width 720 and crop width 704 turn right
        // 1.0 into 704 / 720 ≈ 0.978.
        if (hasCrop) {
            texRect.right  = texRect.right * mCropWidth / mLinkWidth;
            texRect.bottom = texRect.bottom * mCropHeight / mLinkHeight;
        }

        if (useMultiDraw()) {
            mDrawHelper.updateTextureSize(mLinkWidth, mLinkHeight, mPutRect, texRect);
        } else {
            // Builds the texture coordinates of the single quad from the crop rect.
            mTextureBuffer = GlHelper.textureBuffer4BottomLeft(texRect.left, texRect.top, texRect.right, texRect.bottom);
        }
    }

    @Override
    public boolean isEmpty() {
        return mHardTextureId == -1;
    }

    public boolean isValidCrop() {
        return true;
    }

    private boolean useMultiDraw() {
        // A single rect goes through the plain path; the helper draws only when there are two or
        // more rects.
        return mDrawHelper != null && mDrawHelper.getDrawRects().size() > 1;
    }
}
