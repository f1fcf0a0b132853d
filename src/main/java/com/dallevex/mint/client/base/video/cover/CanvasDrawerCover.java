/*
 * Hosts an ICanvasDrawer: it owns an OES texture, a SurfaceTexture on it and a Surface on that,
 * hands the Surface to the drawer, and blends the texture into a fractional rectangle at draw
 * time. Each updateData releases the previous drawer, rebuilds the Surface chain only when the
 * requested size changes, then attaches the new drawer and asks it for a first paint. Frames the
 * drawer posts reach onFrameAvailable, which latches them into the texture.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

public class CanvasDrawerCover extends IVideoCover implements SurfaceTexture.OnFrameAvailableListener{

    private static final String TAG = "CanvasDrawerCover";



    private volatile Surface mSurface;
    private SurfaceTexture mSurfaceTexture;

    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    private RectF mRectF;
    private int mShowType;

    private ICanvasDrawer mCanvasDrawer;

    @Override
    public void updateData(CoverData coverData) {
        if (!(coverData instanceof CanvasDrawerCoverData)) {
            MintLog.error(TAG, "updateData, coverData is not a CanvasDrawerCoverData.");
            return;
        }

        CanvasDrawerCoverData drawerCoverData = (CanvasDrawerCoverData) coverData;
        // The old drawer is released before the swap, which cancels its pending draws and drops
        // its Surface reference.
        if (mCanvasDrawer != null) {
            mCanvasDrawer.release();
        }
        // The same size keeps the existing Surface; otherwise, for example 200x100 after 400x100,
        // the chain is destroyed and rebuilt at the new size.
        if (drawerCoverData.mWidth != mTextureWidth || drawerCoverData.mHeight != mTextureHeight) {
            destroyTexture();
            createTexture(drawerCoverData.mWidth, drawerCoverData.mHeight);
        }

        // The data must carry a non-null drawer, the case isValid reports.
        mCanvasDrawer = drawerCoverData.mCanvasDrawer;
        mShowType = drawerCoverData.showType;
        mRectF = drawerCoverData.rect;
        // invalidate schedules the drawer's first paint onto the shared Surface.
        mCanvasDrawer.setSurface(mSurface);
        mCanvasDrawer.invalidate();
    }

    private void createTexture(int width, int height) {
        // Skipped while a Surface exists, so it takes effect only after destroyTexture.
        if (mSurface == null) {
            MintLog.info(TAG, "createTexture, width=%d, height=%d", width, height);
            mTextureId = OpenGlUtils.createOESTextureId();
            mSurfaceTexture = new SurfaceTexture(mTextureId);
            mSurfaceTexture.setDefaultBufferSize(width, height);
            mSurfaceTexture.setOnFrameAvailableListener(this);
            mSurface = new Surface(mSurfaceTexture);
            // The size is recorded here rather than in updateData, so a skipped create leaves the
            // old values.
            mTextureWidth = width;
            mTextureHeight = height;
        }
    }

    private void destroyTexture() {
        MintLog.info(TAG, "destroyTexture");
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

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Latches the drawer's latest frame into the OES texture.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.updateTexImage();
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
        if ((mShowType & previewOrEncode) == 0) {
            return;
        }

        // Fractional placement as in the other covers: FULL_RECTF (0, 0, 1, 1) on 1280x720 gives
        // the whole 1280x720 viewport.
        int x = (int) (screenWidth * mRectF.left);
        int y = (int) (screenHeight * mRectF.top);
        int w = ((int) (screenWidth * mRectF.right)) - x;
        int h = ((int) (screenHeight * mRectF.bottom)) - y;

        GLES20.glViewport(x, y, w, h);
        encodeRect.drawFrameWithBlend(mTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
    }

    @Override
    public void release() {
        // The drawer goes first, so it stops painting before its Surface is released.
        if (mCanvasDrawer != null) {
            mCanvasDrawer.release();
        }
        destroyTexture();
    }
}
