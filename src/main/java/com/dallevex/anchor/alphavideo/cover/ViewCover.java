/*
 * Renders an Android View into the GL output. The View draws itself on a Canvas locked from a
 * Surface whose SurfaceTexture feeds an external OES texture, and draw renders that texture with
 * the alpha FullFrameRect into the cover's relative rect. updateData stores the data, rebuilds the
 * Surface when the requested width or height changes, and repaints; onFrameAvailable then calls
 * updateTexImage. mSurfaceLock guards the Surface, the SurfaceTexture and the stored data on all
 * these paths, because the frame listener can run on a different thread.
 */
package com.dallevex.anchor.alphavideo.cover;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.gles.FullFrameRect;
import com.dallevex.anchor.gles.GlHelper;
import com.dallevex.anchor.gles.OpenGlUtils;

public class ViewCover extends IVideoCover implements SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "ViewCover";

    private final Object mSurfaceLock = new Object();

    /**
     * volatile lets the unlocked null check in createTexture see a Surface set on another thread;
     * the check is repeated inside the lock.
     */
    private volatile SurfaceTexture mSurfaceTexture;
    private volatile Surface mSurface;

    /**
     * Holds the latest update, which updateTexture reads under mSurfaceLock.
     */
    private ViewCoverData mViewCoverData;

    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private RectF mRectF = new RectF();

    private void createTexture(int width, int height) {

        if (mSurface == null) {
            synchronized (mSurfaceLock) {
                if (mSurface == null) {
                    mTextureId = OpenGlUtils.createOESTextureId();
                    SurfaceTexture st = new SurfaceTexture(mTextureId);
                    st.setDefaultBufferSize(width, height);
                    st.setOnFrameAvailableListener(this);
                    mSurfaceTexture = st;
                    mSurface = new Surface(mSurfaceTexture);
                }
            }
        }
    }

    private void destroyTexture() {

        ALog.i(TAG, "destroyTexture");

        // Java locks are reentrant, so calling this from inside the synchronized block in
        // updateData does not deadlock.
        synchronized (mSurfaceLock) {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            if (mSurfaceTexture != null) {
                SurfaceTexture st = mSurfaceTexture;
                st.detachFromGLContext();
                st.release();
                mSurfaceTexture = null;
            }
        }

        mTextureId = GlHelper.deleteTexture(mTextureId);
        mTextureWidth = 0;
        mTextureHeight = 0;
    }

    private boolean isEmpty() {
        return mTextureId == -1;
    }

    private void updateTexture() {
        synchronized (mSurfaceLock) {
            Surface surface = mSurface;
            ViewCoverData data = mViewCoverData;

            if (surface != null && data != null) {
                Canvas canvas;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    canvas = surface.lockHardwareCanvas();
                } else {
                    canvas = surface.lockCanvas(null);
                }
                // Color 0 with CLEAR empties the buffer, so the View's transparent areas don't
                // keep the previous frame.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // Anything the View draws outside the data.width by data.height buffer is clipped.
                data.view.draw(canvas);
                try {
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException e) {
                    ALog.e(TAG, "unlockCanvasAndPost failed: " + e.getMessage());
                }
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

        alphaMvRect.drawFrameWithAlpha(mTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {

        ALog.d(TAG, "onFrameAvailable");
        // Holding the lock keeps destroyTexture from releasing the SurfaceTexture during
        // updateTexImage.
        synchronized (mSurfaceLock) {
            if (mSurfaceTexture != null) {
                mSurfaceTexture.updateTexImage();
            }
        }
    }

    @Override
    public void release() {
        ALog.i(TAG, "release");
        destroyTexture();
    }

    @Override
    public void updateData(CoverData cover) {

        if (!(cover instanceof ViewCoverData)) {
            ALog.e(TAG, "updateData, coverData is not a ViewCoverData.");
            return;
        }

        mRectF = cover.rect;

        long lastTime = SystemClock.uptimeMillis();

        ViewCoverData data = (ViewCoverData) cover;

        // The whole update runs under the lock, so onFrameAvailable never sees a half-replaced
        // SurfaceTexture.
        synchronized (mSurfaceLock) {
            mViewCoverData = data;

            View view = data.view;

            if (view != null) {
                // The size comes from the data, not the View: 300x150 twice reuses the Surface,
                // and a following 300x200 rebuilds it.
                if (mTextureWidth != data.width || mTextureHeight != data.height) {
                    destroyTexture();
                    createTexture(data.width, data.height);
                }

                mTextureWidth = data.width;
                mTextureHeight = data.height;

                updateTexture();
            } else {
                // A null view tears down the texture so that draw skips; the stored data keeps the
                // null view.
                destroyTexture();
            }
        }

        ALog.d(TAG, "updateData, draw time=" + (SystemClock.uptimeMillis() - lastTime));
    }

}
