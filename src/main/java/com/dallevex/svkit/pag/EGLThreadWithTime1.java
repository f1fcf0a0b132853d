package com.dallevex.svkit.pag;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.Keep;

import com.dallevex.svkit.codec.EGLCore;
import com.dallevex.svkit.codec.SurfaceHolderCallback;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Renders on a dedicated handler thread.
 * A shared instance is available from getInstance().
 */
@Keep
public class EGLThreadWithTime1 implements Handler.Callback {
    public String TAG = "EGLThreadWithTime";


    /**
     * These are Handler message codes read by handleMessage. NO_SURFACE (-1) has no case there, so
     * it ends in default and does nothing.
     */
    public final int NO_SURFACE = -1;
    public final int FRESH_SURFACE = 0;
    public final int SURFACE_CHANGE = 1;
    public final int RENDERING = 2;
    public final int SURFACE_DESTROY = 3;
    public final int STOP = 4;
    public final int CREATE_OFFSCREEN_SURFACE = 5;

    public EGLCore mEGLCore;
    public EGLSurface mEGLSurface;
    public Surface mSurface;
    public int mWidth = 0;
    public int mHeight = 0;
    public GLRenderer mRenderer;
    public Surface offlineSurface;

    /**
     * Guards mCurTimestamp. notifySwap writes it under the write lock and render reads it under
     * the read lock.
     */
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * Monitor on which the render loop parks in RENDERMODE_WHEN_DIRTY until notifyGo is called.
     */
    public final Object mWaitLock = new Object();
    private boolean mWakePending = false;
    public long mCurTimestamp = 0;
    public long mLastTimestamp = 0;

    private static final int RENDERMODE_WHEN_DIRTY = 0;
    private static final int RENDERMODE_CONTINUOUSLY = 1;
    /**
     * Holder idiom: the shared instance, and with it the "EGLThread" handler thread, is built on
     * the first getInstance call. The JVM's class initialisation makes that creation happen once.
     */
    private static class SingletonHolder {
        public static EGLThreadWithTime1 instance = new EGLThreadWithTime1();

        public static EGLThreadWithTime1 get() {
            return instance;
        }
    }
    
    public static EGLThreadWithTime1 getInstance () {
        return SingletonHolder.get();
    }
    
    public EGLThreadWithTime1 (){
        // Every instance starts its own looper thread, and that thread owns all EGL and GL calls
        // below.
        HandlerThread handlerThread = new HandlerThread("EGLThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
        // Posted before anything else can be queued, so initEGL runs before any message a caller
        // sends later on the same handler.
        handler.post(() -> initEGL());
    }

    /**
     * Message handling.
     */
    public final Handler handler;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            /**
             Generate Surface.
             */
            case FRESH_SURFACE:
                createEGLSurfaceIfNeed();
                break;
            /**
             Screen change.
             */
            case SURFACE_CHANGE:
                createEGLSurfaceIfNeed();

                if (mRenderer != null) {
                    mRenderer.onSurfaceChanged(null, mWidth, mHeight);
                }
                // Rendering starts only after a size is known and a surface exists, because
                // RENDERING is queued behind SURFACE_CHANGE.
                handler.sendEmptyMessage(RENDERING);
                break;
            /**
             Start rendering.
             */
            case RENDERING:
                // This loop holds the handler thread, so no other message runs until it exits.
                // A queued SURFACE_CHANGE, SURFACE_DESTROY or STOP ends it, as does a missing
                // surface. In WHEN_DIRTY mode the check runs after notifyGo wakes holdOn.
                while (mEGLSurface != null && !needInterrupt()) {
                    render();
                }
                break;
            /**
             Surface destruction.
             */
            case SURFACE_DESTROY:
                destroyEGLSurface();
                handler.sendEmptyMessage(NO_SURFACE);
                break;
            /**
             Release EGL.
             */
            case STOP:
                releaseEGL();
                break;
            // Has no break and runs into default, which only breaks.
            case CREATE_OFFSCREEN_SURFACE:
                createOffScreenTexture(msg.arg1, msg.arg2);
            default:
                break;
        }
        return true;
    }

    /**
     * The window surface is built once. To bind a new mSurface, SURFACE_DESTROY must first reset
     * mEGLSurface to null. The renderer receives null for both GL10 and config.
     */
    private void createEGLSurfaceIfNeed() {
        if (mEGLSurface == null) {
            mEGLSurface = mEGLCore.createWindowSurface(mSurface);
            mEGLCore.makeCurrent(mEGLSurface);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glEnable(GLES20.GL_BLEND);

            if (mRenderer!= null){
                mRenderer.onSurfaceCreated(null, null);
            }
        }
    }

    /**
     * Makes a new offscreen surface current in place of any window surface. The texture and
     * offlineSurface are created under that context.
     */
    private void createOffScreenTexture(int width, int height){
        EGLSurface offscreenSurface = mEGLCore.createOffscreenSurface(width, height);
        mEGLCore.makeCurrent(offscreenSurface);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glEnable(GLES20.GL_BLEND);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        SurfaceTexture st = new SurfaceTexture(textures[0]);
        offlineSurface = new Surface(st);
    }

    /**
     * Destroy Surface.
     */
    private void destroyEGLSurface() {
        if (mEGLSurface != null) {
            mEGLCore.releaseSurface(mEGLSurface);
            mEGLSurface = null;
        }
    }

    /**
     * Whether the render loop has to stop because a size change, destroy or stop message is pending.
     *
     * @return It needs to be interrupted
     */
    private boolean needInterrupt() {
        return handler.hasMessages(SURFACE_CHANGE) || handler.hasMessages(SURFACE_DESTROY)
                || handler.hasMessages(STOP);
    }

    /**
     * Draws one frame, then waits according to the render mode.
     */
    private void render() {
        // Outside continuous mode, the timestamp copy is taken under the read lock so it does not
        // tear against notifySwap's write.
        if(mRenderMode != RENDERMODE_CONTINUOUSLY) {
            readWriteLock.readLock().lock();
            try {
                mLastTimestamp = mCurTimestamp;
            } finally {
                readWriteLock.readLock().unlock();
            }
        } else {
            mLastTimestamp = mCurTimestamp;
        }

        if (mRenderer != null) {
            mRenderer.onDrawFrame(mLastTimestamp);
        }
        // The presentation time is set before swapBuffers so it applies to the frame being
        // swapped.
        mEGLCore.setPresentationTime(mEGLSurface, mLastTimestamp);
        mEGLCore.swapBuffers(mEGLSurface);

        // Any mode value other than 0 or 1 neither waits nor sleeps, so the loop redraws without
        // pause.
        if (mRenderMode == RENDERMODE_WHEN_DIRTY) {
            holdOn();
        } else if (mRenderMode == RENDERMODE_CONTINUOUSLY) {
            try {
                // Control the frame rate to 25FPS.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Waits until a notifyGo is pending. A notifyGo issued while the thread is not waiting is
     * kept, so the next wait returns at once.
     */
    private void holdOn() {
        synchronized (mWaitLock) {
            try {
                while (!mWakePending) {
                    mWaitLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mWakePending = false;
        }
    }

    private void notifyGo() {
        synchronized (mWaitLock) {
            // Only the render loop waits on mWaitLock, so waking a single waiter is enough.
            mWakePending = true;
            mWaitLock.notify();
        }
    }

    private void initEGL () {
        mEGLCore = new EGLCore();
        mEGLCore.init((EGLContext) null, 12610);
    }

    /**
     * Destroy resources.
     */
    private void releaseEGL() {
        mEGLCore.release();
    }

    //*************************API for external use**********************

    public void notifySwap(long timestamp) {
        // Timestamp needs to be used as a shared resource to avoid data confusion.
        readWriteLock.writeLock().lock();
        try {
            mCurTimestamp = timestamp;
        } finally {
            readWriteLock.writeLock().unlock();
        }
        // The wake-up comes after the timestamp is stored, so the woken frame draws at this time.
        notifyGo();
    }

    /**
     * Mode 0 draws one frame per notifySwap. Mode 1 redraws every 40 ms.
     */
    public int mRenderMode = RENDERMODE_WHEN_DIRTY;

    public void setRenderMode(int mode) {
        mRenderMode = mode;
    }

    /**
     * Set the renderer.
     */
    public void setRenderer(GLRenderer renderer) {
        this.mRenderer = renderer;
    }

    /**
     * Requests a surface for offline rendering and returns the current offline surface,
     * which can be used as a PAGSurface input.
     */
    public Surface createOffScreenSurface(int width, int height){
        // The message runs later on the handler thread, so the surface returned is from an earlier
        // request, or null on the first call. While the render loop runs, the request waits behind
        // it.
        Message message = handler.obtainMessage();
        message.what = CREATE_OFFSCREEN_SURFACE;
        message.arg1 = width;
        message.arg2 = height;
        handler.sendMessage(message);
        return offlineSurface;
    }

    /**
     * Set the output surface and send a message to initialize it.
     * @param surface Preview display interface.
     */
    public void setSurface(Surface surface) {
        // Stored before the message is sent so that createEGLSurfaceIfNeed reads this surface.
        this.mSurface = surface;
        handler.sendEmptyMessage(FRESH_SURFACE);
    }

    /**
     * Set SurfaceView for preview.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        surfaceView.getHolder().addCallback(new SurfaceHolderCallback(this));
    }

    /**
     * Notify a change of the surface size.
     * @param width The width of the new surface view
     * @param height The height of the new surface view
     */
    public void changeSurfaceSize(int width, int height) {
        // Size is stored before SURFACE_CHANGE is queued, and that handler passes it to
        // onSurfaceChanged.
        this.mWidth = width;
        this.mHeight = height;
        handler.sendEmptyMessage(SURFACE_CHANGE);
        notifyGo();
    }

    /**
     * Notify the SurfaceView destruction.
     */
    public void destroySurface() {
        handler.sendEmptyMessage(SURFACE_DESTROY);
        notifyGo();
    }

    /**
     * Stop the rendering loop.
     */
    public void stopRender() {
        // STOP ends the render loop and releases EGL. Clearing mSurface
        // matters only to the next createEGLSurfaceIfNeed.
        handler.sendEmptyMessage(STOP);
        notifyGo();
        mSurface = null;
    }

}
