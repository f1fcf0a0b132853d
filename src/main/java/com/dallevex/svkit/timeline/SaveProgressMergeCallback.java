/*
 * Handles save-pipeline messages on a handler. Message 1 updates the video and audio percentages,
 * which are static fields shared through SaveProgressAve, and reports them. Message 2 marks tracks
 * as done; once every required track reaches 100 it flags the owner finished, notifies the
 * callback and releases the owner. Audio-only saves track only the audio figure, while other saves
 * need both tracks.
 */
package com.dallevex.svkit.timeline;

import android.os.Message;

import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.edit.SaveProgressAve;

public class SaveProgressMergeCallback extends HandlerCallback {

    public final SaveProgressAve owner;

    public SaveProgressMergeCallback(SaveProgressAve owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 合成结束: arg1/arg2 > 0 表示视频/音频已完成
            case 2: {
                int uVideoProgress = msg.arg1;
                int uAudioProgress = msg.arg2;
                // A positive arg forces that track to 100, while zero leaves the last value, so a
                // track that finished earlier stays at 100.
                SaveProgressAve.videoProgress = (uVideoProgress > 0 ? 100 : SaveProgressAve.videoProgress);
                SaveProgressAve.audioProgress = (uAudioProgress > 0 ? 100 : SaveProgressAve.audioProgress);
                // An audio-only save finishes as soon as audio is at 100, whatever the video
                // figure is.
                if (owner.isJustAudio) {
                    if (SaveProgressAve.audioProgress >= 100) {
                        synchronized (owner.mSync) {
                            owner.isFinished = true;
                        }
                        if (owner.mCallback != null) {
                            owner.mCallback.onCompileFinish();
                        }
                        owner.release();
                    }
                } else {
                    // Both tracks can complete in separate messages: arg1=1 and arg2=0 set video
                    // to 100, and a later message with arg2=1 finishes the save.
                    if (SaveProgressAve.videoProgress >= 100 && SaveProgressAve.audioProgress >= 100) {
                        // The finished flag is set under mSync before the callback and release, so
                        // waiters see it even if the callback throws.
                        synchronized (owner.mSync) {
                            owner.isFinished = true;
                        }
                        if (owner.mCallback != null) {
                            owner.mCallback.onCompileFinish();
                        }
                        owner.release();
                    }
                }
            }
            break;
            // 合成进度: arg1 为视频进度, arg2 为音频进度
            case 1: {
                int uVideoProgress = msg.arg1;
                int uAudioProgress = msg.arg2;
                // A non-positive value is ignored, so an update for one track does not reset the
                // other track's figure.
                SaveProgressAve.videoProgress = (uVideoProgress > 0 ? uVideoProgress : SaveProgressAve.videoProgress);
                SaveProgressAve.audioProgress = (uAudioProgress > 0 ? uAudioProgress : SaveProgressAve.audioProgress);
                if (owner.mCallback != null) {
                    if (owner.isJustAudio) {
                        owner.mCallback.onCompileProgress(SaveProgressAve.audioProgress);
                    } else {
                        // The average is rounded down: video 75 and audio 40 give floor(57.5) =
                        // 57.
                        int progress = (int) Math.floor((SaveProgressAve.audioProgress + SaveProgressAve.videoProgress) / 2f);
                        owner.mCallback.onCompileProgress(progress);
                    }
                }
            }
            break;
        }
    }
}
