/*
 * Handles progress and finish messages for a save. Both share the static video and audio progress
 * on SaveProgressAve, which all instances see. Progress messages update whichever track reports
 * and pass the combined value to the callback. Finish messages mark tracks done. Once the required
 * tracks are done, it reports 100, reports the finish, releases the owner and then sets isFinished
 * under mSync.
 */
package com.dallevex.svkit.timeline;

import android.os.Message;

import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.edit.SaveProgressAve;

/**
 * 在 SaveProgressAve 的子线程合并视频（arg1）与音频（arg2）进度，两者都完成后回调结束
 */
public class SaveProgressHandler extends HandlerCallback {
    public final SaveProgressAve saveProgress;
    public boolean videoFinished;
    public boolean audioFinished;

    public SaveProgressHandler(SaveProgressAve saveProgress) {
        this.saveProgress = saveProgress;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == saveProgress.MSG_NOTIFY_PROGRESS) {
            // Zero or negative keeps the stored value, so a message carrying only one track does
            // not reset the other.
            if (msg.arg1 > 0) {
                SaveProgressAve.videoProgress = msg.arg1;
            }
            if (msg.arg2 > 0) {
                SaveProgressAve.audioProgress = msg.arg2;
            }
            if (saveProgress.mCallback != null) {
                saveProgress.mCallback.onCompileProgress(currentProgress());
            }
        } else if (msg.what == saveProgress.MES_NOTIFY_FINISH) {
            // Only exactly 100 marks a track done. Any other value just reports the current
            // progress.
            if (msg.arg1 == 100) {
                videoFinished = true;
                SaveProgressAve.videoProgress = 100;
            }
            if (msg.arg2 == 100) {
                audioFinished = true;
                SaveProgressAve.audioProgress = 100;
            }
            boolean done = saveProgress.isJustAudio ? audioFinished : (videoFinished && audioFinished);
            if (!done) {
                if (saveProgress.mCallback != null) {
                    saveProgress.mCallback.onCompileProgress(currentProgress());
                }
                return;
            }
            if (saveProgress.mCallback != null) {
                saveProgress.mCallback.onCompileProgress(100);
                saveProgress.mCallback.onCompileFinish();
            }
            // release runs before isFinished is set, so a reader that sees true under mSync knows
            // release has returned.
            saveProgress.release();
            synchronized (saveProgress.mSync) {
                saveProgress.isFinished = true;
            }
        }
    }

    /**
     * 只有音频时为音频进度，否则取两者的平均
     */
    public int currentProgress() {
        if (saveProgress.isJustAudio) {
            return SaveProgressAve.audioProgress;
        }
        // Integer division floors the mean: video 50 and audio 75 give 62.
        return (SaveProgressAve.videoProgress + SaveProgressAve.audioProgress) / 2;
    }
}
