/*
 * Uploads a bitmap into a plain GL texture and blends it into a fractional rectangle of the
 * current target. updateData replaces the texture and the placement, draw checks the show mask and
 * sets the viewport, and release deletes the texture.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

public class BitmapCover extends IVideoCover {

    private static final String TAG = "BitmapCover";

    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private RectF mRectF = new RectF();

    private int mShowType = CoverData.ENCODE;

    @Override
    public void updateData(CoverData coverData) {
        if (!(coverData instanceof BitmapCoverData)) {
            MintLog.error(TAG, "updateData, coverData is not a BitmapCoverData.");
            return;
        }
        mShowType = coverData.showType;
        mRectF = coverData.rect;
        SystemClock.uptimeMillis();
        final Bitmap bitmap = ((BitmapCoverData) coverData).bitmap;
        boolean hasBitmap = bitmap != null && !bitmap.isRecycled();
        if (hasBitmap) {
            // A size change, or the first bitmap after a reset to 0x0, deletes the old texture and
            // passes -1 to loadTexture in place of an id; an equal size hands the current id back.
            if (bitmap.getWidth() != mTextureWidth || bitmap.getHeight() != mTextureHeight) {
                destroyTextureId();
                mTextureId = OpenGlUtils.loadTexture(bitmap, -1, false);
            } else {
                mTextureId = OpenGlUtils.loadTexture(bitmap, mTextureId, false);
            }
            mTextureWidth = bitmap.getWidth();
            mTextureHeight = bitmap.getHeight();
        } else {
            // A null or recycled bitmap deletes the texture and resets the recorded size.
            destroyTextureId();
        }
    }

    private void destroyTextureId() {
        // Guarded on -1, so calling it twice, or before any upload, does nothing.
        if (mTextureId != -1) {
            mTextureId = GlHelper.deleteTexture(mTextureId);
            mTextureWidth = 0;
            mTextureHeight = 0;
        }
    }


    @Override
    public boolean isEmpty() {
        return mTextureId == -1;
    }

    @Override
    public void draw(FullFrameRect previewRect, FullFrameRect encodeRect, int screenWidth, int screenHeight, int previewOrEncode) {
        if (isEmpty()) {
            return;
        }
        // showType and previewOrEncode are bit masks: ENCODE (2) against a PREVIEW (1) pass gives
        // 2 & 1 = 0, so the cover is skipped; BOTH (3) passes either.
        if ((mShowType & previewOrEncode) == 0) {
            return;
        }

        // The rect holds fractions of the target: 1080x1920 with (0.1, 0.05, 0.5, 0.25) gives
        // x=108, y=96, w=540-108=432, h=480-96=384; glViewport counts y from the bottom edge.
        int x = (int) (screenWidth * mRectF.left);
        int y = (int) (screenHeight * mRectF.top);
        int w = ((int) (screenWidth * mRectF.right)) - x;
        int h = ((int) (screenHeight * mRectF.bottom)) - y;

        GLES20.glViewport(x, y, w, h);
        previewRect.drawFrameWithBlend(mTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
    }

    @Override
    public void release() {
        destroyTextureId();
    }
}
