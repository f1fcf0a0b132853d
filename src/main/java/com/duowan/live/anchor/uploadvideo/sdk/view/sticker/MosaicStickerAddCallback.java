/*
 * Main-thread step after a worker adds a mosaic sticker: it passes the blur sticker, the task's
 * paths and its time to the view, then pauses the playback started for the add.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.dallevex.svkit.edit.SvBlurFilterSticker;

class MosaicStickerAddCallback implements Runnable {
    final MosaicStickerAddTask task;
    final SvBlurFilterSticker sticker;

    MosaicStickerAddCallback(MosaicStickerAddTask task, SvBlurFilterSticker sticker) {
        this.task = task;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        task.stickerView.afterAddMosaicSticker(sticker, task.imagePath, task.time, task.mosaicPath);
        task.stickerView.pausePlayback();
    }
}
