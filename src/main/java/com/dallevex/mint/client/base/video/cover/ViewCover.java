/*
 * Renders an Android View into an external OES texture and draws that texture as an overlay.
 * updateData, under mSurfaceLock, rebuilds the SurfaceTexture and Surface whenever the requested
 * size changes, then posts a redraw to the main thread. The posted task paints the view onto the
 * Surface, and each posted frame triggers onFrameAvailable, which latches it into the texture.
 * draw blends the texture into a viewport with a vertical flip. mSurfaceLock guards the Surface,
 * SurfaceTexture and current data that these threads share.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

public class ViewCover extends IVideoCover implements SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "ViewCover";

    private final Object mSurfaceLock = new Object();
    private volatile Surface         mSurface;
    private volatile SurfaceTexture  mSurfaceTexture;
    /**
     * The posted redraw reads this field when it runs, so several quick updates before it runs all
     * draw the latest data.
     */
    private volatile ViewCoverData   mViewCoverData;

    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private RectF mRectF = new RectF();
    private int mShowType = 2;

    private Handler   mUIHandler = new Handler(Looper.getMainLooper());

    @Override
    public void updateData(CoverData coverData) {
        if(!(coverData instanceof ViewCoverData)) {
            MintLog.error(TAG, "updateData, coverData is not a ViewCoverData.");
            return ;
        }

        mShowType = coverData.showType;
        mRectF = coverData.rect;

        long t1 = SystemClock.uptimeMillis();
        ViewCoverData viewCoverData = (ViewCoverData)coverData;
        synchronized (mSurfaceLock) {
            mViewCoverData = viewCoverData;
            if(viewCoverData.view != null) {
                // Sizes start at 0, so the first update with a nonzero size creates the texture; a
                // 0x0 view on the first update creates none and the cover stays empty.
                if(mTextureWidth != viewCoverData.width || mTextureHeight != viewCoverData.height) {
                    destroyTexture();
                    createTexture(viewCoverData.width, viewCoverData.height);
                }
                mTextureWidth = viewCoverData.width;
                mTextureHeight = viewCoverData.height;
                updateTexture();
            }else {
                destroyTexture();
            }
        }
    }

    private void createTexture(int width, int height){
        // Builds only when no Surface exists; updateData calls destroyTexture first, so a size
        // change yields a fresh SurfaceTexture sized width by height.
        if(mSurface == null) {
            synchronized (mSurfaceLock) {
                if(mSurface == null) {
                    mTextureId = OpenGlUtils.createOESTextureId();
                    mSurfaceTexture = new SurfaceTexture(mTextureId);
                    mSurfaceTexture.setDefaultBufferSize(width, height);
                    mSurfaceTexture.setOnFrameAvailableListener(this);
                    mSurface = new Surface(mSurfaceTexture);
                }
            }
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Latched under the lock, so a concurrent destroyTexture cannot release it between the
        // check and the call.
        synchronized (mSurfaceLock) {
            SurfaceTexture surfTexture = mSurfaceTexture;
            if (surfTexture != null) {
                surfTexture.updateTexImage();
            }
        }
    }

    private void updateTexture() {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // State is re-read under the lock at run time, so a cover destroyed between
                // posting and running skips the draw.
                synchronized (mSurfaceLock) {
                    Surface surface = mSurface;
                    ViewCoverData viewCoverData = mViewCoverData;
                    if((surface == null) || (viewCoverData == null)) {
                        return ;
                    }
                    Canvas canvas = surface.lockCanvas(null);
                    // Clearing to transparent first keeps pixels of the previous frame from
                    // showing through transparent parts of the view.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    viewCoverData.view.draw(canvas);
                    try {
                        surface.unlockCanvasAndPost(canvas);
                    } catch (IllegalArgumentException e) {
                        MintLog.error(TAG, "unlockCanvasAndPost failed: " + e.getMessage());
                    }
                }
            }
        });
    }


    private void destroyTexture() {
        MintLog.info(TAG, "destroyTexture");
        synchronized (mSurfaceLock) {
            // The Surface is released before its SurfaceTexture, and the texture id is deleted
            // last, outside the lock. Sizes reset to 0 so the next update recreates the texture
            // for any nonzero size.
            if(mSurface != null) {
                mSurface.release();
                mSurface = null;
            }

            if(mSurfaceTexture != null) {
                mSurfaceTexture.detachFromGLContext();
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
        }

        mTextureId = GlHelper.deleteTexture(mTextureId);
        mTextureWidth = 0;
        mTextureHeight = 0;
    }

    @Override
    public boolean isEmpty() {
        return mTextureId == -1;
    }

    @Override
    public void draw(FullFrameRect full, FullFrameRect fullyf, int width, int height, int targetFlag) {
        if(isEmpty()) {
            return;
        }

        if((mShowType & targetFlag) == 0) {
            return;
        }

        // Same viewport math as TextureCover: fractions of width and height become pixel edges,
        // e.g. right 0.3 on width 1000 gives 300.
        int left   = (int)(mRectF.left   * width);
        int top    = (int)(mRectF.top    * height);
        int right  = (int)(mRectF.right  * width);
        int bottom = (int)(mRectF.bottom * height);
        int viewWidth = right - left;
        int viewHeight = bottom - top;

        // Unlike TextureCover, this draws with fullyf rather than full.
        GLES20.glViewport(left, top, viewWidth, viewHeight);
        /**
         * 上下翻转绘制
         */
        fullyf.drawFrameWithBlend(mTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
    }

    @Override
    public void release() {
        MintLog.info(TAG, "release");
        destroyTexture();
    }
}
