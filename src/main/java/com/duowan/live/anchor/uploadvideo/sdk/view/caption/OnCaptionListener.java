/*
 * Extends the base video listener with one extra callback for a failed caption load.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import com.duowan.live.anchor.uploadvideo.sdk.view.video.BaseVideoListener;

public interface OnCaptionListener extends BaseVideoListener {

    void onLoadFailed();
}
