/*
 * Hosts the looper that AudioHandler runs on, with a handshake so the creating thread can block
 * until the handler exists. run sets mReady under mStartLock once the handler is built; when the
 * loop ends or throws, release stops the handler's stream.
 */
package com.dallevex.mint.client.base.audio;

import android.os.Looper;

import com.dallevex.mint.common.logutils.MintLog;

public class AudioThread extends Thread {
    private static final String TAG = "AudioThread";

    private volatile AudioHandler mHandler;
    private final Object mStartLock = new Object();
    private boolean mReady = false;

    AudioThread(String name) {
        setName(name);
    }

    @Override
    public void run() {
        try {
            Looper.prepare();
            mHandler = new AudioHandler(Looper.myLooper());
            synchronized (mStartLock) {
                mReady = true;
                mStartLock.notify();
            }
            // Returns only when the looper quits; the finally block then runs.
            Looper.loop();
        } catch (Throwable th) {
            MintLog.error(TAG, "run throwable=%s", th);
            th.printStackTrace();
        } finally {
            release();
            synchronized (mStartLock) {
                mReady = false;
            }
        }
    }

    private void release() {
        try {
            mHandler.stopStream();
        } catch (Exception exp) {
            MintLog.error(TAG, "stopStream exception=%s", exp);
            exp.printStackTrace();
        }
    }

    void waitUntilReady() {
        synchronized (mStartLock) {
            // The loop guards against spurious wakeups, and interrupts are ignored so the wait
            // continues until run signals.
            while (!mReady) {
                try {
                    mStartLock.wait();
                } catch (InterruptedException ie) { }
            }
        }
    }

    public AudioHandler getHandler() {
        return mHandler;
    }
}
