/*
 * Runs the virtual module's background work on RxJava's shared io scheduler.
 */
package com.duowan.live.virtual.impl;

import com.dallevex.live.virtualbase.delegate.IVirtualThreadDelegate;

import io.reactivex.schedulers.Schedulers;

public class VirtualThreadImpl implements IVirtualThreadDelegate {

    private static final String TAG = "VirtualThreadImpl";

    @Override
    public void executeIoRunnable(Runnable runnable) {
        // Scheduled once with no delay; the returned Disposable is not kept, so the task cannot be
        // cancelled from here.
        Schedulers.io().scheduleDirect(runnable);
    }

    @Override
    public void executeNetRunnable(Runnable runnable) {
        // Network work goes to the same io() scheduler as io work.
        Schedulers.io().scheduleDirect(runnable);
    }
}
