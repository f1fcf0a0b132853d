package com.duowan.live.anchor.uploadvideo.sdk.view.video;

/**
 * Receives seek bar drag progress and whether playback should restart afterwards.
 */
public interface VideoProgressListener {
    void onSeekProgress(long progress);
    void onSeekEnd(boolean restart);
}
