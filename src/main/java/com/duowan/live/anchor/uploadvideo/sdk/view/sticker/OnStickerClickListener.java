/*
 * Listener for a sticker click that extends BaseVideoListener with a single no-argument callback.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.duowan.live.anchor.uploadvideo.sdk.view.video.BaseVideoListener;

public interface OnStickerClickListener extends BaseVideoListener {
    void onStickerClick();
}
