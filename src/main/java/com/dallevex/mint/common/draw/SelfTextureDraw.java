/*
 * Draws one texture into the putRect area of the output through a MultiDrawHelper, which can show
 * it in one or several rectangles inside that area. Construction registers putRect itself as the
 * only draw rectangle. setTexture passes the texture size and crop to the helper, while
 * setDrawRects and resetDrawRects replace or restore the rectangle list. drawFull bypasses the
 * helper and covers a whole target.
 */
package com.dallevex.mint.common.draw;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.Collections;
import java.util.List;

/**
 * 通过 MultiDrawHelper 按绘制区域列表渲染纹理
 */
public class SelfTextureDraw extends IDraw {

    private static final String TAG = "SelfTextureDraw";
    private int mTextureId = -1;
    private int mTextureTarget = GLES20.GL_TEXTURE_2D;
    private final MultiDrawHelper mDrawHelper;

    public SelfTextureDraw(int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        super(outputWidth, outputHeight, putRect, cropRect);
        mDrawHelper = new MultiDrawHelper();
        // The helper's crop stays 0..1 until setTexture passes mCropRect.
        mDrawHelper.setDrawRects(Collections.singletonList(putRect), putRect);
    }

    public SelfTextureDraw(IDraw draw) {
        super(draw);
        mDrawHelper = new MultiDrawHelper();
        mDrawHelper.setDrawRects(Collections.singletonList(draw.mPutRect), draw.mPutRect);
    }

    @Override
    public void assign(IDraw draw) {
        super.assign(draw);
        // Rectangles are copied only from another SelfTextureDraw; any other type leaves the
        // current list in place.
        if (draw instanceof SelfTextureDraw) {
            setDrawRects(((SelfTextureDraw) draw).getDrawRects());
        }
    }

    @Override
    public void draw(FullFrameRect drawer, FullFrameRect oesDrawer, float[] matrix) {
        if (mTextureId == -1) {
            Log.d(TAG, "draw, mTextureId is invalid.");
            return;
        }
        if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
            drawer = oesDrawer;
        }

        if (drawer != null) {
            // GL puts the viewport origin at the bottom-left, so y is measured up from the
            // output's bottom edge. With output height 1280 and putRect top 100, bottom 400, y is
            // 880 and the height is 300.
            GLES20.glViewport(mPutRect.left, mOutputHeight - mPutRect.bottom,
                    mPutRect.width(), mPutRect.height());

            mDrawHelper.draw(drawer, matrix, mTextureId);
        } else {
            MintLog.error(TAG, "draw, drawer is null.");
            return;
        }
    }

    @Override
    public void drawFull(FullFrameRect drawer, FullFrameRect oesDrawer, int fullWidth, int fullHeigth) {
        if (mTextureId == -1) {
            Log.d(TAG, "draw, mTextureId is invalid.");
            return;
        }
        if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
            drawer = oesDrawer;
        }

        if (drawer != null) {
            // The crop and draw rectangles held by the helper are not used on this path.
            GLES20.glViewport(0, 0, fullWidth, fullHeigth);

            drawer.drawFrame(mTextureId, GlUtil.IDENTITY_MATRIX, -1);
        } else {
            MintLog.error(TAG, "draw, drawer is null.");
            return;
        }
    }

    @Override
    public boolean isEmpty() {
        return mTextureId == -1;
    }

    @Override
    public void stop() {
    }

    public void setTexture(int textureId, int textureTarget, int textureWidth, int textureHeight) {
        mTextureId = textureId;
        mTextureTarget = textureTarget;
        // The helper rebuilds texture coordinates only if the size or crop differs from its
        // previous call.
        mDrawHelper.updateTextureSize(textureWidth, textureHeight, mPutRect, mCropRect);
    }

    public void resetDrawRects() {
        mDrawHelper.setDrawRects(Collections.singletonList(mPutRect), mPutRect);
    }

    public void setDrawRects(List<Rect> rects) {
        mDrawHelper.setDrawRects(rects, mPutRect);
    }

    public List<Rect> getDrawRects() {
        return mDrawHelper.getDrawRects();
    }
}
