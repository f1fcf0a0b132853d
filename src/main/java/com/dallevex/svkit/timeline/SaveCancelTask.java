/*
 * Runnable that reports a cancelled save to its callback, releases the save, and marks it
 * finished.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.SaveProgressAve;

public class SaveCancelTask implements Runnable {
    public final SaveProgressAve saveProgress;

    public SaveCancelTask(SaveProgressAve ave) {
        saveProgress = ave;
    }

    @Override
    public void run() {
        // Both the cancel notice and the release happen only when a callback is set.
        if (saveProgress.mCallback != null){
            saveProgress.mCallback.onCompileCancel();
            saveProgress.release();
        }
        // The finished flag is set under mSync even without a callback, so code reading it under
        // that lock always sees the save as done.
        synchronized (saveProgress.mSync) {
            saveProgress.isFinished = true;
        }
    }
}
