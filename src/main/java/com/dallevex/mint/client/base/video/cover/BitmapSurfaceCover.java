/*
 * Shows a bitmap through a Surface backed by an external OES texture rather than by uploading
 * pixels with GL. updateData sizes the SurfaceTexture to the bitmap, then posts a main-thread task
 * that paints the bitmap onto the Surface canvas. The resulting frame arrives in onFrameAvailable,
 * which latches it into the texture that draw later blends into its rectangle. mSurfaceLock makes
 * the main-thread painting and the teardown in destroyTexture take turns, so a released Surface is
 * never locked for drawing.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

public class BitmapSurfaceCover extends IVideoCover implements SurfaceTexture.OnFrameAvailableListener{

    private static final String TAG = "BitmapSurfaceCover";

    private volatile Surface mSurface;
    private SurfaceTexture mSurfaceTexture;
    private final Object mSurfaceLock = new Object();

    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private RectF mRectF = new RectF();

    private int mShowType = CoverData.ENCODE;
    /**
     * Canvas painting runs on the main looper, not on the caller's thread.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());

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
        mRectF = coverData.rect;
        boolean hasBitmap = bitmap != null && !bitmap.isRecycled();
        if (hasBitmap) {
            // Only a size change rebuilds the Surface chain; the same size reuses it and just
            // repaints.
            if (bitmap.getWidth() != mTextureWidth || bitmap.getHeight() != mTextureHeight) {
                destroyTexture();
                createTexture(bitmap.getWidth(), bitmap.getHeight());
            }
            mTextureWidth = bitmap.getWidth();
            mTextureHeight = bitmap.getHeight();
            // The bitmap is painted later on the main thread, so it must stay unrecycled until
            // that task runs.
            updateTexture(bitmap);
        } else {
            // A null or recycled bitmap tears down the Surface, the SurfaceTexture and the
            // texture.
            destroyTexture();
        }
    }

    private void createTexture(int width, int height) {
        // The unlocked check skips the lock when a Surface already exists; the locked check sees
        // any teardown done under the same lock.
        if (mSurface == null) {
            synchronized (mSurfaceLock) {
                if (mSurface == null) {
                    MintLog.info(TAG, "createTexture, width=%d, height=%d", width, height);
                    mTextureId = OpenGlUtils.createOESTextureId();
                    mSurfaceTexture = new SurfaceTexture(mTextureId);
                    // The buffer matches the bitmap size, so drawBitmap at 0,0 fills it pixel for
                    // pixel.
                    mSurfaceTexture.setDefaultBufferSize(width, height);
                    mSurfaceTexture.setOnFrameAvailableListener(this);
                    mSurface = new Surface(mSurfaceTexture);
                }
            }
        }
    }

    private void destroyTexture() {
        MintLog.info(TAG, "destroyTexture");
        // Cleared under the lock, so a posted paint task either finishes first or then sees null
        // and skips.
        synchronized (mSurfaceLock) {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
        }

        if (mSurfaceTexture != null) {
            // The texture id is deleted only after the SurfaceTexture built on it is detached and
            // released.
            mSurfaceTexture.detachFromGLContext();
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        mTextureId = GlHelper.deleteTexture(mTextureId);
        mTextureWidth = 0;
        mTextureHeight = 0;
    }


    private void updateTexture(final Bitmap bitmap) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mSurfaceLock) {
                    // Null means the cover was torn down after this task was posted, so the paint
                    // is dropped.
                    if (mSurface != null) {
                        Canvas canvas = mSurface.lockCanvas(null); //先锁定当前surface的画布
                        canvas.drawBitmap(bitmap, 0, 0, null);//开始在缓冲区绘制显示内容

                        try {
                            // The exception is logged and swallowed, so one failed post does not
                            // stop later updates.
                            mSurface.unlockCanvasAndPost(canvas);
                        } catch (IllegalArgumentException e) {
                            MintLog.error(TAG, "unlockCanvasAndPost failed: " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Read once into a local, so destroyTexture nulling the field cannot cause a null
        // dereference between the check and the call.
        SurfaceTexture texture = mSurfaceTexture;
        if (texture == null) {
            return;
        }
        // Latches the newest Surface frame into the OES texture that draw samples.
        texture.updateTexImage();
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
        if ((mShowType & previewOrEncode) == 0) {
            return;
        }

        // Same fractional placement as in BitmapCover: 720x1280 with rect (0, 0, 0.5, 0.5) gives a
        // 360x640 viewport at the origin.
        int x = (int) (screenWidth * mRectF.left);
        int y = (int) (screenHeight * mRectF.top);
        int w = ((int) (screenWidth * mRectF.right)) - x;
        int h = ((int) (screenHeight * mRectF.bottom)) - y;

        GLES20.glViewport(x, y, w, h);
        // Drawn through encodeRect for preview and encode passes alike; the mask check above picks
        // the passes.
        encodeRect.drawFrameWithBlend(mTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
    }

    @Override
    public void release() {
        destroyTexture();
    }
}
