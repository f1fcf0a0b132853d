/*
 * Removes one caption from the engine timeline and then posts DeleteCaptionCallback through
 * ThreadUtils2.runOnMainThread. The caption and its id are fixed when deleteCurrentCaption builds
 * the task, so later selection changes do not affect what is removed.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import dimens.ThreadUtils2;

import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

class DeleteCaptionTask implements Runnable {
    final VideoCaptionView captionView;
    final SvTimelineEnhanceCaption caption;
    final int id;

    DeleteCaptionTask(VideoCaptionView captionView, SvTimelineEnhanceCaption caption, int id) {
        this.captionView = captionView;
        this.caption = caption;
        this.id = id;
    }

    @Override
    public void run() {
        captionView.timeline.removeEnhanceCaption(caption);
        ThreadUtils2.runOnMainThread(new DeleteCaptionCallback(this));
    }
}
