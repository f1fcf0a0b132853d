/*
 * Lazily created singleton that owns one background HandlerThread and queues Runnables onto it;
 * ReportTask uses it to schedule its repeating heartbeat. Posting, cancelling and release() are
 * synchronized on the instance. Each post and cannel call also updates a TaskCounter that is
 * shared with the handler. release() quits the looper, waits for the thread to end and clears the
 * singleton, so the next getInstance() builds a fresh worker with a new thread.
 */
package com.dallevex.wrapper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dallevex.sdk.live.utils.YCLog;

public class ReportWorker {
    private static final String TAG = "ReportWorker";
    /**
     * Volatile so double-checked locking in getInstance() never hands out a partly constructed
     * worker.
     */
    private static volatile ReportWorker sInstance = null;
    private HandlerThread mThread = null;
    private Looper mLooper = null;
    private Handler mHandler = null;
    private TaskCounter mCounter = new TaskCounter("ReportWorker");

    private ReportWorker() {
        init();
    }

    public static ReportWorker getInstance() {
        if (sInstance == null) {
            synchronized (ReportWorker.class) {
                if (sInstance == null) {
                    sInstance = new ReportWorker();
                }
            }
        }
        return sInstance;
    }

    public synchronized void post(final Runnable runnable) {
        mCounter.add();
        // After release() the handler is null and the runnable is not queued. A false return from
        // post, as when the looper is quitting, tears the whole worker down.
        if (mHandler != null && !mHandler.post(runnable)) {
            YCLog.error(TAG, "ReportWorker.post, failed!!!.");
            release();
        }
    }

    public synchronized void post(final Runnable runnable, int delay) {
        mCounter.add();
        if (mHandler != null && !mHandler.postDelayed(runnable, delay)) {
            YCLog.error(TAG, "ReportWorker.post, failed!!!, delay=" + delay);
            release();
        }
    }

    /**
     * removeCallbacks drops every queued copy of the runnable, while the counter is reduced once
     * per call.
     */
    public synchronized void cannel(Runnable runnable) {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        mCounter.sub();
    }

    public synchronized void release() {
        YCLog.info(TAG, "ReportWorker.release.");
        mCounter.reset();
        if (mLooper != null && mThread != null && mHandler != null) {
            mLooper.quit();
            // wait up to about 2s for the worker thread to exit
            int i = 0;
            // Stops checking as soon as the thread has exited; after 100 checks of 20 ms it goes
            // on clearing the fields even if the thread is still alive.
            for (i = 0; i < 100; i++) {
                if (!mThread.isAlive()) {
                    YCLog.info(TAG, "ReportWorker.release, stopped at i=" + i);
                    break;
                }
                sleep(20);
            }
            // Clears the singleton only if it still points at this worker, so a newer instance
            // created meanwhile is kept.
            synchronized (ReportWorker.class) {
                if (sInstance == this) {
                    sInstance = null;
                }
            }
            mThread = null;
            mLooper = null;
            mHandler = null;
            YCLog.info(TAG, "ReportWorker.release, done.");
        }
    }

    public Looper getLooper() {
        return mHandler != null ? mHandler.getLooper() : null;
    }

    /**
     * Runs inline when already on the worker thread. After release() getLooper() returns null, so
     * a caller thread with no Looper of its own also matches and runs the task inline.
     */
    public void runOnWorkerThread(final Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    private void init() {
        mCounter.reset();
        mThread = new HandlerThread("ReportWorker");
        mThread.start();
        // HandlerThread.getLooper() blocks until the started thread has prepared its looper, which
        // is why start() must come first.
        mLooper = mThread.getLooper();
        mHandler = new BaseHandler(mCounter, mLooper);
    }

    private void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            // Restores the interrupt flag so callers can still see that the thread was
            // interrupted.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
