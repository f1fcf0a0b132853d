/*
 * Holds a failure code, message and cause. When run, it reports them to the save owner's callback
 * and then marks the owner finished under the owner's lock.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.SaveProgressAve;

/**
 * 在 SaveProgressAve 的子线程回调合成失败，然后释放
 */
public class CompileFailedRunnable implements Runnable {
    public final SaveProgressAve saveProgress;
    public final int errorCode;
    public final String errorMessage;
    public final Throwable exception;

    public CompileFailedRunnable(SaveProgressAve saveProgress, int errorCode, String errorMessage, Throwable exception) {
        this.saveProgress = saveProgress;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (saveProgress.mCallback != null) {
            saveProgress.mCallback.onCompileFailed(errorCode, errorMessage, exception);
            // release comes after the callback, so the callback runs before the owner is torn
            // down. With no callback set, neither the report nor the release happens.
            saveProgress.release();
        }
        // isFinished is set whether or not a callback exists.
        synchronized (saveProgress.mSync) {
            saveProgress.isFinished = true;
        }
    }
}
