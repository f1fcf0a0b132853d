/*
 * Single callback invoked when the live preview window is clicked.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

public interface OnLiveWindowClickListener {
    void onWindowClick();
}
