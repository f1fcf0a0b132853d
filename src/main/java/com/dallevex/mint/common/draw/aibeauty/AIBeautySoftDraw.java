/*
 * Draws a software frame as Y, U and V textures through the YUV420Draw base, optionally mirrored
 * horizontally. setVideoBuffer unpacks an AIBeautySoftData into the base's buffer method. draw
 * then renders the three textures into the draw rects inside the put rect, and drawFull renders
 * them across the whole output. Both methods return early until a non-empty frame with non-zero
 * size has been set.
 */
package com.dallevex.mint.common.draw.aibeauty;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.MultiDrawHelper;
import com.dallevex.mint.common.draw.YUV420Draw;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.gpuImage.util.TransformUtil;

import java.util.Collections;
import java.util.List;

public class AIBeautySoftDraw extends YUV420Draw{
    private static final String  TAG     = "AIBeautySoftDraw";
    private static final float[] sMirrorTransform = TransformUtil.createXFlipTransform();
    private final boolean isMirror;
    private final float[] mFinalTransform  = new float[16];

    public AIBeautySoftDraw(int outputWidth, int outputHeight, Rect putRect, RectF cropRect, boolean isMirror) {
        super(0, outputWidth, outputHeight, putRect, cropRect);
        this.isMirror = isMirror;
        Matrix.setIdentityM(mFinalTransform,0);
        // Defaults to the shared Y-flip matrix; setTransform swaps in the caller's array by
        // reference.
        mTransform = GlHelper.Y_FLIP_TRANSFORM;
        // Replaces the inherited draw helper with one whose only draw rect is the put rect.
        mDrawHelper = new MultiDrawHelper();
        mDrawHelper.setDrawRects(Collections.singletonList(putRect), putRect);
    }


    public AIBeautySoftDraw(IDraw lastDraw, boolean isMirror) {
        super(lastDraw);
        this.isMirror = isMirror;
        Matrix.setIdentityM(mFinalTransform,0);
        mTransform = GlHelper.Y_FLIP_TRANSFORM;
        mDrawHelper = new MultiDrawHelper();
        mDrawHelper.setDrawRects(Collections.singletonList(lastDraw.putRect()), lastDraw.putRect());
    }

    public void setTransform(float[] transform) {
        mTransform = transform;
    }

    public void setVideoBuffer(AIBeautySoftData softData) {
        setVideoBuffer(softData.width, softData.height, softData.arraySize, softData.strides, softData.offsets, softData.data);
    }

    @Override
    public void draw(FullFrameRect drawExt, FullFrameRect drawYuv, float []transform) {
        if (mPutRect == null) {
            Log.e(TAG, "draw, mPutRect == null");
            return;
        }

        // A zero width or height means no buffer has been set yet.
        if (mWidth == 0 || mHeight == 0 || isEmpty()) {
            Log.w(TAG, "draw: data is not ready");
            return;
        }

        // The viewport y is flipped from the top-down put rect to GL's bottom-left origin.
        GLES20.glViewport(mPutRect.left, mOutputHeight - mPutRect.bottom, mPutRect.width(), mPutRect.height());
        float[] useTransform = mTransform;
        if (isMirror) {
            // The mirror matrix is premultiplied into the scratch array, leaving mTransform
            // unchanged for later frames.
            Matrix.multiplyMM(mFinalTransform, 0, sMirrorTransform, 0, mTransform, 0);
            useTransform = mFinalTransform;
        }
        // The frame rect comes from the base class; this method ignores its drawExt, drawYuv and
        // transform arguments.
        mDrawHelper.draw(getFullFrameRect(), useTransform, mYTextureId, mUTextureId, mVTextureId);
    }

    @Override
    public void drawFull(FullFrameRect drawExt, FullFrameRect drawYuv, int outputWidth, int outputHeight) {
        if (mWidth == 0 || mHeight == 0 || isEmpty()) {
            Log.w(TAG, "draw: data is not ready");
            return;
        }

        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        float[] useTransform = mTransform;
        if (isMirror) {
            Matrix.multiplyMM(mFinalTransform, 0, sMirrorTransform, 0, mTransform, 0);
            useTransform = mFinalTransform;
        }
        getFullFrameRect().drawYUVFrame(mYTextureId,
                mUTextureId,
                mVTextureId, useTransform);
    }

    @Override
    protected boolean useMultiDraw() {
        // Reports multi-draw as always on, whatever the number of draw rects.
        return true;
    }

    @Override
    public void setDrawRects(List<Rect> rects) {
        mDrawHelper.setDrawRects(rects, mPutRect);
    }

    public void resetDrawRects() {
        mDrawHelper.setDrawRects(Collections.<Rect>singletonList(mPutRect), mPutRect);
    }
}
