/*
 * Hides the activity's loading state, then compresses the crop item's source video through the
 * activity's composer helper, with ComposeCallback taking the result.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import app.videoedit.model.VideoCropItem;

class ComposeTask implements Runnable {
    final VideoEditActivity activity;
    final VideoCropItem item;

    ComposeTask(VideoEditActivity vea, VideoCropItem item) {
        this.activity = vea;
        this.item = item;
    }

    @Override
    public void run() {
        activity.stopLoading();
        activity.composerHelper.compressVideo(activity.getContext(), item.sourcePath, new ComposeCallback(this));
    }
}
