/*
 * Runnable that reports a save failure to the owner's callback if one is set, then releases the
 * owner and marks it finished while holding the owner's sync lock.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.SaveProgressAve;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;

public class SaveFailedTask implements Runnable {
    public final SaveProgressAve owner;
    public final int errorCode;
    public final String errorMessage;
    public final Throwable cause;

    public SaveFailedTask(SaveProgressAve owner, int errorCode, String errorMessage, Throwable cause) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    @Override
    public void run() {
        TimelineSaveCallBack callback = owner.mCallback;
        if (callback != null) {
            callback.onCompileFailed(errorCode, errorMessage, cause);
        }

        // release runs before the flag is set, so code that checks isFinished under mSync only
        // sees true after the teardown has completed.
        owner.release();
        synchronized (owner.mSync) {
            owner.isFinished = true;
        }
    }
}
