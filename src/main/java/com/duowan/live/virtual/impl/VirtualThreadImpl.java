package com.duowan.live.virtual.impl;

import com.dallevex.live.virtualbase.delegate.IVirtualThreadDelegate;

import scheduler.IoScheduler;

public class VirtualThreadImpl implements IVirtualThreadDelegate {

    private static final String TAG = "VirtualThreadImpl";

    @Override
    public void executeIoRunnable(Runnable runnable) {
        IoScheduler.getInstance().execute(runnable);
    }

    @Override
    public void executeNetRunnable(Runnable runnable) {
        IoScheduler.getInstance().execute(runnable);
    }
}
