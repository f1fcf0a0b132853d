/*
 * Single callback for triggering the upload action from a view.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

public interface OnUploadListener {
    void onUpload();
}
