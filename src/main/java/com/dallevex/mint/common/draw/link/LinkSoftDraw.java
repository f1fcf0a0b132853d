/*
 * Draws a software frame through the YUV420Draw base, and shows a default bitmap while the base
 * reports no frame. The put rect becomes the GL viewport before the base draw runs. stop clears
 * the base state and releases the bitmap draw together. setVideoBuffer unpacks a LinkSoftData into
 * the base's buffer method and drops its SEI string.
 */
package com.dallevex.mint.common.draw.link;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import com.dallevex.mint.common.draw.BitmapDraw;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.YUV420Draw;
import com.dallevex.mint.common.gles.FullFrameRect;

public class LinkSoftDraw extends YUV420Draw{
    private static final String TAG = "LinkSoftDraw";
    private BitmapDraw mDefaultDraw;

    public LinkSoftDraw(long videoHandle, int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        super(videoHandle, outputWidth, outputHeight, putRect, cropRect);
    }

    public LinkSoftDraw(IDraw lastDraw) {
        super(lastDraw);
    }

    /**
     * Bitmap drawn while no frame is available; null releases it.
     * @param bitmap
     */
    public void setDefaultBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (mDefaultDraw == null) {
                // Built once with the current output size and rects; later bitmaps replace only
                // the image.
                mDefaultDraw = new BitmapDraw(mOutputWidth, mOutputHeight, mPutRect, mCropRect);
            }
            mDefaultDraw.setBitmap(bitmap);
        } else {
            if (mDefaultDraw != null) {
                mDefaultDraw.stop();
                mDefaultDraw = null;
            }
        }
    }

    public void setTransform(float[] transform) {
        mTransform = transform;
    }

    public void setVideoBuffer(LinkSoftData softData) {
        setVideoBuffer(softData.width, softData.height, softData.arraySize, softData.strides, softData.offsets, softData.data);
    }

    @Override
    public void draw(FullFrameRect drawExt, FullFrameRect drawYuv, float []transform) {
        if (mPutRect == null) {
            Log.e(TAG, "draw, mPutRect == null");
            return;
        }

        // With no frame and no default bitmap, drawing continues into the base draw.
        if (isEmpty()) {
            if (mDefaultDraw != null) {
                mDefaultDraw.draw(drawExt, drawYuv, transform);
                return;
            }
        }


        // Converts the top-down put rect to GL's bottom-left viewport origin: output height 1280
        // and put rect bottom 1280 give y = 0.
        GLES20.glViewport(mPutRect.left, mOutputHeight - mPutRect.bottom, mPutRect.width(), mPutRect.height());
        super.draw(drawExt, drawYuv, transform);
    }

    private void releaseDefaultDraw() {
        if (mDefaultDraw != null) {
            mDefaultDraw.stop();
            mDefaultDraw = null;
        }
    }

    @Override
    public void stop() {
        super.stop();
        releaseDefaultDraw();
    }

}
