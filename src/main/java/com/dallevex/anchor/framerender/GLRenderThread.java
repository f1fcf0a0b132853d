/*
 * Owns the looper thread that GLRenderHandler runs on: run prepares a looper, builds the handler,
 * signals readiness under mStartLock, then loops until the handler quits it. Callers start the
 * thread, block in waitForReady and only then read handler(), which is null before that. When the
 * loop ends, the finally block frees GL resources on this same thread and clears the ready flag.
 */
package com.dallevex.anchor.framerender;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.anchor.render.log.RenderLog;

public class GLRenderThread extends Thread {
    private static final String TAG = "GLRenderThread";

    /**
     * Volatile because it is written here and read by the thread that started this one.
     */
    private volatile GLRenderHandler mHandler;
    private final Object mStartLock = new Object();
    private boolean mReady = false;

    public GLRenderThread() {
        super("GLRenderThread");
    }

    public Handler handler() {
        return mHandler;
    }

    @Override
    public void run() {
        try {
            RenderLog.i(TAG, "run, Looper.prepare");
            Looper.prepare();
            mHandler = new GLRenderHandler(Looper.myLooper());
            synchronized (mStartLock) {
                RenderLog.i(TAG, "run, mReady true");
                mReady = true;
                mStartLock.notifyAll();
            }
            Looper.loop();
        } catch (final Throwable e) {
            RenderLog.e(TAG, "run, RenderThread Throwable e=%s", e);
            e.printStackTrace();
        } finally {
            RenderLog.i(TAG, "run, RenderThread quit finally");
            mHandler.release();

            mHandler = null;
            synchronized (mStartLock) {
                mReady = false;
            }
        }
    }

    /**
     * Interrupts are swallowed and waiting resumes, so this returns only once run has set mReady.
     */
    public void waitForReady() {
        synchronized (mStartLock) {
            while (!mReady) {
                try {
                    mStartLock.wait();
                } catch (final InterruptedException e) {
                }
            }
        }
    }
}
