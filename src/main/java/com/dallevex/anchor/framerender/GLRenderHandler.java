/*
 * Runs every GL step of the frame renderer on one looper thread: handleMessage maps each WHAT_
 * code to a private method, so EGL setup, render-object changes and drawing happen in message
 * order. WHAT_INIT must come first, since it builds the EGL context, the window surface and the
 * two drawers that runImpl and clearSurface use. WHAT_RUN drives a self-rescheduling frame loop
 * that draws the RenderManager objects at the set fps until nothing needs a refresh or rendering
 * is stopped. WHAT_RELEASE quits the looper, and the owning thread then calls release to free GL
 * resources.
 */
package com.dallevex.anchor.framerender;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.dallevex.anchor.gles.EglCore;
import com.dallevex.anchor.gles.FullFrameRect;
import com.dallevex.anchor.gles.GlHelper;
import com.dallevex.anchor.gles.Texture2dProgram;
import com.dallevex.anchor.gles.WindowSurface;
import com.dallevex.anchor.render.RenderData;
import com.dallevex.anchor.render.RenderObject;
import com.dallevex.anchor.render.log.RenderLog;

/**
 * GLES渲染线程Handler
 */
public class GLRenderHandler extends Handler {
    private static final String TAG = "GLRenderHandler";

    public static final int WHAT_INIT = 0;
    public static final int WHAT_RELEASE = 1;

    public static final int WHAT_START_PLAY = 3;
    public static final int WHAT_STOP_PLAY = 4;
    public static final int WHAT_UPDATE_SURFACE_SIZE = 5;

    public static final int WHAT_ADD_RENDER = 7;
    public static final int WHAT_UPDATE_RENDER = 8;
    public static final int WHAT_REMOVE_RENDER = 9;
    /** 触发渲染 */
    public static final int WHAT_RUN = 10;
    public static final int WHAT_CLEAR_SURFACE = 11;
    public static final int WHAT_SET_FPS = 12;
    /**
     * Read once at class load; gates only the per-frame debug logs in runImpl.
     */
    private static final boolean LOGGING = RenderLog.enableDebug();
    /**
     * Frame rate used until WHAT_SET_FPS changes it; 30 gives a 1000/30 = 33 ms frame delay.
     */
    private static final int DEFAULT_FPS = 30;
    /** Y轴翻转矩阵 */
    private static final float[] mTransform = GlHelper.Y_FLIP_TRANSFORM;
    /** surface宽度 */
    private int mSurfaceWidth = 0;
    /** surface高度 */
    private int mSurfaceHeight = 0;
    /** MessageQueue是否合法，退出线程需要置false */
    private volatile boolean mLooperValid = false;
    /** EGL环境核心 */
    private EglCore mEglCore;
    /** EGL显示对象 */
    private WindowSurface mEglSurface;

    /* ======== 绘制的Drawer ======== */
    /** GL_TEXTURE_2D类型纹理Drawer */
    private FullFrameRect mDrawer2d;
    /** GL_TEXTURE_EXT类型纹理Drawer */
    private FullFrameRect mDrawerExt;

    /** 渲染对象集合 */
    private RenderManager mRenderManager = new RenderManager();
    /** 帧率fps */
    private int fps = DEFAULT_FPS;
    /** 是否渲染 */
    private boolean isRendering = false;

    /**
     * The looper picks the thread that runs every GL call; GLRenderThread passes its own, so
     * handleMessage runs there.
     */
    public GLRenderHandler(Looper looper) {
        super(looper);
    }

    /**
     * Hands the object this handler before storing it under key; adding alone does not start the
     * frame loop, only WHAT_START_PLAY or an update does.
     */
    private void addRender(int key, RenderObject renderObject) {
        RenderLog.i(TAG, "addRender");
        renderObject.setHandler(this);
        mRenderManager.add(key, renderObject);
    }

    /**
     * Works outside the frame loop: clears color and depth to fully transparent black and swaps
     * once, so the view shows what lies beneath; before WHAT_INIT there is no surface and it
     * returns.
     */
    private void clearSurface() {
        if (mEglSurface == null) {
            RenderLog.i(TAG, "clearSurface, mEglSurface == null");
            return;
        }
        RenderLog.i(TAG, "clearSurface");
        mEglSurface.makeCurrent();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        mEglSurface.swapBuffers();
    }

    private void dealInvalidMessageQueue() {
        RenderLog.i(TAG, "dealInvalidMessageQueue");
        mLooperValid = false;
    }

    /**
     * Precondition: msg.obj is the view's Surface.
     */
    private void init(Surface surface) {
        RenderLog.i(TAG, "init");
        initEgl(surface);
        mLooperValid = true;
    }

    private void initEgl(Surface surface) {
        // A second WHAT_INIT keeps the first context and ignores the new surface.
        if (mEglCore != null) {
            RenderLog.e(TAG, "initEgl, mEglCore is exist.");
            return;
        }

        RenderLog.i(TAG, "initEgl");
        mEglCore = new EglCore();
        mEglSurface = new WindowSurface(mEglCore, surface, false);
        // Made current before the drawers are built, because creating their shader programs needs
        // a current context.
        mEglSurface.makeCurrent();

        // One drawer for plain 2D textures and one for external textures; both are passed to every
        // object's draw.
        mDrawer2d = new FullFrameRect(
                new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        mDrawerExt = new FullFrameRect(
                new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
    }

    private void removeRender(int key) {
        RenderLog.i(TAG, "removeRender:" + key);
        mRenderManager.remove(key);
    }

    private void runImpl() {
        // With no size yet, as before surfaceChanged, the frame is skipped and no next WHAT_RUN is
        // scheduled.
        if (mSurfaceWidth == 0 || mSurfaceHeight == 0) {
            RenderLog.e(TAG, "mSurfaceWidth or mSurfaceWidth  is 0");
            return;
        }

        if (LOGGING) {
            RenderLog.d(TAG, "runImpl");
        }

        // This is how the loop ends: a WHAT_RUN that finds rendering off draws nothing and
        // schedules no successor.
        if (!isRendering) {
            if (LOGGING) {
                RenderLog.d(TAG, "render has stopped");
            }

            stopRender();
            return;
        }

        // Scheduled before drawing, so draw time does not stretch the period; integer division,
        // e.g. 30 fps gives 1000/30 = 33 ms and 60 gives 16 ms, and fps must be above zero.
        sendEmptyMessageDelayed(WHAT_RUN, 1000 / fps);

        mEglSurface.makeCurrent();

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        //绑定默认输出Frame Buffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Viewport follows the latest reported surface size so objects cover the whole surface.
        GLES20.glViewport(0, 0, mSurfaceWidth, mSurfaceHeight);

        //渲染所有数据
        if (!mRenderManager.draw(mDrawer2d, mDrawerExt, mSurfaceWidth, mSurfaceHeight)) {
            RenderLog.i(TAG, "stop render because there is no render Object need to render");
            // With nothing needing a refresh the flag drops, so the WHAT_RUN already queued ends
            // the loop; this cleared frame is still swapped.
            isRendering = false;
        }

        mEglSurface.swapBuffers();
    }

    /**
     * Takes effect from the next scheduled frame; a delay already posted is unchanged.
     */
    private void setFps(int fps) {
        this.fps = fps;
    }

    /**
     * The guard keeps a single WHAT_RUN chain alive; a second start while running would otherwise
     * add a second chain and double the frame rate.
     */
    private void startRender() {
        if (isRendering) {
            RenderLog.i(TAG, "startRender: is rendering");
            return;
        }

        isRendering = true;
        sendEmptyMessage(WHAT_RUN);
    }

    /**
     * Only drops the flag; the pending WHAT_RUN sees it and stops, leaving the last frame on
     * screen.
     */
    private void stopRender() {
        isRendering = false;
    }

    /**
     * Restarts the loop if it had stopped for lack of refreshes; startRender runs even when key is
     * unknown.
     */
    private void updateRender(int key, RenderData renderData) {
        RenderLog.i(TAG, "updateRender:" + key);
        mRenderManager.update(key, renderData);
        startRender();
    }

    /**
     * Sizes come from surfaceChanged; the next frame uses them for the viewport and the draw call.
     */
    private void updateSurfaceSize(int width, int height) {
        RenderLog.i(TAG, "updateSurfaceSize, width=%d, height=%d", width, height);
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj and the arg fields are unpacked to match how RenderSurfaceView packs each code.
        int what = msg.what;
        switch (what) {
            case WHAT_INIT:
                init((Surface) msg.obj);
                break;
            case WHAT_RELEASE:
                dealInvalidMessageQueue();
                // Looper.quit ends Looper.loop and discards messages still queued; the owning
                // thread then calls release.
                Looper.myLooper().quit();
                if (mRenderManager != null) {
                    mRenderManager.release();
                }
                break;
            case WHAT_START_PLAY:
                startRender();
                break;
            case WHAT_STOP_PLAY:
                stopRender();
                break;
            case WHAT_UPDATE_SURFACE_SIZE:
                updateSurfaceSize(msg.arg1, msg.arg2);
                break;
            case WHAT_ADD_RENDER:
                addRender(msg.arg1, (RenderObject) msg.obj);
                break;
            case WHAT_UPDATE_RENDER:
                updateRender(msg.arg1, (RenderData) msg.obj);
                break;
            case WHAT_REMOVE_RENDER:
                // The key travels boxed in obj here, not in arg1 as for add and update.
                removeRender((Integer) msg.obj);
                break;
            case WHAT_RUN:
                runImpl();
                break;
            case WHAT_SET_FPS:
                // fps also arrives boxed in obj.
                setFps((Integer) msg.obj);
                break;
            case WHAT_CLEAR_SURFACE:
                clearSurface();
                break;
            default:
                break;
        }
    }

    /**
     * Called by GLRenderThread on this thread after the looper ends, so GL objects are deleted on
     * the thread that created them.
     */
    public void release() {
        RenderLog.i(TAG, "release");
        // 停止渲染
        stopRender();

        // Releases and drops every render object before the drawers and the context go.
        mRenderManager.removeAll();

        if (mDrawer2d != null) {
            mDrawer2d.release(false);
            mDrawer2d = null;
        }
        if (mDrawerExt != null) {
            mDrawerExt.release(false);
            mDrawerExt = null;
        }
        if (mEglCore != null) {
            // The context is detached first, then the window surface made from the core is
            // released before the core itself.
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
