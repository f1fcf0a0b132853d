/*
 * Receives player events: start, stop, position, seek and play/pause state changes.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

public interface HyVideoPlayListener {
    void onPlayStart();
    void onPlayStop();
    void onPositionChanged(long postion);
    void onSeekTo(long postion);
    void onPlayStateChanged(boolean isPlaying);
}
