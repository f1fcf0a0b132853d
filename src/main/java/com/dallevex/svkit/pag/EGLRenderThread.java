/*
 * Runs a dedicated GL thread that owns an EGL context, builds a window surface from an Android
 * Surface and draws every registered IGLDrawable into it. Callers on other threads only change
 * mState or the timestamp and wake the loop through notifyGo. run() reacts to the state: it
 * creates the surface, applies the size, renders, or releases EGL and exits on STOP. holdOn and
 * notifyGo share mWaitLock and the mNotified flag, so a wake-up sent while the loop is busy is not
 * lost. In RENDER_WHEN_DIRTY mode a frame is drawn only when notifySwap supplies a newer
 * timestamp.
 */
package com.dallevex.svkit.pag;

import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.EGLCore;

import java.util.ArrayList;
import java.util.List;

/**
 * EGL渲染线程
 * 使用方法：
 * 1. setSurface（）
 * 2. addDrawer()
 * 3. notifySwap()
 */
@Keep
public class EGLRenderThread extends Thread {
    public EGLCore mEGLCore; //EGL控制类
    public EGLSurface mEGLSurface; //EGL渲染目标区域

    @Keep
    public enum RenderState { NO_SURFACE, FRESH_SURFACE, SURFACE_CHANGE, RENDERING, SURFACE_DESTROY, STOP };
    @Keep
    public enum RenderMode { RENDER_CONTINUOUSLY, RENDER_WHEN_DIRTY };

    public final List<IGLDrawable> drawableList = new ArrayList<>();
    public Surface mSurface; //用来初始化EGLSurface的Surface
    /**
     * Written by caller threads and read by the render loop, hence volatile.
     */
    public volatile RenderState mState = RenderState.NO_SURFACE; //当前渲染状态机
    public boolean mHaveBindEGLContext = false; //当前线程是否已经绑定EGLContext
    public boolean mNeverCreateEglContext = true; //是否从来没创建过Context
    public int mWidth = 0; // Surface Width
    public int mHeight = 0; // Surface Height
    public final Object mWaitLock = new Object(); //线程阻塞时使用的等待锁
    private boolean mNotified = false; // guarded by mWaitLock
    /**
     * Boxed, but compared with mLastTimestamp through unboxing in render().
     */
    public Long mCurTimestamp = 0L;
    public long mLastTimestamp = 0L; //上一次render 的时间戳
    public RenderMode mRenderMode = RenderMode.RENDER_WHEN_DIRTY; //当前渲染模式

    public EGLRenderThread() {
        super();
        // The thread starts at construction, so initEGL runs on it at once and the EGL context
        // belongs to this thread for its whole life.
        this.start();
    }

    /**
     * 设置渲染目标 Surface 及其尺寸
     * @param surface
     * @param width
     * @param height
     */
    public void setSurface(Surface surface, int width, int height) {
        mSurface = surface;
        // Both states are posted back to back, so the loop may see FRESH_SURFACE or go straight to
        // SURFACE_CHANGE; both paths create the EGL surface if needed.
        onSurfaceCreate();
        onSurfaceChange(width, height);
    }

    public void onSurfaceStop() {
        mState = RenderState.STOP;
        notifyGo();
        // The surface reference is dropped after STOP is posted; the loop releases EGL and does
        // not touch mSurface again.
        mSurface = null;
    }

    private void onSurfaceCreate() {
        mState = RenderState.FRESH_SURFACE;
        notifyGo();
    }

    /**
     * @param width
     * @param height
     */
    private void onSurfaceChange(int width, int height) {
        mWidth = width;
        mHeight = height;
        mState = RenderState.SURFACE_CHANGE;
        notifyGo();
    }

    public void notifySwap(long presentTimestamp) {
        this.mCurTimestamp = presentTimestamp;
        notifyGo();
    }

    public void setRenderMode(RenderMode renderMode) {
        this.mRenderMode = renderMode;
    }

    public void addDrawer(IGLDrawable drawer) {
        drawableList.add(drawer);
    }

    @Override
    public void run() {
        initEGL();
        while (true) {
            switch (mState) {
                case FRESH_SURFACE: {
                    createEGLSurfaceIfNeed();
                    synchronized (mWaitLock) {
                        // The state is rechecked under the lock (holdOn re-enters it), so the loop
                        // does not wait when setSurface has already moved on to SURFACE_CHANGE.
                        if (mState == RenderState.FRESH_SURFACE) {
                            holdOn();
                        }
                    }
                }
                break;
                case SURFACE_CHANGE: {
                    createEGLSurfaceIfNeed();
                    setCanvasSize();
                    // After the viewport and drawables take the new size, later passes render.
                    mState = RenderState.RENDERING;
                }
                break;
                case SURFACE_DESTROY: {
                    destroyEGLSurface();
                    mState = RenderState.NO_SURFACE;
                }
                break;
                case RENDERING: {
                    render();
                    // In dirty mode each pass draws at most once, then sleeps until the next
                    // notifyGo.
                    if (mRenderMode == RenderMode.RENDER_WHEN_DIRTY) {
                        holdOn();
                    }
                }
                break;
                case STOP: {
                    // Releases the EGL context on its own thread, and returning ends the thread
                    // for good.
                    releaseEGL();
                    return;
                }
                default:
                    // NO_SURFACE ends up here and waits for a state change.
                    holdOn();
            }
            if (mRenderMode == RenderMode.RENDER_CONTINUOUSLY) {
                try {
                    // Continuous mode paces the loop at about 60 passes per second.
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void holdOn() {
        synchronized (mWaitLock) {
            try {
                // A notify sent while this thread is not waiting is remembered, so the next wait
                // returns at once.
                while (!mNotified) {
                    mWaitLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mNotified = false;
        }
    }

    /**
     * notify wakes one waiter, which is enough because only the render thread waits on this lock.
     */
    private void notifyGo() {
        synchronized (mWaitLock) {
            mNotified = true;
            mWaitLock.notify();
        }
    }

    private void initEGL() {
        mEGLCore = new EGLCore();
        mEGLCore.init((EGLContext) null, 12610);
    }

    private void releaseEGL() {
        mEGLCore.release();
    }

    /**
     * @return need swap
     */
    private boolean render() {
        // Example: with mLastTimestamp 100, notifySwap(100) again draws nothing, while
        // notifySwap(133) draws and stores 133. Continuous mode always draws.
        boolean needRender = true;
        //如果模式不是连续模式
        if (mRenderMode != RenderMode.RENDER_CONTINUOUSLY) {
            //如果新帧到来
            if (mCurTimestamp > mLastTimestamp) {
                mLastTimestamp = mCurTimestamp;
                needRender = true;
            } else {
                needRender = false;
            }
        }

        if (needRender) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            for (IGLDrawable drawable : drawableList) {
                drawable.draw();
            }
            // The presentation time must be attached before the swap so that it applies to the
            // frame being submitted.
            mEGLCore.setPresentationTime(mEGLSurface, mCurTimestamp);
            mEGLCore.swapBuffers(mEGLSurface);
        }
        return needRender;
    }

    private void destroyEGLSurface() {
        mEGLCore.releaseSurface(mEGLSurface);
    }

    //绑定 EGLContext
    private void createEGLSurfaceIfNeed() {
        if (mEGLSurface == null) {
            // The surface is made current here, and later GL calls on this thread draw into it.
            mEGLSurface = mEGLCore.createWindowSurface(mSurface);
            mEGLCore.makeCurrent(mEGLSurface);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glEnable(GLES20.GL_BLEND);
            generateTextureId();
        }
    }

    private void generateTextureId() {
        // 生成纹理
        int[] textureIds = new int[drawableList.size()];
        // One texture per drawable, handed out in list order, so only drawables added before the
        // surface exists get an ID.
        GLES20.glGenTextures(drawableList.size(), textureIds, 0);
        for (int i = 0; i < drawableList.size(); i++) {
            drawableList.get(i).setTextureID(textureIds[i]);
        }
    }

    //画布尺寸矩阵修改
    private void setCanvasSize() {
        GLES20.glViewport(0, 0, mWidth, mHeight);
        for (IGLDrawable drawable : drawableList) {
            drawable.setCanvasSize(mWidth, mHeight);
        }
    }
}
