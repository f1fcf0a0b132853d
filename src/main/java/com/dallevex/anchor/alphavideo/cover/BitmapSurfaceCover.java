/*
 * Shows a Bitmap by painting it with a Canvas onto a Surface whose SurfaceTexture feeds an
 * external OES texture; draw then renders that texture with the alpha FullFrameRect into the
 * cover's relative rect. updateData rebuilds the Surface when the bitmap size changes and then
 * repaints. Posting the canvas leads to onFrameAvailable, which calls updateTexImage to move the
 * frame into the texture. release tears down the Surface, the SurfaceTexture and the texture, in
 * that order.
 */
package com.dallevex.anchor.alphavideo.cover;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.gles.FullFrameRect;
import com.dallevex.anchor.gles.GlHelper;
import com.dallevex.anchor.gles.OpenGlUtils;

public class BitmapSurfaceCover extends IVideoCover implements SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "BitmapSurfaceCover";

    private int mTextureId = -1;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;

    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private RectF mRectF = new RectF();

    /**
     * Does nothing while a Surface exists, so a size change needs destroyTexture first, as
     * updateData does.
     */
    private void createTexture(int width, int height) {

        if (mSurface == null) {
            ALog.i(TAG, "createTexture, width=%d, height=%d", width, height);
            mTextureId = OpenGlUtils.createOESTextureId();
            mSurfaceTexture = new SurfaceTexture(mTextureId);
            // The buffer matches the bitmap size, so drawBitmap at 0,0 covers the whole canvas.
            mSurfaceTexture.setDefaultBufferSize(width, height);
            mSurfaceTexture.setOnFrameAvailableListener(this);
            mSurface = new Surface(mSurfaceTexture);
        }
    }

    private void destroyTexture() {

        ALog.i(TAG, "destroyTexture");

        // The null checks let this run when nothing was created yet, as on the first updateData.
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.detachFromGLContext();
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mTextureId = GlHelper.deleteTexture(mTextureId);
        mTextureWidth = 0;
        mTextureHeight = 0;
    }

    private boolean isEmpty() {
        return mTextureId == -1;
    }

    private void updateTexture(Bitmap bitmap) {
        if (mSurface != null) {
            Canvas canvas;

            // Uses a hardware canvas from API 23 (M); older versions use the software lockCanvas.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                canvas = mSurface.lockHardwareCanvas();
            } else {
                canvas = mSurface.lockCanvas(null);
            }
            // Clearing first keeps the previous bitmap from showing through transparent pixels.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // A failed post is only logged, and the texture keeps its last frame.
            try {
                mSurface.unlockCanvasAndPost(canvas);
            } catch (IllegalArgumentException e) {
                ALog.e(TAG, "unlockCanvasAndPost failed: " + e.getMessage());
            }
        }
    }

    @Override
    public void draw(FullFrameRect rgbMvRect, FullFrameRect alphaMvRect, int width, int height) {
        if (isEmpty()) {
            return;
        }

        int left = (int) (width * mRectF.left);
        int top = (int) (height * mRectF.top);
        int right = (int) (width * mRectF.right);
        int bottom = (int) (height * mRectF.bottom);

        GLES20.glViewport(left, top, right - left, bottom - top);

        // Uses alphaMvRect, unlike BitmapCover, to draw the OES texture fed by the SurfaceTexture.
        alphaMvRect.drawFrameWithAlpha(mTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (mSurfaceTexture != null) {
            // Latches the newest posted frame into mTextureId using the GL context current on this
            // thread.
            mSurfaceTexture.updateTexImage();
        }
    }

    @Override
    public void release() {
        destroyTexture();
    }

    @Override
    public void updateData(CoverData cover) {

        if (!(cover instanceof BitmapCoverData)) {
            ALog.e(TAG, "updateData, coverData is not a BitmapCoverData.");
            return;
        }

        long lastTime = SystemClock.uptimeMillis();

        Bitmap bitmap = ((BitmapCoverData) cover).bitmap;

        mRectF = cover.rect;

        boolean bitmapAvailable = bitmap != null && !bitmap.isRecycled();

        if (bitmapAvailable) {
            // For example, the first 200x100 bitmap differs from the initial 0x0 and builds a
            // 200x100 Surface; a later 200x100 bitmap only repaints.
            if (bitmap.getWidth() != mTextureWidth || bitmap.getHeight() != mTextureHeight) {
                destroyTexture();
                createTexture(bitmap.getWidth(), bitmap.getHeight());
            }

            mTextureWidth = bitmap.getWidth();
            mTextureHeight = bitmap.getHeight();

            updateTexture(bitmap);
        } else {
            // A null or recycled bitmap tears everything down, so draw skips until a usable bitmap
            // arrives.
            destroyTexture();
        }

        ALog.d(TAG, "updateData, draw time=" + (SystemClock.uptimeMillis() - lastTime));
    }

}
