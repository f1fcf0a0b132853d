/*
 * Renders frames onto a window surface inside a viewport computed from the window size and the
 * draw data's output size, scale type and put rect. The background is either a clear color or a
 * bitmap cropped to the window. With onlySelf draw data the frame is drawn straight to the window.
 * Otherwise the draw data is composed into an offscreen texture of the output size, handed to the
 * listener, then blitted to the window with the render alpha. stop releases the surface, the
 * offscreen buffer and the background drawer and drops the config, so later calls do nothing until
 * start runs again.
 */
package com.dallevex.mint.client.base.video.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.view.Surface;

import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.BitmapDraw;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.DrawUtil;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.SelfTextureDraw;
import com.dallevex.mint.common.draw.aibeauty.AIBeautyHardDraw;
import com.dallevex.mint.common.draw.aibeauty.AIBeautySoftDraw;
import com.dallevex.mint.common.draw.link.LinkHardDraw;
import com.dallevex.mint.common.draw.link.LinkSoftDraw;
import com.dallevex.mint.common.gles.EglCore;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gles.WindowSurface;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

public class SurfacePreview extends IPreview {
    private static final String TAG = "SurfacePreview";

    private PreviewConfig mConfig;
    private PreviewListener mListener;
    private final EglCore mEglCore;
    private final Surface mSurface;
    /**
     * Reused on every frame to describe the offscreen framebuffer to the listener.
     */
    private FrameData mFrameData;
    private WindowSurface mWindowSurface;

    private BitmapDraw mBgDraw;
    /**
     * The clear-color channels are 0..1; all four are zero while a background bitmap is set.
     */
    private float mBgRed;
    private float mBgGreen;
    private float mBgBlue;
    private float mBgAlpha;
    private float mRenderAlpha = 1.0f;
    private Rect mPutRect;
    /**
     * Default until draw data supplies its own scaleType; it is passed unchanged to
     * DrawUtil.calculateViewport.
     */
    private int mScaleType = 6;
    /**
     * Window-pixel rectangle the frame is drawn into; it stays empty until updateSizeImpl runs
     * with draw data.
     */
    private Rect mViewportRect = new Rect();
    /**
     * Zero means the window size is not known yet, and updateBgDraw does nothing until it is.
     */
    private int mWindowWidth = 0;
    private int mWindowHeight = 0;

    /**
     * The offscreen texture and framebuffer, -1 when none exist; the texture size is recorded so a
     * change in output size forces recreation.
     */
    private int mTextureId = -1;
    private int mFrameBufferId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;

    public SurfacePreview(EglCore eglCore, Surface surface) {
        mEglCore = eglCore;
        mSurface = surface;
    }

    public void setListener(PreviewListener listener) {
        mListener = listener;
    }

    @Override
    public void start(PreviewConfig config) {
        try {
            mConfig = config;
            // mConfig is assigned first because setRenderBg and setRenderAlpha only act when it is
            // non-null. The window size is still zero here, so the background drawer is built
            // later by updateSizeImpl.
            if (mConfig != null) {
                setRenderBg(mConfig.bgColor, mConfig.bgBitmap);
                setRenderAlpha(mConfig.alpha);
                if (mConfig.drawData != null) {
                    mScaleType = mConfig.drawData.scaleType;
                    mPutRect = mConfig.drawData.putRect;
                }
                MintLog.info(TAG, "PreviewConfig outPutWidth %d,outPutHeight %d", mConfig.outPutWidth, mConfig.outPutHeight);
            }
            GlUtil.checkGlError("draw start5");
            mWindowSurface = new WindowSurface(mEglCore, mSurface, false);
            GlUtil.checkGlError("draw start6");
        } catch (Exception e) {
            MintLog.error(TAG, e);
        }
    }

    @Override
    public void updateDrawData(DrawData drawData) {
        MintLog.info(TAG, "updateDrawData");
        if (mConfig != null) {
            mConfig.drawData = drawData;
            if (mConfig.drawData != null) {
                mScaleType = mConfig.drawData.scaleType;
                mPutRect = mConfig.drawData.putRect;
            }
            // Recomputes the viewport with the stored window size, because the output size, scale
            // type or put rect may have changed; the changed-size check in updateSize is bypassed.
            updateSizeImpl(mWindowWidth, mWindowHeight);
        }
    }

    @Override
    public DrawData drawData() {
        return mConfig != null ? mConfig.drawData : null;
    }

    @Override
    public void stop() {
        MintLog.info(TAG, "stop");
        // The listener is cleared first so that no callback reaches a preview that is being torn
        // down.
        mListener = null;
        if (mWindowSurface != null) {
            mWindowSurface.release();
            mWindowSurface = null;
        }
        destroyFrameBuffer();
        destroyBgDraw();
        mConfig = null;
    }

    private boolean switchToSurface() {
        // Unbinds any offscreen framebuffer, makes the window current, clears it and draws the
        // background bitmap. Only then is the viewport set, so the next draw lands inside
        // mViewportRect. If mWindowSurface is null, the clear and draw go to whatever context is
        // current.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (mWindowSurface != null) {
            try {
                mWindowSurface.makeCurrent();
            } catch (Exception e) {
                // A failed makeCurrent skips the frame.
                MintLog.error(TAG, "switchToSurface, e=%s", e);
                return false;
            }
        }
        glClearColor();
        if (hasBgDraw()) {
            mBgDraw.draw(mConfig.drawExt, mConfig.draw2d, GlUtil.IDENTITY_MATRIX);
        }
        GLES20.glViewport(mViewportRect.left, mViewportRect.top, mViewportRect.width(), mViewportRect.height());
        return true;
    }

    @Override
    public void put(FrameData frameData) {
        // Frames arriving before start, after stop or without draw data are dropped.
        if (mConfig == null || mConfig.drawData == null) {
            MintLog.error(TAG, "put mConfig or mDrawData is null");
            return;
        }
        // The frame chooses the drawer from the config's two drawers; that drawer is used only for
        // the final blit in the offscreen path.
        FullFrameRect drawer = frameData.drawer(mConfig.drawExt, mConfig.draw2d);
        if (drawer == null) {
            MintLog.error(TAG, "put drawer == null");
            return;
        }

        long start = SystemClock.uptimeMillis();
        // The onlySelf path needs no offscreen buffer, so any existing one is freed before drawing
        // directly into the window viewport.
        if (mConfig.drawData.onlySelf()) {
            destroyFrameBuffer();
            if (!switchToSurface()) {
                return;
            }
            mConfig.drawData.setOnlySelfTexture(frameData.textureId, frameData.textureTarget);
            mConfig.drawData.draw(mConfig.drawExt, mConfig.draw2d, frameData.transform);
        } else {
            // If the listener returns true from onPreviewFrame, the draw data's own draw into the
            // framebuffer is skipped.
            mConfig.drawData.setSelfTexture(frameData.textureId, frameData.textureTarget, frameData.width, frameData.height);
            boolean beautyProcess = false;
            if (mListener != null) {
                beautyProcess = mListener.onPreviewFrame(frameData, mConfig.drawData);
            }

            // The offscreen texture is cleared with the same background color as the window, so a
            // non-transparent color also fills it.
            initFrameBuffer();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
            glClearColor();
            if (!beautyProcess) {
                mConfig.drawData.draw(mConfig.drawExt, mConfig.draw2d, frameData.transform);
            }

            if (mListener != null) {
                if (mFrameData == null) {
                    mFrameData = new FrameData();
                }
                mFrameData.width = frameData.width;
                mFrameData.height = frameData.height;
                mFrameData.frameBufferId = mFrameBufferId;
                mFrameData.textureId = frameData.textureId;
                mFrameData.detectResultInfoWrapper = frameData.detectResultInfoWrapper;
                Rect putRect = null;
                RectF clipRect = null;
                RectF linkNewClipRect = null;
                // Walks every draw, so the last self or AI-beauty draw supplies putRect and
                // clipRect, and the last link draw supplies linkNewClipRect.
                for (IDraw draw : mConfig.drawData.drawList) {
                    if (draw instanceof SelfTextureDraw || draw instanceof AIBeautyHardDraw || draw instanceof AIBeautySoftDraw) {
                        putRect = draw.putRect();
                        clipRect = draw.cropRect();
                    } else if (draw instanceof LinkSoftDraw || draw instanceof LinkHardDraw) {
                        draw.putRect();
                        linkNewClipRect = draw.cropRect();
                    }
                }
                mListener.onPreviewDraw(mTextureId, mFrameData, putRect, clipRect, linkNewClipRect);
            }

            if (!switchToSurface()) {
                return;
            }
            // With a background bitmap the frame is blended over it; otherwise a plain draw is
            // used. Both use mRenderAlpha, which the onlySelf path never applies.
            if (hasBgDraw()) {
                drawer.drawFrameWithBlend(mTextureId, mRenderAlpha);
            } else {
                drawer.drawFrame(mTextureId, mRenderAlpha);
            }
        }
        if (mWindowSurface != null) {
            mWindowSurface.swapBuffers();
        }
        // Both costs are in milliseconds of uptime; the delay is measured from the frame's capture
        // timestamp when video collection info is present.
        long end = SystemClock.uptimeMillis();
        ApmTrackerCore.getInstance().getMediaProcessStatistics().collectCost("previewCost", (end - start));
        if (frameData.videoCollect != null) {
            ApmTrackerCore.getInstance().getMediaProcessStatistics().collectCost("previewDelay", (end - frameData.videoCollect.captureTs));
        }
    }

    private void glClearColor() {
        // Clears the color and depth buffers using the stored background color.
        GLES20.glClearColor(mBgRed, mBgGreen, mBgBlue, mBgAlpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void updateSize(int width, int height) {
        // A size given before draw data exists is dropped, not stored; it has to be re-sent or
        // picked up through updateDrawData.
        if (mConfig == null || mConfig.drawData == null) {
            MintLog.error(TAG, "mDrawData == null");
            return;
        }
        if (mWindowWidth != width || mWindowHeight != height) {
            updateSizeImpl(width, height);
        }
    }

    @Override
    public void setRenderBg(int bgColor, Bitmap bgBitmap) {
        if (mConfig != null) {
            mConfig.bgColor = bgColor;
            mConfig.bgBitmap = bgBitmap;
            // A bitmap takes precedence over the color, and the clear color becomes fully
            // transparent. Otherwise the 0..255 channels are scaled to 0..1; for example
            // 0x80FF0000 gives r=1.0, g=0, b=0, a=128/255≈0.502.
            if (bgBitmap != null) {
                mBgRed = 0.0f;
                mBgGreen = 0.0f;
                mBgBlue = 0.0f;
                mBgAlpha = 0.0f;
            } else {
                mBgRed = Color.red(bgColor) * 1.0f / 255;
                mBgGreen = Color.green(bgColor) * 1.0f / 255;
                mBgBlue = Color.blue(bgColor) * 1.0f / 255;
                mBgAlpha = Color.alpha(bgColor) * 1.0f / 255;
            }
            updateBgDraw();
        }
    }

    @Override
    public void setRenderAlpha(float alpha) {
        if (mConfig != null) {
            // Kept in the config as well, so drawData consumers and a later start see the same
            // alpha.
            mConfig.alpha = alpha;
            mRenderAlpha = alpha;
        }
    }

    private void updateSizeImpl(int width, int height) {
        // The size is stored before the checks, so later recalculations from updateDrawData use it
        // even when this call returns early.
        mWindowWidth = width;
        mWindowHeight = height;
        if (mConfig == null || mConfig.drawData == null) {
            MintLog.error(TAG, "updateSizeImpl outputSize is null");
            return;
        }
        int outputWidth = mConfig.drawData.outputWidth;
        int outputHeight = mConfig.drawData.outputHeight;

        // scale type 0 is the fit-rect mode, which needs a put rect
        if (mScaleType == 0 && mPutRect == null) {
            MintLog.error(TAG, "mast set putRect in DrawScaleType.FIT_RECT mode");
            return;
        }
        MintLog.debug(TAG, "updateSizeImpl width %d,height %d,srcWidth %d,srcHeight %d", width, height, outputWidth, outputHeight);
        // The viewport depends on the window size, output size, scale type and put rect, so it is
        // recomputed whenever any of them changes.
        mViewportRect = DrawUtil.calculateViewport(width, height, outputWidth, outputHeight, mScaleType, mPutRect);
        updateBgDraw();
        MintLog.info(TAG, "glViewport viewportWidth=%d, viewportHeight=%d, deltaX=%d, deltaY=%d", mViewportRect.width(), mViewportRect.height(), mViewportRect.left, mViewportRect.top);
    }

    private void createFrameBuffer() {
        // The texture matches the draw data's output size rather than the window size; the sizes
        // are recorded for initFrameBuffer's change check.
        mTextureWidth = mConfig.drawData.outputWidth;
        mTextureHeight = mConfig.drawData.outputHeight;
        mTextureId = GlHelper.createTransparentTexture(GLES20.GL_TEXTURE_2D, mConfig.drawData.outputWidth, mConfig.drawData.outputHeight);
        mFrameBufferId = GlHelper.createFrameBuffer();
        GlHelper.bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, mFrameBufferId, GLES20.GL_TEXTURE_2D, mTextureId);
    }

    private void initFrameBuffer() {
        // A buffer is created only when both ids are -1; a change in output size deletes the
        // existing pair and creates a new one.
        if (mTextureId == -1 && mFrameBufferId == -1) {
            createFrameBuffer();
        } else if ((mTextureWidth != mConfig.drawData.outputWidth) || (mTextureHeight != mConfig.drawData.outputHeight)) {
            destroyFrameBuffer();
            createFrameBuffer();
        }
    }

    private void destroyFrameBuffer() {
        // The ids are replaced with whatever the delete helpers return; initFrameBuffer relies on
        // this value when it decides to create a new buffer.
        mTextureId = GlHelper.deleteTexture(mTextureId);
        mFrameBufferId = GlHelper.deleteFrameBuffer(mFrameBufferId);
    }

    private void updateBgDraw() {
        // The background drawer is built only once the window size is known.
        if (mWindowWidth == 0 || mWindowHeight == 0) {
            return;
        }
        Bitmap bitmap = (mConfig != null) ? mConfig.bgBitmap : null;
        if (bitmap != null) {
            int bitmapW = bitmap.getWidth();
            int bitmapH = bitmap.getHeight();
            // The bitmap covers the whole window, not just the frame viewport. Its texture rect
            // comes from GlHelper.centerScaleCropRectRatio for the window and bitmap sizes, and an
            // existing drawer is updated rather than recreated.
            Rect viewport = new Rect(0, 0, mWindowWidth, mWindowHeight);
            RectF texture = GlHelper.centerScaleCropRectRatio(mWindowWidth, mWindowHeight, bitmapW, bitmapH);
            if (mBgDraw == null) {
                mBgDraw = new BitmapDraw(mWindowWidth, mWindowHeight, viewport, texture);
            } else {
                mBgDraw.updateData(mWindowWidth, mWindowHeight, viewport, texture);
            }
            mBgDraw.setBitmap(bitmap);
        } else {
            destroyBgDraw();
        }
    }

    private boolean hasBgDraw() {
        return mBgDraw != null;
    }

    private void destroyBgDraw() {
        // Once the drawer is nulled, hasBgDraw returns false and frames use the unblended
        // drawFrame.
        if (mBgDraw != null) {
            mBgDraw.stop();
            mBgDraw = null;
        }
    }
}
