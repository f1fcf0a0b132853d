/*
 * Plays a decoded video onto a caller-supplied SurfaceTexture. The decoder writes frames into an
 * off-screen SurfaceTexture, and its callbacks drive the filter: onVideoConfig builds the program
 * and matrix, and each doRender latches the newest frame and draws it. The constructor must create
 * the filter before the output surface. A caller then sets a data source and size and calls start,
 * and finishes with stop or release. A Timer watchdog, the decoder callback and the caller share
 * mLastRenderTimestamp, mStop and mStateListener. If no config or frame arrives for
 * RENDER_STOP_INTERVAL ms, the watchdog stops playback and reports renderError.
 */
package com.duowan.kiwi.alphavideo.player;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.duowan.kiwi.alphavideo.decoder.EffectDecoder;
import com.duowan.kiwi.alphavideo.gles.OesFilter;
import com.duowan.kiwi.alphavideo.gles.ScaleType;
import com.duowan.kiwi.alphavideo.log.AlphaVideoLog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AnimationPlayer implements IAnimationPlayer {

    private static final String TAG = "AnimationPlayer";

    /**
     * Milliseconds used both as the watchdog's first delay and as its stall threshold; the log
     * message divides it by 1000 to print 2.
     */
    private static final int RENDER_STOP_INTERVAL = 2000;

    private EffectDecoder mDecoder;
    private OesFilter mOesFilter;
    private SurfaceTexture mOutputSurfaceTexture;
    private Surface mOutputSurface;
    private IStateListener mStateListener;
    private AssetFileDescriptor mAfd;
    private Timer mTimer;

    /**
     * Set by stop and by decode errors so that onFinishDecode does not also report renderEnd;
     * start resets it.
     */
    private boolean mStop = false;
    /**
     * Wall-clock time of the last onVideoConfig or doRender, compared against the current time by
     * the watchdog task.
     */
    private long mLastRenderTimestamp = 0;

    private int mWidth;
    private int mHeight;
    /**
     * Real decoded video size from onVideoConfig; calculateMatrix passes only half of the width to
     * the filter.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mLoop = false;
    /**
     * When true, onClear does nothing, so the last drawn frame stays visible after decoding
     * finishes.
     */
    private boolean mKeepLastFrame = false;
    private int mLoopCount;

    /**
     * Order matters: createOutputSurface returns early without a filter, and the decoder callback
     * must be registered before any source is set.
     */
    public AnimationPlayer(SurfaceTexture surfaceTexture) {
        createFilter(surfaceTexture);
        createDecoder();
        createOutputSurface();
    }

    private void createFilter(SurfaceTexture surfaceTexture) {
        mOesFilter = new OesFilter(surfaceTexture);
        // Clears the target at construction; mKeepLastFrame is still false here, so the clear
        // always runs.
        onClear();
    }

    private void createProgram(float top) {
        if (mOesFilter != null) {
            mOesFilter.create(top);
        }
    }

    /**
     * Called from both setSize and onVideoConfig, so whichever of the two arrives later computes
     * the matrix with both the view size and the video size.
     */
    private void calculateMatrix() {
        if (mOesFilter != null) {
            mOesFilter.calculateMatrix(mWidth, mHeight, mVideoWidth / 2, mVideoHeight);
        }
    }

    private void createDecoder() {
        mDecoder = EffectDecoder.create();
        mDecoder.setVideoCallback(decoderCallback);
    }

    /**
     * Decoder events drive the whole render path: config sets up GL state, doRender draws, and
     * errors or completion end playback and notify the listener.
     */
    EffectDecoder.IVideoCallback decoderCallback = new EffectDecoder.IVideoCallback() {
        @Override
        public void onVideoConfig(int videoWidth, int videoHeight, int strideWidth, int strideHeight) {
            AlphaVideoLog.info(TAG, "onVideoConfig realVideoSize(%d,%d) strideSize(%d,%d)", videoWidth, videoHeight, strideWidth, strideHeight);
            // Counts config as activity, so the watchdog's stall window starts from the first sign
            // of the decoder working.
            mLastRenderTimestamp = System.currentTimeMillis();
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            if (mOesFilter != null) {
                mOesFilter.setVideoSize(strideWidth, strideHeight, videoWidth);
            }
            // Fraction of the stride width that is padding on one side, using integer halving,
            // e.g. stride 1024 and video 1000 give (24/2)/1024 = 0.0117; an odd gap such as 25
            // also halves to 12.
            float top = (float) ((strideWidth - videoWidth) / 2) / strideWidth;
            createProgram(top);
            calculateMatrix();
            if (mStateListener != null) {
                mStateListener.renderStart();
            }
        }

        @Override
        public void doRender() {
            mLastRenderTimestamp = System.currentTimeMillis();
            render();
        }

        @Override
        public void onDecodeError(Exception e) {
            // Marks the player stopped so the following onFinishDecode reports only the error and
            // not renderEnd.
            mStop = true;
            mLoop = false;
            if (mStateListener != null) {
                mStateListener.renderError(e);
            }
        }

        @Override
        public void onFinishDecode() {
            // Clears the display and cancels the watchdog, which would otherwise report a stall
            // once frames stop arriving.
            onClear();
            clearTimer();
            if (mStateListener != null && !mStop) {
                mStateListener.renderEnd();
            }
        }
    };

    private void createOutputSurface() {
        try {
            if (mOesFilter == null) {
                return;
            }
            // Created and immediately detached, so render can attach it to the filter's own
            // texture id in whatever GL context is current when the first frame arrives.
            mOutputSurfaceTexture = new SurfaceTexture(0);
            mOutputSurfaceTexture.detachFromGLContext();
            mOutputSurface = new Surface(mOutputSurfaceTexture);
        } catch (Exception e) {
            AlphaVideoLog.error(TAG, "createOutputSurface:%s", e.getMessage());
        }
    }

    private void render() {
        try {
            // A negative id means no texture exists yet, so one is created and the output texture
            // is attached to it before the first update.
            if (mOesFilter.getTextureId() < 0) {
                int textureId = mOesFilter.createTextureId();
                mOutputSurfaceTexture.attachToGLContext(textureId);
            }

            if (mOutputSurfaceTexture != null) {
                // Latches the newest frame the decoder wrote into mOutputSurface, so draw uses the
                // current image.
                mOutputSurfaceTexture.updateTexImage();
            }
            mOesFilter.draw();
        } catch (Exception e) {
            AlphaVideoLog.error(TAG, "render:%s", e.getMessage());
        }
    }

    @Override
    public void onAttachToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }

    @Override
    public void setForceVolumeEnable(boolean enable) {
    }

    @Override
    public void setDataSource(String filePath) {
        // Any asset descriptor from an earlier source is closed first, since a path source does
        // not need it.
        closeAfd();
        if (mDecoder != null) {
            mDecoder.setDataSource(filePath);
        }
    }

    @Override
    public void setDataSource(AssetManager assets, String filePath) {
        closeAfd();
        try {
            // On failure mAfd is left null, so the decoder gets no new source and the error is
            // only printed.
            mAfd = assets.openFd(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            closeAfd();
        }

        if (mDecoder != null && mAfd != null) {
            // Offset and declared length are passed along because the asset's file descriptor may
            // cover a larger file with the asset somewhere inside it.
            mDecoder.setDataSource(mAfd.getFileDescriptor(), mAfd.getStartOffset(), mAfd.getDeclaredLength());
        }
    }

    @Override
    public void setHandler(Handler handler) {
    }

    @Override
    public void setHandlerThread(HandlerThread handlerThread) {
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (mOesFilter != null) {
            mOesFilter.setScaleType(scaleType);
        }
    }

    @Override
    public void setStateListener(IStateListener stateListener) {
        mStateListener = stateListener;
    }

    @Override
    public void setSize(int width, int height) {
        // Unchanged sizes return early, so the filter resize and matrix recalculation run only on
        // a real change.
        if (mWidth == width && mHeight == height) {
            return;
        }
        mWidth = width;
        mHeight = height;

        if (mOesFilter != null) {
            mOesFilter.onSizeChanged(width, height);
        }
        calculateMatrix();
    }

    @Override
    public void start() {
        if (mDecoder != null) {
            // The watchdog starts before the decoder; its first check runs 2000 ms later, and it
            // stops playback unless a config or frame has arrived within the last 2000 ms by then.
            scheduleStopCheckTask();
            mStop = false;
            // The decoder writes into the off-screen surface, and render then draws from its
            // texture.
            mDecoder.setSurface(mOutputSurface);
            mDecoder.start();
        }
    }

    @Override
    public void stop() {
        if (mDecoder != null) {
            // Setting mStop before stopping the decoder keeps a following onFinishDecode from
            // reporting renderEnd.
            mStop = true;
            mLoop = false;
            mLoopCount = 0;
            mDecoder.stop();
            closeAfd();

            Surface surface = null;
            try {
                // A temporary Surface over the output texture is cleared to fully transparent to
                // blank it. Failures here are logged and otherwise ignored.
                surface = new Surface(mOutputSurfaceTexture);
                // Locks only the area of the current view size; a zero size locks an empty
                // rectangle.
                Canvas canvas = surface.lockCanvas(new Rect(0, 0, mWidth, mHeight));
                // CLEAR mode sets every covered pixel to fully transparent whatever colour is
                // given.
                canvas.drawColor(0X00ffffff, PorterDuff.Mode.CLEAR);
                surface.unlockCanvasAndPost(canvas);
            } catch (Exception e) {
                AlphaVideoLog.error(TAG, "stop clear:%s", e.getMessage());
            } finally {
                if (surface != null) {
                    // The temporary Surface is always released, whether or not clearing succeeded.
                    surface.release();
                }
            }
        }
    }

    @Override
    public void unbindResource() {
        try {
            if (mOesFilter != null) {
                // Detaches the output texture from the current GL context before the filter
                // releases its GL resources.
                mOutputSurfaceTexture.detachFromGLContext();
                mOesFilter.unbindResource();
            }
        } catch (Exception e) {
            AlphaVideoLog.error(TAG, "unbindResource:%s", e.getMessage());
        }
    }

    @Override
    public void release() {
        try {
            // Cancelling the watchdog first keeps its task from calling stop on parts being torn
            // down. The decoder stops before the surfaces are released because it was given
            // mOutputSurface to write into.
            clearTimer();
            if (mDecoder != null) {
                mDecoder.stop();
                mDecoder.release();
                mDecoder = null;
            }

            releaseSurface();

            if (mOesFilter != null) {
                mOesFilter.release();
                mOesFilter = null;
            }
            closeAfd();
            AlphaVideoLog.info(TAG, "AnimationPlayer release success ");
        } catch (Throwable e) {
            AlphaVideoLog.info(TAG, "AnimationPlayer release failed :" + e.getMessage());
        }
        mStateListener = null;
        mVideoWidth = mVideoHeight = mHeight = mWidth = 0;
    }

    private void releaseSurface() {
        if (mOutputSurface != null) {
            mOutputSurface.release();
            mOutputSurface = null;
        }

        if (mOutputSurfaceTexture != null) {
            mOutputSurfaceTexture.release();
            mOutputSurfaceTexture = null;
        }
    }

    @Override
    public void onClear() {
        // Skipped when keeping the last frame, so completion and construction leave the last image
        // on screen.
        if (mOesFilter != null && !mKeepLastFrame) {
            mOesFilter.onClear(true);
        }
    }

    @Override
    public void setLoop(boolean loop, int loopCount) {
        this.mLoop = loop;
        this.mLoopCount = loopCount;
    }

    @Override
    public void setKeepLastFrame(boolean keepLast) {
        this.mKeepLastFrame = keepLast;
    }

    @Override
    public void updateSurface(SurfaceTexture surfaceTexture) {

    }

    // Stops playback and reports an error when no frame has been rendered for RENDER_STOP_INTERVAL ms.
    private void scheduleStopCheckTask() {
        AlphaVideoLog.info(TAG, "scheduleStopCheckTask");
        clearTimer();
        // The task holds its own Timer reference, so it can cancel itself even after mTimer has
        // been replaced or set to null.
        final Timer timer = new Timer();
        mTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task checks every 500 ms after a 2000 ms delay, e.g. with the last frame at
                // t=10000, a check at t=12000 finds a 2000 ms gap and fires.
                if (System.currentTimeMillis() - mLastRenderTimestamp >= (long) RENDER_STOP_INTERVAL) {
                    AlphaVideoLog.info(TAG, "mp4 decoder don't work over %d second , so render stop", RENDER_STOP_INTERVAL / 1000);
                    // Cancels before calling stop, so no further checks run and the error is
                    // reported only once.
                    timer.cancel();
                    stop();
                    if (mStateListener != null) {
                        mStateListener.renderError(new Exception("decoder don't work"));
                    }
                }
            }
        }, RENDER_STOP_INTERVAL, 500);
    }

    private void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Purge drops the cancelled tasks from the Timer's queue, and the field is cleared so
            // a later call is a no-op.
            mTimer.purge();
            mTimer = null;
        }
    }

    private void closeAfd() {
        if (mAfd != null) {
            try {
                // A close failure is only printed, and the field is nulled in either case so the
                // descriptor is never closed twice.
                mAfd.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAfd = null;
        }
    }
}
