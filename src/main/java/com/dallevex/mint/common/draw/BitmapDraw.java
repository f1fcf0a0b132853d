/*
 * Draws a Bitmap into one rectangle of the output. The bitmap is uploaded to a 2D texture on the
 * first draw after it changes. It is then drawn with the 2D drawer into the viewport given by
 * putRect, sampling only the cropRect part. stop releases the texture, and isEmpty reports whether
 * a usable bitmap is present.
 */
package com.dallevex.mint.common.draw;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.FloatBuffer;

public class BitmapDraw extends IDraw {
    private static final String TAG = "BitmapDraw";

    /**
     * -1 is the state in which draw uploads the bitmap again.
     */
    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private FloatBuffer mTextureBuffer;
    private float[] mTransform = GlUtil.IDENTITY_MATRIX;
    private Bitmap mBitmap;

    public BitmapDraw(int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        super(outputWidth, outputHeight, putRect, cropRect);
    }

    /**
     * A different bitmap, including null, drops the current texture so the next draw uploads
     * again. Passing the same object keeps the texture, even if its pixels have changed.
     */
    public void setBitmap(Bitmap bitmap) {
        if(bitmap != mBitmap) {
            mBitmap = bitmap;
            mTextureId = GlHelper.deleteTexture(mTextureId);
        }
    }

    /**
     * Only stores the values. The crop becomes texture coordinates when updateTextureBuffer runs,
     * which in this class happens during the bitmap upload.
     */
    public void updateData(int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        mOutputWidth = outputWidth;
        mOutputHeight = outputHeight;
        mPutRect = putRect;
        mCropRect = cropRect;
    }

    public void setTransform(float[] transform) {
        mTransform = transform;
    }

    @Override
    protected void updateTextureBuffer() {
        // A null crop defaults to the whole texture in normalized coordinates.
        if(mCropRect == null) {
            mCropRect = new RectF(0,0,1,1);
        }
        mTextureBuffer = GlHelper.textureBuffer4BottomLeft(mCropRect.left, mCropRect.top, mCropRect.right, mCropRect.bottom);
    }

    private void initTexture() {

        if(mBitmap != null && !mBitmap.isRecycled()) {
            // If the size is unchanged, the existing texture id is reloaded. A new size releases
            // that texture and asks loadTexture for a new one by passing -1.
            if (mBitmap.getWidth() == mTextureWidth && mBitmap.getHeight() == mTextureHeight) {
                mTextureId = OpenGlUtils.loadTexture(mBitmap, mTextureId, false);
            } else {
                destroyTextureId();
                mTextureId = OpenGlUtils.loadTexture(mBitmap, -1, false);
            }
            mTextureWidth = mBitmap.getWidth();
            mTextureHeight = mBitmap.getHeight();
            updateTextureBuffer();
        } else {
            // If the bitmap is missing or recycled, the texture is released and nothing is
            // uploaded.
            destroyTextureId();
        }

    }

    private void destroyTextureId() {
        mTextureId = GlHelper.deleteTexture(mTextureId);
        mTextureWidth = 0;
        mTextureHeight = 0;
    }

    @Override
    public void draw(FullFrameRect draw2dOes, FullFrameRect draw2d, float[] transform) {
        if(mTextureId == -1) {
            initTexture();
        }

        // GL viewports start at the bottom-left, so the Y origin is outputHeight minus
        // putRect.bottom. For example, a 720x1280 output with putRect (0,0,360,640) gives a
        // viewport at (0,640) sized 360x640, which is the top-left quarter.
        GLES20.glViewport(mPutRect.left, mOutputHeight - mPutRect.bottom, mPutRect.width(), mPutRect.height());

        if(draw2d == null) {
            MintLog.error(TAG,"draw, draw2d is null."); //BitmapDraw的纹理是2D纹理，所以使用TEXTURE_2D的绘制
            return;
        }
        // Draws with this object's own transform; the transform argument is not used here.
        draw2d.drawFrame(mTextureId, mTextureBuffer, mTransform,-1);
    }

    @Override
    public void stop() {
        destroyTextureId();
    }

    @Override
    public boolean isEmpty() {
        return mBitmap == null || mBitmap.isRecycled();
    }
}
