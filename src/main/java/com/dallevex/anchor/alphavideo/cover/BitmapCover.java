/*
 * Draws a Bitmap into a sub-rectangle of the GL render target through a 2D texture. updateData
 * uploads the bitmap, reusing the texture when the size is unchanged, and deletes the texture when
 * the bitmap is missing or recycled. draw sets the viewport from the relative rect and renders
 * with the rgb FullFrameRect, and release deletes the texture. All three issue GL calls, so they
 * belong on the thread that holds the GL context.
 */
package com.dallevex.anchor.alphavideo.cover;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.gles.FullFrameRect;
import com.dallevex.anchor.gles.GlHelper;
import com.dallevex.anchor.gles.OpenGlUtils;

public class BitmapCover extends IVideoCover {

    private static final String TAG = "BitmapCover";

    /**
     * -1 means there is no texture, and draw returns early while it holds.
     */
    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private RectF mRectF = new RectF();

    /**
     * Zeroing the size makes the next updateData take the recreate branch.
     */
    private void destroyTextureId() {
        if (mTextureId != -1) {
            mTextureId = GlHelper.deleteTexture(mTextureId);
            mTextureWidth = 0;
            mTextureHeight = 0;
        }
    }

    private boolean isEmpty() {
        return mTextureId == -1;
    }

    @Override
    public void draw(FullFrameRect rgbMvRect, FullFrameRect alphaMvRect, int width, int height) {
        if (isEmpty()) {
            return;
        }

        // Fractions become pixels by truncation: a width of 1080 with left 0.25 and right 0.75
        // gives a 540-pixel viewport starting at 270.
        int left = (int) (width * mRectF.left);
        int top = (int) (height * mRectF.top);
        int  right = (int) (width * mRectF.right);
        int bottom = (int) (height * mRectF.bottom);
        GLES20.glViewport(left, top, right - left, bottom - top);

        rgbMvRect.drawFrameWithAlpha(mTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
    }

    @Override
    public void release() {
        destroyTextureId();
    }

    @Override
    public void updateData(CoverData cover) {

        if (!(cover instanceof BitmapCoverData)) {
            ALog.e(TAG, "updateData, coverData is not a BitmapCoverData.");
            return;
        }

        // The rect is taken even if the bitmap then turns out to be unusable.
        mRectF = cover.rect;

        long lastTime = SystemClock.uptimeMillis();

        Bitmap bitmap = ((BitmapCoverData)cover).bitmap;
        boolean bitmapAvailable = bitmap != null && !bitmap.isRecycled();

        if (bitmapAvailable) {
            // same size: reuse the texture, otherwise recreate it
            if (bitmap.getWidth() == mTextureWidth && bitmap.getHeight() == mTextureHeight) {
                mTextureId = OpenGlUtils.loadTexture(bitmap, mTextureId, false);
            } else {
                destroyTextureId();
                mTextureId = OpenGlUtils.loadTexture(bitmap, -1, false);
            }

            mTextureWidth = bitmap.getWidth();
            mTextureHeight = bitmap.getHeight();
        } else {
            destroyTextureId();
        }

        ALog.d(TAG, "updateData, draw time=" + (SystemClock.uptimeMillis() - lastTime));
    }

}
