/*
 * Shows GL frames in a transparent SurfaceView above other views and lets callers control them
 * from any thread. The surface callbacks drive the lifetime: surfaceCreated starts a
 * GLRenderThread and queues WHAT_INIT with the surface, surfaceChanged queues the size, and
 * surfaceDestroyed queues WHAT_RELEASE and drops the thread. Each public method packs its
 * arguments into a message under mHandlerLock, so sends never interleave with the thread being
 * replaced, and each is a logged no-op while no thread exists. Listeners hear when a surface is
 * ready and when it is destroyed.
 */
package com.dallevex.anchor.framerender;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dallevex.anchor.render.RenderData;
import com.dallevex.anchor.render.RenderObject;
import com.dallevex.anchor.render.log.RenderLog;

import java.util.ArrayList;

/**
 * 帧渲染Surface
 * <p>
 * Surface实现图层融合
 */
public class RenderSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "RenderSurfaceView";
    /**
     * Guards mThread and mHandler, which are set on surface creation and cleared on destruction.
     */
    private final Object mHandlerLock = new Object();
    /** 渲染线程 */
    private GLRenderThread mThread;
    /** 渲染线程Handler */
    private Handler mHandler;
    /** 渲染监听器 */
    private ArrayList<RenderListener> mListeners = new ArrayList<>();

    public RenderSurfaceView(Context context) {
        this(context, null);
    }

    public RenderSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RenderSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // On top of the window and translucent, so pixels the renderer clears to transparent show
        // the views beneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    /**
     * Blocks the caller until the new thread's handler exists, then queues WHAT_INIT first, so
     * every later message finds the EGL context built; a repeat call while a thread exists is
     * ignored.
     */
    private void initRender(Surface surface) {
        synchronized (mHandlerLock) {
            if (mThread != null) {
                RenderLog.e(TAG, "init, mThread has start.");
                return;
            }

            RenderLog.i(TAG, "init");
            mThread = new GLRenderThread();
            mThread.start();
            mThread.waitForReady();
            mHandler = mThread.handler();
            mHandler.sendMessage(Message.obtain(mHandler, GLRenderHandler.WHAT_INIT, surface));
        }
    }

    /**
     * True between surfaceDestroyed and the next surfaceCreated, and before the first one.
     */
    private boolean threadInvalid() {
        return mThread == null || mHandler == null;
    }

    /**
     * The list is used without mHandlerLock and is iterated in surfaceCreated and
     * surfaceDestroyed.
     */
    public void addRenderListener(RenderListener listener) {
        if (mListeners != null) {
            mListeners.add(listener);
        }
    }

    /**
     * Rendering does not start from this alone; it begins with startRender or updateRenderData.
     */
    public void addRenderObject(int key, RenderObject renderObject) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "addRenderObject, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "send addRenderObject, key=%d", key);
            mHandler.sendMessage(
                    Message.obtain(mHandler, GLRenderHandler.WHAT_ADD_RENDER, key, 0, renderObject));
        }
    }

    public void removeRender(int key) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "removeRender, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "send removeRender, key=%d", key);
            // The key is boxed into obj; the handler casts it back to Integer.
            mHandler.sendMessage(Message.obtain(mHandler, GLRenderHandler.WHAT_REMOVE_RENDER, key));
        }
    }

    public void removeRenderListener(RenderListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * fps goes boxed in obj; it must be above zero because the handler divides 1000 by it for the
     * frame delay.
     */
    public void setFPS(int fps) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "setFPS, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "send setFPS, key=%d", fps);
            mHandler.sendMessage(Message.obtain(mHandler, GLRenderHandler.WHAT_SET_FPS, fps));
        }
    }

    public void startRender() {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "startRender, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "startRender");
            mHandler.sendMessage(Message.obtain(mHandler, GLRenderHandler.WHAT_START_PLAY));
        }
    }

    public void stopRender() {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "stopRender, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "stopRender");
            mHandler.sendMessage(Message.obtain(mHandler, GLRenderHandler.WHAT_STOP_PLAY));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "updateSize, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "send updateSize, width=%d, height=%d", width, height);
            mHandler.sendMessage(Message.obtain(mHandler, GLRenderHandler.WHAT_UPDATE_SURFACE_SIZE,
                    width, height));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Listeners are told only after WHAT_INIT is queued, so objects they add are handled after
        // EGL setup.
        initRender(holder.getSurface());
        if (mListeners != null && mListeners.size() > 0) {
            for (RenderListener listener : mListeners) {
                listener.onRenderReady();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "release, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "send release");
            mHandler.sendMessage(Message.obtain(mHandler, GLRenderHandler.WHAT_RELEASE));

            mThread = null;
            mHandler = null;
            if (mListeners != null && mListeners.size() > 0) {
                for (RenderListener listener : mListeners) {
                    listener.onRenderSurfaceDestroy();
                }
            }
        }
    }

    /**
     * On the render thread this also restarts the frame loop if it had stopped.
     */
    public void updateRenderData(int key, RenderData renderData) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                RenderLog.e(TAG, "updateRenderData, mThread has stop.");
                return;
            }

            RenderLog.i(TAG, "send updateRenderData, key=%d", key);
            mHandler.sendMessage(
                    Message.obtain(mHandler, GLRenderHandler.WHAT_UPDATE_RENDER, key, 0,
                            renderData));
        }
    }

    /**
     * Both callbacks run on the thread that receives the SurfaceHolder callbacks.
     */
    public interface RenderListener {
        /**
         * 渲染界面准备完成
         */
        void onRenderReady();

        /**
         * 渲染界面销毁
         */
        void onRenderSurfaceDestroy();
    }
}
