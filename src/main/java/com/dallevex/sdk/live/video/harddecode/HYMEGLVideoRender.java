/*
 * Draws decoded raw frames from a shared RenderFrameBuffer into an EGL window surface on its own
 * HandlerThread, paced by that thread's Choreographer vsync callbacks. Public methods may be
 * called from any thread; they post work to the render thread's Handler, so EGL setup, adding and
 * removing surfaces, each draw, mosaic updates and teardown all run in queue order on one thread.
 * After release has run, the handler is null and later calls are logged and ignored. Each drawn
 * frame is uploaded through HYMRawFrameRender, and its texture is handed to the plugin filters.
 * Mosaic and optional Gaussian blur are then applied and the buffers swapped. removeOutputSurface
 * blocks its caller on a semaphore until the render thread has dropped the surface or two seconds
 * pass.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;

import com.dallevex.sdk.api.HYPluginFilter;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.gles.EglCore;
import com.dallevex.sdk.live.gles.GlUtil;
import com.dallevex.sdk.live.gles.WindowSurface;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.RenderFrameBuffer;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

@TargetApi(16)
class HYMEGLVideoRender extends HYMVideoRender implements Choreographer.FrameCallback {
    /**
     * Adds the raw-frame renderer to the base target; it is created, used and released only on the
     * render thread and is kept across surface changes.
     */
    private static class EGLRenderTarget extends HYRenderTarget {
        HYMRawFrameRender mRawFrameRender;
    }

    private HandlerThread mRenderThread;
    private Handler mRenderHandler;

    private final RenderFrameBuffer mFrameBuffer;
    private final EGLRenderTarget mEGLRenderTarget;
    /**
     * Set when a surface is attached, so the next vsync draws the current frame even if the buffer
     * reports no new one; cleared as soon as that draw starts.
     */
    private boolean mNeedRepaint = false;

    private EglCore mEglCore;

    /**
     * True while a Choreographer frame callback is pending; read and written only on the render
     * thread, it stops start from beginning a second callback loop.
     */
    private boolean misHandling = false;

    private final boolean mEnableMosaic;
    /**
     * Mosaic schedule and blur settings; changed only by tasks posted to the render thread, so it
     * never changes in the middle of a draw.
     */
    private final RenderMosaicInfo mRenderMosaic;

    /**
     * Created on the first drawn frame whose mosaic info asks for video blur, and released with
     * EGL.
     */
    private HYMGaussianBlurFilter mBlurFilter;

    /**
     * The render thread starts here and its EGL setup task is posted first, so that task runs
     * before any surface, frame or mosaic task.
     */
    HYMEGLVideoRender(String desc, RenderFrameBuffer renderFrameBuffer, boolean enableMosaic) {
        super("HYMediaPlayer/HYMEGLVideoRender", desc);
        this.mEnableMosaic = enableMosaic;
        this.mRenderMosaic = new RenderMosaicInfo();

        mFrameBuffer = renderFrameBuffer;
        mEGLRenderTarget = new EGLRenderTarget();
        createRenderThread();
    }

    /**
     * Runs on the render thread, because the Choreographer instance belongs to the looper of the
     * thread that posts the callback; frameTimeNanos becomes the draw's presentation time.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        handleDrawFrame(frameTimeNanos);
        //下一帧掉完之后再注册任务
        Choreographer.getInstance().postFrameCallback(HYMEGLVideoRender.this);
        misHandling = true;
    }

    @Override
    public void release() {
        releaseRenderThread();
    }

    /**
     * True only while a window surface is attached; removing the current surface or releasing EGL
     * clears it.
     */
    @Override
    public boolean hasRenderTarget() {
        return (mEGLRenderTarget.mWindowSurface != null);

    }

    @Override
    public void addOutputSurface(final HYOutputSurface suf) {
        final Handler handler = mRenderHandler;
        if (handler == null) {
            YCLog.warn(TAG, "mRenderHandler is null, ignore call addOutputSurface");
            return;
        }
        YCLog.info(TAG, "addOutputSurface:" + suf + mDescription);
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleAddOutputSurface(suf);
            }
        });
    }

    /**
     * Pausing before the post keeps the render thread from drawing to this surface while the
     * removal is queued. The tryAcquire result is ignored: after a timeout the method still
     * returns, and the permit released later stays in the semaphore, so the next call returns
     * without waiting. A null surface skips everything.
     */
    @Override
    public void removeOutputSurface(final HYOutputSurface suf) {
        YCLog.info(TAG, "removeOutputSurface enter" + " permit:" + mRemoveSurfaceSem.availablePermits()
                + " suf:" + suf + " compare with:" + mEGLRenderTarget.mOutputSurface + mDescription);
        if (suf.surface != null) {
            this.mEGLRenderTarget.mPause = true;
            final Handler handler = mRenderHandler;
            if (handler == null) {
                YCLog.warn(TAG, "mRenderHandler is null, ignore call removeOutputSurface");
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handleRemoveOutputSurface(suf);
                }
            });

            try {
                mRemoveSurfaceSem.tryAcquire(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                YCLog.error(TAG, YCLog.getExceptionString(e) + mDescription);
            }
        }
        YCLog.info(TAG, "removeOutputSurface leave" + " permit:" + mRemoveSurfaceSem.availablePermits()
                + " suf:" + suf + mDescription);
    }

    /**
     * Compares against the last known size before the base call, so the blur filter is resized
     * only on a real change, such as 1280x720 to 1920x1080, and not on every frame.
     */
    @Override
    public void onVideoSizeChangedIfNeed(int w, int h, int pixWidth) {
        if (mLastVideoWidth != w || mLastVideoHeight != h) {
            if (mBlurFilter != null) {
                mBlurFilter.onVideoSizeChange(w, h);
            }
        }
        super.onVideoSizeChangedIfNeed(w, h, pixWidth);
    }

    /**
     * The base start runs on the caller's thread, but the frame loop starts on the render thread
     * so that the callback belongs to that thread's Choreographer; a surface that was added may
     * already have started the loop.
     */
    @Override
    public void start() {
        final Handler handler = mRenderHandler;
        if (handler == null) {
            YCLog.warn(TAG, "mRenderHandler is null, ignore call start");
            return;
        }
        super.start();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!misHandling) {
                    Choreographer.getInstance().postFrameCallback(HYMEGLVideoRender.this);//调用此方法后才能调用doFrame方法
                    misHandling = true;
                }
            }
        });
    }

    /**
     * Without a known video size the listener gets null at once on the calling thread, and with no
     * render handler the listener is never called. Otherwise the capture runs on the render thread
     * at the last video size.
     */
    @Override
    public void getScreenshot(final HYMediaPlayer.OnScreenshotListener listener, int outputWidth, int outputHeight) {
        if (mLastVideoWidth == 0 || mLastVideoHeight == 0) {
            YCLog.info(TAG, "getScreenshot w:" + mLastVideoWidth + " h:" + mLastVideoHeight + mDescription);
            listener.onScreenshot(null);
            return;
        }
        final Handler handler = mRenderHandler;
        if (handler == null) {
            YCLog.warn(TAG, "mRenderHandler is null, ignore call getScreenshot");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With no renderer or on an exception, the listener gets null.
                try {
                    if (mEGLRenderTarget != null && mEGLRenderTarget.mRawFrameRender != null) {
                        mEGLRenderTarget.mRawFrameRender.getScreenshot(mLastVideoWidth, mLastVideoHeight, listener);
                    } else {
                        listener.onScreenshot(null);
                    }
                } catch (Exception e) {
                    YCLog.info(TAG, "getScreenshot exception:", YCLog.getExceptionString(e));
                    listener.onScreenshot(null);
                }
            }
        });
    }

    @Override
    public String getStatisticString() {
        return " tgt:" + mEGLRenderTarget.mWindowSurface;
    }

    /**
     * Urgent-audio priority puts frame drawing ahead of normal threads; the uncaught-exception
     * handler only logs.
     */
    private void createRenderThread() {
        YCLog.info(TAG, "createRenderThread" + mDescription);

        mRenderThread = new HandlerThread("HYMEGLVideoRender", Process.THREAD_PRIORITY_URGENT_AUDIO);
        mRenderThread.start();
        mRenderThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                YCLog.info(TAG, "render thread uncaughtException" + mDescription);
                YCLog.info(TAG, (e instanceof Exception ? YCLog.getExceptionString((Exception) e)
                        : Log.getStackTraceString(e)) + mDescription);
            }
        });
        mRenderHandler = new Handler(mRenderThread.getLooper());
        mRenderHandler.post(new Runnable() {
            @Override
            public void run() {
                handleSetupEGL();
            }
        });
    }

    /**
     * Queued behind any tasks already posted, so pending draws and surface changes finish first.
     * After the looper quits, the handler is null and every public entry point logs and returns.
     */
    private void releaseRenderThread() {
        final Handler handler = mRenderHandler;
        if (handler == null) {
            YCLog.warn(TAG, "mRenderHandler is null, ignore call releaseRenderThread");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                mRenderMosaic.clear();
                handleReleaseEGL();
                mRenderHandler.getLooper().quit();
                mRenderHandler = null;
                mRenderThread = null;
            }
        });
    }

    /**
     * On failure mEglCore stays null; later surface tasks then throw inside their own try blocks
     * and are only logged.
     */
    private void handleSetupEGL() {
        YCLog.info(TAG, "handleSetupEGL" + mDescription);
        try {
            mEglCore = new EglCore(null, 2);
        } catch (Exception e) {
            YCLog.info(TAG, "handleSetupEGL caught exception:" + YCLog.getExceptionString(e) + mDescription);
        }
    }

    /**
     * Removing the frame callback first means no draw runs against the objects released below. The
     * renderer, window surface and blur filter are freed before the EglCore they were created
     * with. The permit also wakes a removeOutputSurface caller waiting during teardown.
     */
    private void handleReleaseEGL() {
        Choreographer.getInstance().removeFrameCallback(this);
        misHandling = false;
        if (mEGLRenderTarget.mRawFrameRender != null) {
            mEGLRenderTarget.mRawFrameRender.release();
            mEGLRenderTarget.mRawFrameRender = null;
        }

        if (mEGLRenderTarget.mWindowSurface != null) {
            mEGLRenderTarget.mWindowSurface.release();
            mEGLRenderTarget.mWindowSurface = null;
        }
        if (mBlurFilter != null) {
            mBlurFilter.release();
            mBlurFilter = null;
        }

        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
        mRenderListener.onRenderDestroy();
        //注意，release必须在handle指令逻辑的最后，保证单线程调动到这行的时候再release
        mRemoveSurfaceSem.release();
        YCLog.info(TAG, "handleReleaseEGL permit:" + mRemoveSurfaceSem.availablePermits() + mDescription);
    }

    /**
     * Detaching the context and dropping any old window surface first lets a new surface replace
     * the current one. Only Surface and SurfaceTexture are accepted; any other type is logged and
     * leaves no window surface attached. Removing the callback and then posting it again keeps
     * exactly one callback pending, and the set repaint flag draws on the next vsync.
     */
    private void handleAddOutputSurface(HYOutputSurface suf) {
        YCLog.info(TAG, "handleAddOutputSurface surface:" + suf + mDescription);
        try {
            mEglCore.makeNothingCurrent();
            if (mEGLRenderTarget.mWindowSurface != null) {
                mEGLRenderTarget.mWindowSurface.release();
                mEGLRenderTarget.mWindowSurface = null;
            }
            if (suf.surface instanceof Surface) {
                mEGLRenderTarget.mWindowSurface = new WindowSurface(mEglCore, (Surface) suf.surface, false);
            } else if (suf.surface instanceof SurfaceTexture) {
                mEGLRenderTarget.mWindowSurface = new WindowSurface(mEglCore, (SurfaceTexture) suf.surface);
            } else {
                YCLog.error(TAG, "handleAddOutputSurface surface error:" + mEGLRenderTarget.mOutputSurface + mDescription);
                return;
            }
            mEGLRenderTarget.mOutputSurface = suf;
            mEGLRenderTarget.mPause = false;
            if (mEGLRenderTarget.mRawFrameRender == null) {
                mEGLRenderTarget.mRawFrameRender = new HYMRawFrameRender(mDescription, mEnableMosaic);
            }

            mEGLRenderTarget.mRawFrameRender.setVideoScaleMode(suf.scaleMode);
            mEGLRenderTarget.mWindowSurface.makeCurrent();
            mEGLRenderTarget.mRawFrameRender.setVideoSize(suf.width, suf.height);
            mNeedRepaint = true;
            mIsFirstRender = false;
            Choreographer.getInstance().removeFrameCallback(this);
            Choreographer.getInstance().postFrameCallback(this);
            misHandling = true;
        } catch (Exception e) {
            YCLog.info(TAG, "handleAddOutputSurface caught exception:" + YCLog.getExceptionString(e) + mDescription);
        }
    }

    /**
     * When the request names the attached surface, its window surface is released and the target
     * stays paused, because removeOutputSurface set mPause; the renderer and mOutputSurface are
     * kept for the next add. The permit is released inside the try, so an exception before it
     * leaves the caller waiting until its timeout.
     */
    private void handleRemoveOutputSurface(HYOutputSurface suf) {
        try {
            if (mEGLRenderTarget.mOutputSurface != null && mEGLRenderTarget.mOutputSurface.surface != suf.surface) {
                // Not the current surface: keep it and resume drawing on the current one.
                mEGLRenderTarget.mPause = mEGLRenderTarget.mWindowSurface == null;
            } else if (mEGLRenderTarget.mWindowSurface != null) {
                mEGLRenderTarget.mWindowSurface.makeCurrent();
                mEGLRenderTarget.mWindowSurface.release();
                mEGLRenderTarget.mWindowSurface = null;
            }
            mRemoveSurfaceSem.release();
            YCLog.info(TAG, "handleRemoveOutputSurface permit:" + mRemoveSurfaceSem.availablePermits() + " srf:"
                    + suf + " compare with:" + mEGLRenderTarget.mOutputSurface + mDescription);
        } catch (Exception e) {
            YCLog.info(TAG, "handleRemoveOutputSurface caught exception:" + YCLog.getExceptionString(e) + mDescription);
        }
    }

    /**
     * A frame is drawn when the buffer reports a new one or a repaint is pending, and rendering is
     * enabled. Otherwise, when not paused, the last frame is refreshed without a new upload.
     * mDrawCount counts draw decisions even while paused. mTotalCount counts every callback,
     * including callbacks that threw.
     */
    private void handleDrawFrame(long renderPts) {
        try {
            if (mFrameBuffer != null) {
                boolean renderRet = mFrameBuffer.render();
                ByteBuffer buffer = mFrameBuffer.getFrame();
                if (buffer != null) {
                    onVideoSizeChangedIfNeed(mFrameBuffer.getWidth(), mFrameBuffer.getHeight(), mFrameBuffer.getPixWidth());
                    if ((renderRet || mNeedRepaint) && mEnableRender) {
                        renderStartIfNeed();
                        mNeedRepaint = false;
                        if (!mEGLRenderTarget.mPause) {
                            mEGLRenderTarget.mWindowSurface.makeCurrent();
                            // Elements 0 and 1 of the result go to the filters as the last two
                            // arguments and to onRenderingInfo as its last two; elements 2 and 3
                            // are its first two.
                            float[] buffers = mEGLRenderTarget.mRawFrameRender.uploadFrame(mFrameBuffer, buffer);
                            // 在本渲染线程通知所有的滤镜，将yuv数据渲染到video对应的fbo中
                            List<HYPluginFilter> filters = HYMedia.getInstance().getPluginFilters();
                            for (HYPluginFilter filter : filters) {
                                // Rotating the identity 180 degrees about z gives diag(-1,-1,1),
                                // and scaling x by -1 then gives diag(1,-1,1), a flip of y alone;
                                // a fresh matrix per filter keeps one filter's changes from
                                // reaching the next.
                                float[] texMatrix = new float[16];
                                Matrix.setIdentityM(texMatrix, 0);
                                Matrix.rotateM(texMatrix, 0, 180, 0, 0, 1.0f);
                                Matrix.scaleM(texMatrix, 0, -1.0f, 1.0f, 1.0f);
                                filter.onFilterCallback(mFrameBuffer.getRenderPts(),
                                        mFrameBuffer.getOriginPts(),
                                        mEGLRenderTarget.mRawFrameRender.getTextureID(),
                                        texMatrix,
                                        GlUtil.IDENTITY_MATRIX,
                                        (int) buffers[0],
                                        (int) buffers[1]);
                            }
                            // The vsync time in nanoseconds, divided twice by 1000, becomes the
                            // mosaic clock in milliseconds: 5,000,000,000 ns gives 5000 ms.
                            updateMosaicInfo(renderPts / 1000 / 1000);
                            mEGLRenderTarget.mRawFrameRender.refreshFrame();
                            // Set before the swap so that it applies to this frame's buffer.
                            mEGLRenderTarget.mWindowSurface.setPresentationTime(renderPts);
                            mEGLRenderTarget.mWindowSurface.swapBuffers();
                            if (mRenderListener != null && buffers != null) {
                                mRenderListener.onRenderingInfo((int) buffers[2], (int) buffers[3], (int) buffers[0], (int) buffers[1]);
                            }
                        }
                        mDrawCount++;
                    } else if (!mEGLRenderTarget.mPause) {
                        if (mEGLRenderTarget.mWindowSurface != null) {
                            mEGLRenderTarget.mWindowSurface.makeCurrent();
                        }
                        mEGLRenderTarget.mRawFrameRender.refreshFrame();
                    }
                }
            }
        } catch (Exception e) {
            YCLog.error(TAG, "handleDrawFrame exception :" + YCLog.getExceptionString(e));
        }
        mTotalCount++;
        renderStatistic();
    }

    /**
     * When blur is active at this pts, the blurred texture is drawn first. The screen is then
     * cleared to opaque black and the viewport is reset to the view size before pressShutter.
     * filterTextureId stays -1 unless blur was drawn. With no shapes for this pts, updateMosaic
     * gets nulls and a -1 mosaic texture. Errors are logged and the frame still refreshes.
     */
    private void updateMosaicInfo(long pts) {
        try {
            if (mRenderMosaic.existVideoBlur() && mBlurFilter == null) {
                YCLog.info(TAG, "handleMosaicInfo create blur filter" + mDescription);
                // The size is set from the current video at creation, because later resizes reach
                // the filter only through onVideoSizeChangedIfNeed.
                mBlurFilter = new HYMGaussianBlurFilter(null, mEGLRenderTarget.mRawFrameRender);
                mBlurFilter.onVideoSizeChange(mLastVideoWidth, mLastVideoHeight);
            }
            if (mBlurFilter != null) {
                mBlurFilter.updateMosaicBlurriness(mRenderMosaic.getBlurriness());
            }
            boolean realTimeRender = mRenderMosaic.isRender(pts);
            int filterTextureId = -1;
            if (realTimeRender && mRenderMosaic.isEnableBlurred() && mBlurFilter != null) {
                mBlurFilter.draw(-1, null);
                filterTextureId = mBlurFilter.getOutputTextureId();

                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                GLES20.glViewport(0, 0, mEGLRenderTarget.mRawFrameRender.getViewWidth(), mEGLRenderTarget.mRawFrameRender.getViewHeight());
                mEGLRenderTarget.mRawFrameRender.pressShutter();
            }
            HYRMaskShapes shapes = mRenderMosaic.getMosaicShape(pts);
            if (shapes != null) {
                mEGLRenderTarget.mRawFrameRender.updateMosaic(realTimeRender, shapes.mRenderAreas, shapes.mRenderColors, shapes.mRenderTypes,
                        mRenderMosaic.getMosaicTextureId(), filterTextureId, false, 0, null, null);
            } else {
                mEGLRenderTarget.mRawFrameRender.updateMosaic(false, null, null, null,
                        -1, filterTextureId, false, 0, null, null);
            }
        } catch (Exception e) {
            YCLog.error(TAG, "handleDrawFrame exception :" + YCLog.getExceptionString(e));
        }
    }

    /**
     * Queued to the render thread and used from the next drawn frame whose pts the mosaic schedule
     * matches.
     */
    @Override
    public void setMosaicInfo(final HYRMaskShapes info) {
        final Handler handler = mRenderHandler;
        if (handler == null) {
            YCLog.warn(TAG, "mRenderHandler is null, ignore call setMosaicInfo");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                mRenderMosaic.addMosaicInfo(info);
            }
        });
    }

    /**
     * Queued like setMosaicInfo; the new value reaches the blur filter on the next drawn frame.
     */
    @Override
    public void updateMosaicBlurriness(final int blurriness) {
        final Handler handler = mRenderHandler;
        if (handler == null) {
            YCLog.warn(TAG, "mRenderHandler is null, ignore call updateMosaicBlurriness");
            return;
        }
        YCLog.info(TAG, "updateMosaicBlurriness blurriness:" + blurriness + mDescription);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mRenderMosaic.updateMosaicBlurriness(blurriness);
            }
        });
    }

    /**
     * Queued so that the clear cannot interleave with a draw that is reading the mosaic schedule.
     */
    @Override
    public void clearMosaicInfo() {
        final Handler handler = mRenderHandler;
        if (handler == null) {
            YCLog.warn(TAG, "mRenderHandler is null, ignore call clearMosaicInfo");
            return;
        }
        YCLog.info(TAG, "clearMosaicInfo" + mDescription);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mRenderMosaic.clear();
            }
        });
    }
}
