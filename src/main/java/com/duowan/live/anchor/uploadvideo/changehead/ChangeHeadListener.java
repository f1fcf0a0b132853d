/*
 * Callbacks for seeking, showing a sticker list, refreshing time and reporting window height.
 */
package com.duowan.live.anchor.uploadvideo.changehead;

public interface ChangeHeadListener {
    void onSeekTime(long time);
    void onShowStickerList(boolean show, int tag);
    void onRefeshTime(boolean isCutMode);
    void onLiveWindowSize(int height);
}
