/*
 * Runs on the render thread's Looper and owns all GL state. WHAT_INIT creates the EGL context on
 * the given Surface, plus an OES texture whose SurfaceTexture receives decoded frames. startPlay
 * points a VideoDecoder at that SurfaceTexture. Each frame arrival, moved onto this Looper when
 * needed, is drawn onto the window surface: the video through AlphaVideoProgram, then the covers
 * held by CoverManager. Decode end clears the surface and notifies the listener. WHAT_RELEASE
 * quits the Looper, after which RenderThread calls release() to free everything.
 */
package com.dallevex.anchor.alphavideo.player;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.dallevex.anchor.alphavideo.cover.CoverData;
import com.dallevex.anchor.alphavideo.cover.CoverManager;
import com.dallevex.anchor.alphavideo.cover.IVideoCover;
import com.dallevex.anchor.alphavideo.decode.DecodeCallback;
import com.dallevex.anchor.alphavideo.decode.SpeedControlCallback;
import com.dallevex.anchor.alphavideo.decode.VideoDecoder;
import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.alphavideo.utils.FpsCounter;
import com.dallevex.anchor.alphavideo.utils.TagConst;
import com.dallevex.anchor.gles.AlphaVideoProgram;
import com.dallevex.anchor.gles.EglCore;
import com.dallevex.anchor.gles.FullFrameRect;
import com.dallevex.anchor.gles.GlHelper;
import com.dallevex.anchor.gles.Texture2dProgram;
import com.dallevex.anchor.gles.WindowSurface;

import java.io.File;
import java.io.IOException;
import java.nio.FloatBuffer;

class RenderHandler extends Handler implements SurfaceTexture.OnFrameAvailableListener, DecodeCallback {

    private static final String TAG = TagConst.parentTag("RenderHandler");
    /**
     * Read once when the class loads, so calling ALog.setEnableDebug later does not change the
     * per-frame logging here.
     */
    private static final boolean LOGGING = ALog.enableDebug();

    /**
     * These codes are shared with AlphaVideoPlayer, and each case in handleMessage expects a
     * specific layout of arg1, arg2 and obj.
     */
    static final int WHAT_INIT = 0;
    static final int WHAT_RELEASE = 1;
    static final int WHAT_SET_PLAYER_LISTENER = 2;
    static final int WHAT_START_PLAY = 3;
    static final int WHAT_STOP_PLAY = 4;
    static final int WHAT_UPDATE_SURFACE_SIZE = 5;
    static final int WHAT_SET_LOOP_COUNT = 6;
    static final int WHAT_ADD_VIDEO_COVER = 7;
    static final int WHAT_UPDATE_VIDEO_COVER = 8;
    static final int WHAT_REMOVE_VIDEO_COVER = 9;


    private static final float[] mTransform = GlHelper.Y_FLIP_TRANSFORM;

    private PlayerListener mPlayerListener;

    private EglCore mEglCore;
    private WindowSurface mEglSurface;
    private AlphaVideoProgram mDrawer;
    private FullFrameRect mDrawer2d;
    private FullFrameRect mDrawerExt;
    private FloatBuffer mTextureBuffer;

    private SurfaceTexture mOesSurfaceTexture;
    /**
     * -1 means no texture exists; release deletes the texture only when this holds a real id.
     */
    private int mOesTextureId = -1;

    /**
     * While either dimension is 0, onFrameAvailableImpl returns before drawing, so nothing appears
     * until updateSize arrives.
     */
    private int mSurfaceWidth = 0;
    private int mSurfaceHeight = 0;
    /**
     * Applied to each new decoder in startPlay, so a change takes effect on the next play, not the
     * current one.
     */
    private int mLoopCount = 1;

    private CoverManager mCoverManager = new CoverManager();

    private VideoDecoder mVideoDecoder;

    /**
     * Volatile because onDecodeEnd reads it on the decoder's callback thread. It becomes true at
     * the end of init and false when release begins.
     */
    private volatile boolean mLooperValid = false;

    private FpsCounter mFpsCounter = new FpsCounter(TAG);

    RenderHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_INIT: {
                init((Surface) msg.obj);
                break;
            }
            case WHAT_RELEASE: {
                // The frame listener is removed first, so no frame callback posts work to a Looper
                // that is about to stop.
                dealInvalidMessageQueue();
                // quit discards any messages still queued, then RenderThread's run leaves loop()
                // and its finally block calls release().
                Looper.myLooper().quit();
                break;
            }
            case WHAT_SET_PLAYER_LISTENER: {
                setPlayerListener((PlayerListener) msg.obj);
                break;
            }
            case WHAT_START_PLAY: {
                Object[] objs = (Object[]) msg.obj;
                // Index 0 is the path and index 1 the callback, matching how AlphaVideoPlayer
                // packs the array.
                startPlay((String) objs[0], (VideoCallback) objs[1]);
                break;
            }
            case WHAT_STOP_PLAY: {
                stopPlay();
                break;
            }
            case WHAT_UPDATE_SURFACE_SIZE: {
                updateSurfaceSize(msg.arg1, msg.arg2);
                break;
            }
            case WHAT_SET_LOOP_COUNT: {
                // The count arrives boxed in obj; arg1 is not used for this code.
                setLoopCount((Integer) msg.obj);
                break;
            }
            case WHAT_ADD_VIDEO_COVER: {
                addVideoCover(msg.arg1, (IVideoCover) msg.obj);
                break;
            }
            case WHAT_UPDATE_VIDEO_COVER: {
                updateVideoCover(msg.arg1, (CoverData) msg.obj);
                break;
            }
            case WHAT_REMOVE_VIDEO_COVER: {
                removeVideoCover((Integer) msg.obj);
                break;
            }
        }
    }

    // SurfaceTexture收到新的一帧时回调
    @Override
    public void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        // SurfaceTexture may call this on another thread. Posting keeps updateTexImage and every
        // GL call on the thread that owns the EGL context.
        if (getLooper() != Looper.myLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    onFrameAvailableImpl(surfaceTexture);
                }
            });
        } else {
            onFrameAvailableImpl(surfaceTexture);
        }
    }

    // 视频播放结束
    @Override
    public void onDecodeEnd() {
        // Ignored before init and after release has begun. Otherwise the work is posted, so that
        // the GL clear runs on the render thread.
        if (!mLooperValid) {
            ALog.e(TAG, "onDecodeEnd, RenderThread has stop.");
            return;
        }

        post(new Runnable() {
            @Override
            public void run() {
                ALog.i(TAG, "onDecodeEnd");
                // Clearing to transparent and swapping means the last video frame does not stay on
                // screen after playback ends.
                clearSurface();
                if (mPlayerListener != null) {
                    mPlayerListener.onPlayerEnd();
                }
            }
        });
    }

    private void dealInvalidMessageQueue() {
        ALog.i(TAG, "dealInvalidMessageQueue");

        mLooperValid = false;
        if (mOesSurfaceTexture != null) {
            mOesSurfaceTexture.setOnFrameAvailableListener(null);
        }
    }

    private void clearSurface() {
        if (mEglSurface == null) {
            ALog.i(TAG, "clearSurface, mEglSurface == null");
            return;
        }
        ALog.i(TAG, "clearSurface");
        mEglSurface.makeCurrent();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        mEglSurface.swapBuffers();
    }

    private void init(Surface surface) {
        ALog.i(TAG, "init");
        initEgl(surface);
        // The EGL context must exist and be current before the texture is created, which is why
        // initEgl runs first. mLooperValid is set only once everything is built.
        mOesTextureId = GlHelper.createOESTextureId();
        mOesSurfaceTexture = new SurfaceTexture(mOesTextureId);
        mOesSurfaceTexture.setOnFrameAvailableListener(this);
        mLooperValid = true;
    }

    private void initEgl(Surface surface) {
        if (mEglCore != null) {
            ALog.e(TAG, "initEgl, mEglCore is exist.");
            return;
        }
        ALog.i(TAG, "initEgl");
        mEglCore = new EglCore();
        mEglSurface = new WindowSurface(mEglCore, surface, false);
        mEglSurface.makeCurrent();
        mDrawer = new AlphaVideoProgram();
        mTextureBuffer = GlHelper.textureBuffer(0.5f, 0f, 1.0f, 1.0f);
        mDrawer2d = new FullFrameRect(
                new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));

        mDrawerExt = new FullFrameRect(
                new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));

        // Called on the render thread. It fires only if the listener message was handled earlier,
        // which AlphaVideoPlayer.init arranges.
        if (mPlayerListener != null) {
            mPlayerListener.onPlayerPrepare();
        }
    }

    private void setLoopCount(int loopCount) {
        ALog.i(TAG, "setLoopCount, loopCount=" + loopCount);
        mLoopCount = loopCount;
    }

    private void setPlayerListener(PlayerListener playerListener) {
        mPlayerListener = playerListener;
    }

    /**
     * Failures are reported in this order: no SurfaceTexture gives 3, a missing file gives 1, and
     * a decoder constructor failure gives 1 for an IOException or 2 for a RuntimeException. Any
     * running decoder is stopped first, so only one decoder feeds the SurfaceTexture.
     */
    private void startPlay(final String filePath, VideoCallback videoCallback) {

        if (mOesSurfaceTexture == null) {
            ALog.e(TAG, "no gl context");
            if (mPlayerListener != null) {
                mPlayerListener.onPlayerError(3);
            }
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            ALog.e(TAG, "filePath is not exist");
            if (mPlayerListener != null) {
                mPlayerListener.onPlayerError(1);
            }
            return;
        }

        ALog.i(TAG, "startPlay, filePath=%s", filePath);
        stopPlay();
        Surface surface = new Surface(mOesSurfaceTexture);
        SpeedControlCallback callback = new SpeedControlCallback();
        try {
            mVideoDecoder = new VideoDecoder(file, surface, callback, this);
        } catch (IOException | RuntimeException e) {
            ALog.e(TAG, "startPlay, unable to play video, e=" + e);
            // On failure the Surface created above is released here, because no decoder took it.
            surface.release();

            if (e instanceof IOException) {
                if (mPlayerListener != null) {
                    mPlayerListener.onPlayerError(1);
                }
            } else {
                if (mPlayerListener != null) {
                    mPlayerListener.onPlayerError(2);
                }
            }
            return;
        }

        if (videoCallback != null) {
            // The video size is reported synchronously on this thread, before decoding starts.
            videoCallback.onVideoSize(mVideoDecoder.getVideoWidth(), mVideoDecoder.getVideoHeight());
        }

        // The loop count is set before start so that it governs the whole run.
        mVideoDecoder.setLoopCount(mLoopCount);
        mVideoDecoder.start();
    }

    private void stopPlay() {
        ALog.i(TAG, "stopPlay");
        if (mVideoDecoder != null) {
            mVideoDecoder.stop();
            mVideoDecoder = null;
        }
    }

    private void updateSurfaceSize(int width, int height) {
        ALog.i(TAG, "updateSurfaceSize, width=%d, height=%d", width, height);
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    private void onFrameAvailableImpl(SurfaceTexture surfaceTexture) {
        // Frames from any SurfaceTexture other than the current one are ignored.
        if (surfaceTexture != mOesSurfaceTexture) {
            ALog.e(TAG, "surfaceTexture != mOesSurfaceTexture");
            return;
        }

        // This returns before updateTexImage, so the frame is neither latched nor drawn.
        if (mSurfaceWidth == 0 || mSurfaceHeight == 0) {
            ALog.e(TAG, "mSurfaceWidth or mSurfaceWidth  is 0");
            return;
        }

        if (LOGGING) {
            ALog.i(TAG, "onFrameAvailableImpl");
        }

        surfaceTexture.updateTexImage();

        mFpsCounter.addFrame();

        mEglSurface.makeCurrent();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // Binding framebuffer 0 makes the window surface the draw target, rather than any
        // offscreen framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, mSurfaceWidth, mSurfaceHeight);

        // The video is drawn first and the covers second, so the covers appear on top of the
        // video.
        mDrawer.draw(mOesTextureId, mTextureBuffer, mTransform);

        mCoverManager.draw(mDrawer2d, mDrawerExt, mSurfaceWidth, mSurfaceHeight);

        mEglSurface.swapBuffers();
    }

    private void addVideoCover(int key, IVideoCover videoCover) {
        mCoverManager.add(key, videoCover);
    }

    private void updateVideoCover(int key, CoverData videoCover) {
        mCoverManager.update(key, videoCover);
    }

    private void removeVideoCover(int key) {
        mCoverManager.remove(key);
    }

    /**
     * Called by RenderThread after the Looper ends. The listener is nulled so teardown reports
     * nothing. The decoder stops before its SurfaceTexture is freed, and the programs and texture
     * are deleted before the context is detached. The window surface and EglCore are released
     * last.
     */
    public void release() {
        ALog.i(TAG, "release");
        mPlayerListener = null;
        stopPlay();
        mCoverManager.removeAll();

        if (mDrawer != null) {
            mDrawer.release();
            mDrawer = null;
        }

        if (mDrawer2d != null) {
            mDrawer2d.release(false);
            mDrawer2d = null;
        }

        if (mDrawerExt != null) {
            mDrawerExt.release(false);
            mDrawerExt = null;
        }

        if (mOesSurfaceTexture != null) {
            mOesSurfaceTexture.release();
            mOesSurfaceTexture = null;
        }
        if (mOesTextureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{mOesTextureId}, 0);
            mOesTextureId = -1;
        }
        if (mEglCore != null) {
            mEglCore.makeNothingCurrent();
            if (mEglSurface != null) {
                mEglSurface.release();
                mEglSurface = null;
            }
            mEglCore.release();
            mEglCore = null;
        }
    }
}
