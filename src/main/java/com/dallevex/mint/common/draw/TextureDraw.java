/*
 * Draws one texture into the putRect area of the output as a single quad, sampling only the crop
 * rectangle of the texture. The texture coordinate buffer is built on the first setTexture call
 * that finds a crop rectangle. draw then sets the viewport and hands the texture, buffer and
 * matrix to the chosen drawer.
 */
package com.dallevex.mint.common.draw;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.FloatBuffer;

public class TextureDraw extends IDraw {
    private static final String TAG = "TextureDraw";
    protected int mTextureId = -1;
    protected int mTextureTarget = GLES20.GL_TEXTURE_2D;
    private FloatBuffer mTextureBuffer;

    public TextureDraw(int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        super(outputWidth, outputHeight, putRect, cropRect);
    }

    public TextureDraw(IDraw draw) {
        super(draw);
    }

    public void setTexture(int textureId, int textureTarget, int textureWidth, int textureHeight) {
        mTextureId = textureId;
        mTextureTarget = textureTarget;

        // Built once; later calls keep the first buffer even if mCropRect has changed since.
        if (mTextureBuffer == null && mCropRect != null) {
            mTextureBuffer = GlHelper.textureBuffer4BottomLeft(mCropRect.left, mCropRect.top, mCropRect.right, mCropRect.bottom);
        }
    }

    @Override
    public void draw(FullFrameRect drawer, FullFrameRect oesDrawer, float[] matrix) {
        if (mTextureId == -1) {
            Log.d(TAG, "mTextureId is invalid.");
            return;
        }

        // Converts putRect's top-left pixel coordinates to GL's bottom-left viewport origin.
        GLES20.glViewport(mPutRect.left, mOutputHeight - mPutRect.bottom,
                mPutRect.width(), mPutRect.height());
        // A GL_TEXTURE_2D target switches to the oesDrawer argument.
        if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
            drawer = oesDrawer;
        }

        if (drawer == null) {
            MintLog.error(TAG, "draw, drawer is null.");
            return;
        }
        drawer.drawFrame(mTextureId, mTextureBuffer, matrix, -1);
    }

    @Override
    public boolean isEmpty() {
        return mTextureId == -1;
    }

    @Override
    public void stop() {

    }
}
