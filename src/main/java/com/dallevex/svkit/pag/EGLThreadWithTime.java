/*
 * Drives a GLSurfaceView.Renderer on a separate thread with its own EGL context, redrawing only
 * when notifySwap supplies a newer presentation timestamp in dirty mode. Other threads call the
 * setters, which post a state and wake the loop through notifyGo. run() reacts by creating the
 * window surface, forwarding size changes, drawing, tearing down the surface or releasing EGL on
 * STOP. Unlike the render thread, it neither starts itself nor is a single instance: run()
 * executes only once start() is called. Its surface can also be wired to a SurfaceView through a
 * holder callback.
 */
package com.dallevex.svkit.pag;

import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.EGLCore;
import com.dallevex.svkit.codec.SurfaceCallback;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 使用方法：
 * 1. setSurface（）
 * 2. setRenderer()
 * 3. notifySwap()
 */
@Keep
public class EGLThreadWithTime extends Thread {
    public String TAG = "EGLThreadWithTime";
    public EGLCore mEGLCore; //EGL控制类
    public EGLSurface mEGLSurface; //EGL渲染目标区域
    public enum RenderState {
        NO_SURFACE, FRESH_SURFACE, SURFACE_CHANGE, RENDERING, SURFACE_DESTROY, STOP
    }

    public Surface mSurface = null; //用来初始化EGLSurface的Surface
    public volatile RenderState mState = RenderState.NO_SURFACE; //当前渲染状态机
    public int mWidth = 0; // Surface Width
    public int mHeight = 0; // Surface Height
    public final Object mWaitLock = new Object(); //线程阻塞时使用的等待锁
    private boolean mNotified = false; // guarded by mWaitLock
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public long mCurTimestamp = 0;
    public long mLastTimestamp = 0;
    public int mRenderMode = 0; // 当前渲染模式， 1为持续渲染，0为脏更新
    public GLSurfaceView.Renderer mRenderer;

    public void setSurface(Surface surface) {
        mSurface = surface;
        // Posting FRESH_SURFACE makes the loop create the EGL surface and then wait for the size
        // from changeSurfaceSize.
        mState = RenderState.FRESH_SURFACE;
        notifyGo();
    }

    public void stopRender() {
        mState = RenderState.STOP;
        notifyGo();
        // The surface reference is cleared after STOP is posted; the loop only releases EGL and
        // exits.
        mSurface = null;
    }

    public void destroySurface() {
        // The loop releases the EGL surface and nulls it, so a later setSurface builds a new one.
        mState = RenderState.SURFACE_DESTROY;
        notifyGo();
    }

    public void changeSurfaceSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        mState = RenderState.SURFACE_CHANGE;
        notifyGo();
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        // Each call adds a new SurfaceCallback holding this thread to the holder, so calling it
        // twice registers two callbacks.
        surfaceView.getHolder().addCallback(new SurfaceCallback(this));
    }

    public void notifySwap(long presentTimestamp) {
        // The write lock pairs with the read lock in render(), which compares this value with the
        // last drawn timestamp.
        this.readWriteLock.writeLock().lock();
        try {
            this.mCurTimestamp = presentTimestamp;
        } finally {
            this.readWriteLock.writeLock().unlock();
        }
        notifyGo();
    }

    public void setRenderMode(int renderMode) {
        this.mRenderMode = renderMode;
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.mRenderer = renderer;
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
                        // does not wait when a size change was posted while the surface was being
                        // created.
                        if (mState == RenderState.FRESH_SURFACE) {
                            holdOn();
                        }
                    }
                }
                break;
                case SURFACE_CHANGE: {
                    createEGLSurfaceIfNeed();
                    if (mRenderer != null) {
                        // The renderer gets a null GL10 and must draw through static GLES20 calls.
                        mRenderer.onSurfaceChanged(null, mWidth, mHeight);
                    }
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
                    if (mRenderMode == GLSurfaceView.RENDERMODE_WHEN_DIRTY) {
                        holdOn();
                    }
                }
                break;
                case STOP: {
                    releaseEGL();
                    return;
                }
                default:
                    holdOn();
            }
            if (mRenderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
                try {
                    // Continuous mode paces the loop at about 25 passes per second.
                    Thread.sleep(40);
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

    private void render() {
        // Example: last drawn 100, notifySwap(100) again skips the frame, while notifySwap(140)
        // draws and stores 140. Continuous mode always draws.
        boolean needRender = true;
        //如果模式不是连续模式
        if (mRenderMode != GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            //如果新帧到来
            readWriteLock.readLock().lock();
            try {
                if (mCurTimestamp > mLastTimestamp) {
                    mLastTimestamp = mCurTimestamp;
                    needRender = true;
                } else {
                    needRender = false;
                }
            } finally {
                readWriteLock.readLock().unlock();
            }
        }

        if (needRender) {
            if (mRenderer != null) {
                mRenderer.onDrawFrame(null);
            }
            // The presentation time is attached before the swap so that it applies to this frame.
            mEGLCore.setPresentationTime(mEGLSurface, mCurTimestamp);
            mEGLCore.swapBuffers(mEGLSurface);
        }
    }

    private void destroyEGLSurface() {
        mEGLCore.releaseSurface(mEGLSurface);
        // Clearing the field lets createEGLSurfaceIfNeed build a fresh surface later.
        mEGLSurface = null;
    }

    //绑定 EGLContext
    private void createEGLSurfaceIfNeed() {
        if (mEGLSurface == null) {
            mEGLSurface = mEGLCore.createWindowSurface(mSurface);
            mEGLCore.makeCurrent(mEGLSurface);
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glEnable(GLES20.GL_BLEND);
            if (mRenderer != null) {
                // Called once per newly created EGL surface, after it is current, with null
                // arguments.
                mRenderer.onSurfaceCreated(null, null);
            }
        }
    }
}
