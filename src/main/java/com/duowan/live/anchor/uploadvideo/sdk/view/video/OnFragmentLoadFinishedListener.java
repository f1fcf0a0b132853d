/*
 * Single callback signalling that a fragment has finished loading.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

public interface OnFragmentLoadFinishedListener {
    void onLoadFinished();
}
