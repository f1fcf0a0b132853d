package com.dallevex.sdk.live.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine's task thread (part of the media engine stand-in). Tasks are native objects that
 * the engine runs itself; here a task is only kept until its time comes or it is cancelled.
 */
public class TaskQueue {

    private HandlerThread mThread;
    private Handler mHandler;
    private final Set<Long> mPending = ConcurrentHashMap.newKeySet();

    public synchronized void startQueue() {
        if (mThread == null) {
            mThread = new HandlerThread("YCMediaTaskQueue");
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }
    }

    public void putToExecutor(long objPtr, long taskPtr, long timeoutMSeconds, int notify) {
        putToQueue(objPtr, taskPtr, timeoutMSeconds, notify, 0);
    }

    public synchronized void putToQueue(long objPtr, final long taskPtr, long timeoutMSeconds, int notify, int priority) {
        if (mHandler == null) {
            return;
        }
        mPending.add(taskPtr);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPending.remove(taskPtr);
            }
        }, Math.max(0, timeoutMSeconds));
    }

    public void cancelTask(long taskPtr) {
        mPending.remove(taskPtr);
    }

    public synchronized void release() {
        if (mThread != null) {
            mThread.quitSafely();
            mThread = null;
            mHandler = null;
        }
        mPending.clear();
    }
}
