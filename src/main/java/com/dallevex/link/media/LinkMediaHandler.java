/*
 * Renders link video on one looper thread that has its own EGL context. START_STREAM creates the
 * context on a 1x1 offscreen surface together with two texture programs. START_PREVIEW wraps a
 * Surface as the window target, and UPDATE_DRAW_DATA sets the DrawData layout. Streams arrive as
 * CPU plane buffers or as textures and are kept per stream id. On each update they are handed to
 * the DrawData, which composes them into an offscreen framebuffer whose texture is then drawn onto
 * the window surface. STOP_STREAM tears everything down, starting with the preview.
 */
package com.dallevex.link.media;

import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.DrawUtil;
import com.dallevex.mint.common.draw.link.LinkHardData;
import com.dallevex.mint.common.draw.link.LinkSoftData;
import com.dallevex.mint.common.gles.EglCore;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gles.Texture2dProgram;
import com.dallevex.mint.common.gles.WindowSurface;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.HashMap;
import java.util.Map;

public class LinkMediaHandler extends Handler {
    private static final String TAG = "LinkMediaHandler";

    /**
     * Message codes sent by LinkMediaClient in the same package.
     */
    static final int MSG_START_STREAM = 1;
    static final int MSG_STOP_STREAM = 2;
    static final int MSG_START_PREVIEW = 5;
    static final int MSG_UPDATE_PREVIEW_SIZE = 6;
    static final int MSG_STOP_PREVIEW = 7;
    static final int MSG_UPDATE_DRAW_DATA = 10;
    static final int MSG_DRAW_LINK_SOFT_DATA = 50;
    static final int MSG_DRAW_LINK_HARD_DATA = 51;
    static final int MSG_RESET_LINK_DATA = 52;

    private EglCore mEglCore;
    private EGLSurface mEglSurface;
    private WindowSurface mWindowSurface;

    private int mSurfaceWidth;
    private int mSurfaceHeight;
    /**
     * Public and volatile because LinkMediaClient sets it from another thread, so queued draws
     * stop before the stop-preview message is handled.
     */
    public volatile boolean mIsStopPreview;

    private FullFrameRect mDrawExt;
    private FullFrameRect mDraw2d;

    private DrawData mDrawData;

    /**
     * One entry per stream id; entries are reused through assign, so only the latest frame of each
     * stream is kept.
     */
    private Map<Long, LinkSoftData> mLinkSoftDataMap;
    private Map<Long, LinkHardData> mLinkHardDataMap;
    /**
     * Guards mLinkSoftDataMap and mLinkFrameCount, which the frame-pushing thread writes and the
     * looper reads.
     */
    private final Object LinkSoftLock = new Object();
    /**
     * Number of posted MSG_DRAW_LINK_SOFT_DATA messages not yet handled; it is used to drop frames
     * when the looper falls behind.
     */
    private int mLinkFrameCount = 0;

    /**
     * A value of -1 for both ids means there is no framebuffer yet, which is what initFrameBuffer
     * checks to create one on the first draw.
     */
    private int mTextureId = -1;
    private int mFrameBufferId = -1;
    /**
     * Size the framebuffer texture was created with; it is compared with the DrawData output size
     * to detect a change.
     */
    private int mTextureWidth;
    private int mTextureHeight;

    public LinkMediaHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Object obj = msg.obj;
        switch (msg.what) {
            case MSG_START_STREAM:
                startStream();
                break;
            case MSG_STOP_STREAM:
                stopStream();
                break;
            case MSG_START_PREVIEW:
                startPreview((Surface) obj);
                break;
            case MSG_UPDATE_PREVIEW_SIZE:
                updatePreviewSize(msg.arg1, msg.arg2);
                break;
            case MSG_STOP_PREVIEW:
                stopPreview();
                break;
            case MSG_UPDATE_DRAW_DATA:
                updateDrawData((DrawData) obj);
                break;
            case MSG_DRAW_LINK_SOFT_DATA:
                drawLinkSoftData();
                break;
            case MSG_DRAW_LINK_HARD_DATA:
                drawLinkHardData();
                break;
            case MSG_RESET_LINK_DATA:
                resetLinkData();
                break;
        }
    }

    private void startStream() {
        mEglCore = new EglCore(null, 1, "LinkMediaHandler");
        // A 1x1 offscreen surface lets the context be current without a window, since all
        // composition goes into the framebuffer.
        mEglSurface = mEglCore.createOffscreenSurface(1, 1);
        try {
            mEglCore.makeCurrent(mEglSurface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDrawExt = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        mDraw2d = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        MintLog.info(TAG, "startStream end");
    }

    private void stopStream() {
        // The window surface and framebuffer are released first while the context is still
        // current, because GL objects are deleted through their current context; the EGL context
        // itself goes last.
        stopPreview();
        destroyFrameBuffer();

        if (mDrawData != null) {
            mDrawData.release();
            mDrawData = null;
        }

        if (mDrawExt != null) {
            mDrawExt.release(false);
            mDrawExt = null;
        }
        if (mDraw2d != null) {
            mDraw2d.release(false);
            mDraw2d = null;
        }

        if (mEglCore != null) {
            if (mEglSurface != null) {
                // The surface is detached from the context before it is released.
                mEglCore.makeNothingCurrent();
                mEglCore.releaseSurface(mEglSurface);
                mEglSurface = null;
            }
            mEglCore.release();
            mEglCore = null;
        }
        MintLog.info(TAG, "stopStream end");
    }

    private void startPreview(Surface surface) {
        MintLog.info(TAG, "startPreview");
        mIsStopPreview = false;
        try {
            GlUtil.checkGlError("startPreview 1");
            // The window surface is built on mEglCore, so START_STREAM must have been handled
            // before this message.
            mWindowSurface = new WindowSurface(mEglCore, surface, false);
            GlUtil.checkGlError("startPreview 2");
        } catch (Exception e) {
            MintLog.error(TAG, e);
        }
    }

    private void updatePreviewSize(int surfaceWidth, int surfaceHeight) {
        // The stored size is only used later as the viewport in drawPreviewFrame; nothing is
        // redrawn here.
        if (mSurfaceWidth != surfaceWidth || mSurfaceHeight != surfaceHeight) {
            MintLog.info("LinkMediaHandler", "surfaceChanged: w=" + surfaceWidth + ",h=" + surfaceHeight);
            mSurfaceWidth = surfaceWidth;
            mSurfaceHeight = surfaceHeight;
        }
    }

    private void stopPreview() {
        if (mWindowSurface != null) {
            // With no window surface this does nothing, so a second stop finds nothing and
            // returns.
            mIsStopPreview = true;
            MintLog.info(TAG, "stopPreview");
            mWindowSurface.release();
            mWindowSurface = null;
        }
    }

    private void drawPreviewFrame() {
        // All drawing is skipped after a stop-preview request, and also before any DrawData
        // exists.
        if (mIsStopPreview) {
            return;
        }

        if (mDrawData == null) {
            return;
        }

        //  如果输出分辨率发生改变，需要重建framebuffer
        initFrameBuffer();
        // DrawData composes every stream into the framebuffer texture; binding 0 afterwards
        // returns to the surface's default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        mDrawData.draw(mDrawExt, mDraw2d, GlUtil.IDENTITY_MATRIX);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        if(mWindowSurface != null) {
            try {
                // A failed makeCurrent is logged and the frame is skipped.
                mWindowSurface.makeCurrent();
            } catch (Exception e) {
                MintLog.error(TAG, "switchToSurface, e=%s", e);
                return;
            }
        }

        // Clears to fully transparent black before the composed texture is drawn over the
        // preview-sized viewport.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glViewport(0, 0, mSurfaceWidth, mSurfaceHeight);
        mDraw2d.drawFrame(mTextureId, 1.0f);

        // Without a window surface the frame is composed but not presented.
        if(mWindowSurface != null) {
            mWindowSurface.swapBuffers();
        }
    }

    private void updateDrawData(DrawData drawData) {
        MintLog.info(TAG, "updateDrawData: previewDrawData=" + drawData);
        // Sending the same instance again is ignored, so this method never releases the DrawData
        // it keeps.
        if (mDrawData != drawData) {
            if (mDrawData != null) {
                mDrawData.release();
            }
            //  增加默认值
            if (drawData == null) {
                // A null update falls back to a 544x960 self-only layout, so mDrawData is non-null
                // after any update.
                drawData = DrawUtil.onlySelfDrawData(544, 960);
            }
            mDrawData = drawData;

            // Existing hard and soft stream data are applied to the new layout and drawn at once,
            // without waiting for the next frame.
            drawLinkHardData();
            synchronized (LinkSoftLock) {
                if (mLinkSoftDataMap != null) {
                    DrawUtil.setLinkSoftData(mDrawData, mLinkSoftDataMap);
                    drawPreviewFrame();
                }
            }
        }
    }

    private void initFrameBuffer() {
        // Creates the framebuffer on first use and rebuilds it when the DrawData output size
        // differs from the texture's; e.g. a change from 544x960 to 720x1280 deletes and recreates
        // both.
        if (mTextureId == -1 && mFrameBufferId == -1) {
            createFrameBuffer();
        } else if (mTextureWidth != mDrawData.outputWidth || mTextureHeight != mDrawData.outputHeight) {
            destroyFrameBuffer();
            createFrameBuffer();
        }
    }

    private void createFrameBuffer() {
        mTextureWidth = mDrawData.outputWidth;
        mTextureHeight = mDrawData.outputHeight;
        mTextureId = GlHelper.createTexture(GLES20.GL_TEXTURE_2D, mDrawData.outputWidth, mDrawData.outputHeight);
        mFrameBufferId = GlHelper.createFrameBuffer();
        GlHelper.bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, mFrameBufferId, GLES20.GL_TEXTURE_2D, mTextureId);
    }

    private void destroyFrameBuffer() {
        mTextureId = GlHelper.deleteTexture(mTextureId);
        mFrameBufferId = GlHelper.deleteFrameBuffer(mFrameBufferId);
    }

    void setLinkSoftData(long streamId, int width, int height,
                         int planeNum, int[] planeModes, int[] planeFmts,
                         byte[] planeDatas, String extendData) {
        // Null plane data is ignored without posting a draw or touching the counter.
        if (planeDatas == null) {
            return;
        }

        synchronized (LinkSoftLock) {
            // 如果连麦数据源mLinkFrameCount超过200个，丢弃该帧
            if (mLinkFrameCount > 200) {
                MintLog.info(TAG, "mLinkFrameCount > 200 so drop it, mLinkFrameCount=" + mLinkFrameCount);
                return;
            }
            mLinkFrameCount++;
            if (mLinkSoftDataMap == null) {
                mLinkSoftDataMap = new HashMap<>();
            }
            LinkSoftData linkSoftData = mLinkSoftDataMap.get(streamId);
            if (linkSoftData == null) {
                linkSoftData = new LinkSoftData(planeDatas, width, height,
                        planeNum, planeModes, planeFmts, extendData);
                mLinkSoftDataMap.put(streamId, linkSoftData);
            } else {
                // An existing stream entry is overwritten in place; several pending draw messages
                // may then render the same latest frame.
                linkSoftData.assign(planeDatas, width, height, planeNum, planeModes, planeFmts, extendData);
            }
        }
        // Posted after the lock is released, so the looper draws on its own thread.
        sendEmptyMessage(MSG_DRAW_LINK_SOFT_DATA);
    }

    private void drawLinkSoftData() {
        synchronized (LinkSoftLock) {
            if (mLinkSoftDataMap == null) {
                return;
            }
            // Each handled draw message lowers the pending count, even when no DrawData is set
            // yet.
            mLinkFrameCount--;
            if (mDrawData != null) {
                DrawUtil.setLinkSoftData(mDrawData, mLinkSoftDataMap);
            }
            drawPreviewFrame();
        }
    }

    void setLinkHardData(long streamId, int textureId, int width, int height,
                         int srcTexType, int rotate, String extendData) {
        // A texture id of -1 means no texture and is ignored.
        if (textureId == -1) {
            return;
        }
        if (mLinkHardDataMap == null) {
            mLinkHardDataMap = new HashMap<>();
        }
        LinkHardData linkHardData = mLinkHardDataMap.get(streamId);
        if (linkHardData == null) {
            linkHardData = new LinkHardData(textureId, width, height,
                    srcTexType, rotate, extendData);
            mLinkHardDataMap.put(streamId, linkHardData);
        } else {
            linkHardData.assign(textureId, width, height, srcTexType, rotate, extendData);
        }
        // Unlike soft data, this draws right away on the calling thread instead of posting a
        // message.
        drawLinkHardData();
    }

    private void drawLinkHardData() {
        if (mLinkHardDataMap == null) {
            return;
        }
        if (mDrawData != null) {
            DrawUtil.setLinkHardData(mDrawData, mLinkHardDataMap);
        }
        drawPreviewFrame();
    }

    private void resetLinkData() {
        synchronized (LinkSoftLock) {
            // The counter is reset together with the maps; draw messages still queued then find a
            // null map and return early without decrementing.
            mLinkFrameCount = 0;
            if (mLinkSoftDataMap != null) {
                mLinkSoftDataMap.clear();
                mLinkSoftDataMap = null;
            }
            if (mLinkHardDataMap != null) {
                mLinkHardDataMap.clear();
                mLinkHardDataMap = null;
            }
        }
    }
}
