/*
 * Shared loopers created when the enum loads: WORKER starts its own handler thread named
 * "ThreadWorker", MAIN wraps the main looper, and CURRENT holds a WorkerLooper without any looper.
 */
package com.duowan.ark.util;

import android.os.Looper;

public enum WakeHandlerPool {
    WORKER("ThreadWorker"),
    MAIN(Looper.getMainLooper()),
    CURRENT();

    private WorkerLooper mHandler;

    WakeHandlerPool() {
        mHandler = new WorkerLooper();
    }

    WakeHandlerPool(String name) {
        mHandler = new WorkerLooper(name);
    }

    WakeHandlerPool(String name, boolean deamon) {
        mHandler = new WorkerLooper(name, deamon);
    }

    WakeHandlerPool(Looper looper) {
        mHandler = new WorkerLooper(looper);
    }

    public WorkerLooper getHandler() {
        return mHandler;
    }

}
