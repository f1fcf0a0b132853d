/*
 * Looper thread that hosts a RenderHandler. run prepares the Looper, creates the handler, then
 * sets mReady under mStartLock and wakes any waitForReady caller, which can then read handler().
 * When the loop ends, whether normally or through a Throwable, the finally block releases the
 * handler's GL resources on this same thread and resets the ready state.
 */
package com.dallevex.anchor.alphavideo.player;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.alphavideo.utils.TagConst;

class RenderThread extends Thread {

    private static final String TAG = TagConst.parentTag("RenderThread");

    private final Object mStartLock = new Object();
    private boolean mReady = false;

    /**
     * Volatile because it is written on this thread and read by the caller through handler().
     */
    private volatile RenderHandler mHandler;

    RenderThread() {
        super(TAG);
    }

    Handler handler() {
        return mHandler;
    }

    @Override
    public void run() {
        try {
            ALog.i(TAG, "run, Looper.prepare");
            Looper.prepare();
            mHandler = new RenderHandler(Looper.myLooper());

            synchronized (mStartLock) {
                ALog.i(TAG, "run, mReady true");
                mReady = true;
                mStartLock.notifyAll();
            }
            Looper.loop();
        } catch (Throwable e) {
            ALog.e(TAG, "run, RenderThread Throwable e=%s", e);
            e.printStackTrace();
        } finally {
            ALog.i(TAG, "run, RenderThread quit finally");
            mHandler.release();
            mHandler = null;
            synchronized (mStartLock) {
                mReady = false;
            }
        }
    }

    void waitForReady() {
        synchronized (mStartLock) {
            // The loop rechecks mReady after every wakeup. Interrupts are swallowed, so the caller
            // keeps waiting until the thread is ready.
            while (!mReady) {
                try {
                    mStartLock.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
