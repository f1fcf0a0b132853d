/*
 * Draws a hardware texture frame into the output, optionally mirrored horizontally. setData stores
 * the texture id and, only when the frame or crop size changes, rebuilds the texture coordinates
 * in a MultiDrawHelper. draw then renders the texture into the draw rects inside the put rect,
 * while drawFull renders it across the whole output. A texture id of -1 marks the empty state,
 * both at start and after stop, and both draw methods return early while it holds.
 */
package com.dallevex.mint.common.draw.aibeauty;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.MultiDrawHelper;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gpuImage.util.TransformUtil;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.List;

public class AIBeautyHardDraw extends IDraw {
    private static final String  TAG     = "AIBeautyHardDraw";
    /**
     * Static X-flip matrix shared by all instances; it is premultiplied onto mTransform when
     * isMirror is set.
     */
    private static final float[] sMirrorTransform = TransformUtil.createXFlipTransform();

    private       FloatBuffer mTextureBuffer;
    private final boolean     isMirror;
    private       int         mHardTextureId = -1;
    private int mWidth;
    private int mHeight;
    private int mCropWidth;
    private int mCropHeight;

    /**
     * Defaults to a Y flip; setTransform replaces it by reference, so the caller's array is used
     * directly.
     */
    private float[] mTransform = TransformUtil.createYFlipTransform();
    /**
     * Scratch matrix for the mirrored product, reused on every mirrored draw so no matrix is
     * allocated per frame.
     */
    private final float[] mFinalTransform  = new float[16];
    private final MultiDrawHelper mDrawHelper;

    public AIBeautyHardDraw(int outputWidth, int outputHeight, Rect putRect, RectF cropRect, boolean isMirror) {
        super(outputWidth, outputHeight, putRect, cropRect);
        this.isMirror = isMirror;
        Matrix.setIdentityM(mFinalTransform,0);
        mDrawHelper = new MultiDrawHelper();
        mDrawHelper.setDrawRects(Collections.singletonList(putRect), putRect);
    }

    public AIBeautyHardDraw(IDraw lastDraw, boolean isMirror) {
        super(lastDraw);
        this.isMirror = isMirror;
        Matrix.setIdentityM(mFinalTransform,0);
        mDrawHelper = new MultiDrawHelper();
        mDrawHelper.setDrawRects(Collections.singletonList(lastDraw.putRect()), lastDraw.putRect());
    }

    @Override
    public void assign(IDraw iDraw) {
        super.assign(iDraw);
        // Besides the base state, copies the source's draw rects so both draws target the same
        // areas.
        if (iDraw instanceof AIBeautyHardDraw) {
            setDrawRects(((AIBeautyHardDraw) iDraw).getDrawRects());
        }
    }

    public void setTransform(float[] transform) {
        mTransform = transform;
    }

    @Override
    public void draw(FullFrameRect drawExt, FullFrameRect drawYuv, float []transform) {
        if (mHardTextureId == -1) {
            MintLog.error(TAG, "draw, has no data");
            return;
        }

        // GL viewports start at the bottom-left, so the top-down put rect is converted: with
        // output height 1280 and put rect bottom 640, y is 1280 - 640 = 640.
        GLES20.glViewport(mPutRect.left, mOutputHeight - mPutRect.bottom, mPutRect.width(), mPutRect.height());
        if (drawExt == null) {
            MintLog.error(TAG, "draw, drawExt is null.");
            return;
        }
        float[] useMatrix = mTransform;
        if (isMirror) {
            // Computes sMirrorTransform × mTransform into the scratch array, so the flip is
            // applied on top of the caller's transform and mTransform stays unchanged.
            Matrix.multiplyMM(mFinalTransform, 0, sMirrorTransform, 0, mTransform, 0);
            useMatrix = mFinalTransform;
        }

        mDrawHelper.draw(drawExt, useMatrix, mHardTextureId);
    }

    @Override
    public void drawFull(FullFrameRect drawExt, FullFrameRect drawYuv, int outputWidth, int outputHeight) {
        if (mHardTextureId == -1) {
            MintLog.error(TAG, "draw, has no data");
            return;
        }

        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        if (drawExt == null) {
            MintLog.error(TAG, "draw, drawExt is null.");
            return;
        }
        float[] useMatrix = mTransform;
        if (isMirror) {
            Matrix.multiplyMM(mFinalTransform, 0, sMirrorTransform, 0, mTransform, 0);
            useMatrix = mFinalTransform;
        }
        // Draws the whole texture with only the matrix, bypassing the draw helper and its crop
        // coordinates.
        drawExt.drawFrame(mHardTextureId, useMatrix, -1);
    }

    @Override
    public void stop() {
        // Only clears the id. The stored sizes and the helper's coordinates survive, so a later
        // setData with the same sizes skips rebuilding them.
        mHardTextureId = -1;
    }

    public void setData(Object data) {
        if (!(data instanceof AIBeautyHardData)) {
            MintLog.error(TAG, "draw data type is not correct");
            return;
        }
        AIBeautyHardData hardData = (AIBeautyHardData) data;
        mHardTextureId = hardData.textureId;

        // The texture id is taken on every call, but coordinates are rebuilt only when one of the
        // four sizes differs from the last frame.
        boolean changeTextureBuffer = false
                || mWidth != hardData.width
                || mHeight != hardData.height
                || mCropWidth != hardData.cropWidth
                || mCropHeight != hardData.cropHeight;

        if (changeTextureBuffer) {
            mWidth = hardData.width;
            mHeight = hardData.height;
            mCropWidth = hardData.cropWidth;
            mCropHeight = hardData.cropHeight;
            updateTextureBuffer();
        }
    }

    @Override
    protected void updateTextureBuffer() {
        boolean hasCrop = mWidth != mCropWidth || mHeight != mCropHeight;
        RectF texRect;
        if (mCropRect == null) {
            texRect = new RectF(0, 0, 1f, 1f);
        } else {
            texRect = new RectF(mCropRect);
        }

        // Shrinks the crop rect to the valid area: width 1280 and crop width 1200 turn right 1.0
        // into 1200 / 1280 = 0.9375.
        if (hasCrop) {
            texRect.right  = texRect.right * mCropWidth / mWidth;
            texRect.bottom = texRect.bottom * mCropHeight / mHeight;
        }
        mDrawHelper.updateTextureSize(mWidth, mHeight, mPutRect, texRect);
    }

    @Override
    public boolean isEmpty() {
        return mHardTextureId == -1;
    }

    public void setDrawRects(List<Rect> rects) {
        mDrawHelper.setDrawRects(rects, mPutRect);
    }

    public void resetDrawRects() {
        mDrawHelper.setDrawRects(Collections.<Rect>singletonList(mPutRect), mPutRect);
    }

    public List<Rect> getDrawRects() {
        return mDrawHelper.getDrawRects();
    }
}
