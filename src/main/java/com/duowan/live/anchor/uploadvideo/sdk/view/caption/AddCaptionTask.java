/*
 * Creates a default-styled caption at startTime on the view's timeline when run from
 * ThreadPoolUtil by addCaptionAsync. It then passes the caption to AddCaptionCallback through
 * ThreadUtils2.runOnMainThread.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import dimens.ThreadUtils2;

import com.duowan.auk.util.L;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

class AddCaptionTask implements Runnable {
    final VideoCaptionView captionView;
    final String text;
    final long startTime;
    final boolean finish;

    AddCaptionTask(VideoCaptionView captionView, String text, long startTime, boolean finish) {
        this.captionView = captionView;
        this.text = text;
        this.startTime = startTime;
        this.finish = finish;
    }

    @Override
    public void run() {
        SvTimelineEnhanceCaption caption = CaptionUtils.addDefaultCaption(text, startTime, captionView.timeline);
        // On failure no callback runs, so submitting has to be cleared here. Otherwise the text
        // watcher and send button, which check it, would never start another add.
        if (caption == null) {
            L.error("VideoCaptionView", "addCaption:  添加字幕失败！");
            captionView.pausePlayback();
            captionView.submitting = false;
            return;
        }
        // currentCaption is set before the callback, so keystrokes in between update this caption
        // instead of starting a second add.
        captionView.currentCaption = caption;
        ThreadUtils2.runOnMainThread(new AddCaptionCallback(this, caption));
    }
}
