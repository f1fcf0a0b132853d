/*
 * Runs a Looper on its own thread and creates the VideoHandler there, signalling waitUntilReady
 * once the handler exists. When the loop ends or anything throws, the finally block stops the
 * stream, releases the EGL core and clears ready.
 */
package com.dallevex.mint.client.base.video;

import android.os.Looper;
import android.util.Log;

import com.dallevex.mint.common.logutils.MintLog;

/**
 * Looper thread that hosts the VideoHandler and releases it when the loop ends.
 */
public class VideoThread extends Thread {
    /**
     * Volatile so getHandler on another thread sees the handler created in run.
     */
    private volatile VideoHandler handler;
    private final Object readyLock = new Object();
    private boolean ready = false;

    VideoThread(String name) {
        setName(name);
    }

    private void release() {
        MintLog.info("VideoThread", "release...");
        try {
            // Errors from either call are caught and logged so the finally block in run completes.
            handler.stopStream(null, true);
            handler.releaseEglCore();
        } catch (Throwable e) {
            MintLog.error("VideoThread", "stopStream exception=%s", Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public VideoHandler getHandler() {
        return handler;
    }

    public void waitUntilReady() {
        synchronized (readyLock) {
            // The loop guards against spurious wakeups; an interrupt is ignored and waiting
            // continues.
            while (!ready) {
                try {
                    readyLock.wait();
                } catch (InterruptedException ie) { }
            }
        }
    }

    @Override
    public void run() {
        try {
            Looper.prepare();
            handler = new VideoHandler(Looper.myLooper());

            synchronized (readyLock) {
                ready = true;
                // notify wakes one waiter, which is startVideoThread's waitUntilReady call.
                readyLock.notify();
            }
            Looper.loop();
        } catch (Throwable e) {
            MintLog.error("VideoThread", "run throwable=%s", Log.getStackTraceString(e));
            if (handler != null) {
                // Reports the failure through the handler before release runs.
                handler.notifyCaptureState(-2, -1, Log.getStackTraceString(e));
            }
        } finally {
            release();

            synchronized (readyLock) {
                // Reset so a later waitUntilReady on this thread does not pass straight through.
                ready = false;
            }
        }
    }
}
