/*
 * Main-thread step after a worker adds an animated sticker: it passes the sticker, the task's
 * paths and its time to the view, then pauses the playback that was started for the add.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.dallevex.svkit.edit.SvTimelineSticker;

class AnimateStickerAddCallback implements Runnable {
    final AnimateStickerAddTask task;
    final SvTimelineSticker sticker;

    AnimateStickerAddCallback(AnimateStickerAddTask task, SvTimelineSticker sticker) {
        this.task = task;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        task.stickerView.afterAddAnimateSticker(sticker, task.imagePath, task.time, task.packagePath);
        task.stickerView.pausePlayback();
    }
}
