/*
 * Worker-thread step of adding an animated sticker. It inserts the package into the view's
 * timeline at the captured time and, on success, posts AnimateStickerAddCallback to the main
 * handler so the view can register the sticker there.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.edit.SvTimelineSticker;

/**
 * 动效贴纸添加线程
 */
class AnimateStickerAddTask implements Runnable {
    final VideoStickerView stickerView;
    final long time;
    final String packagePath;
    final String imagePath;

    AnimateStickerAddTask(VideoStickerView stickerView, long time, String packagePath, String imagePath) {
        this.stickerView = stickerView;
        this.time = time;
        this.packagePath = packagePath;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        final SvTimelineSticker sticker = StickerTimelines.addStickerAtTime(time, stickerView.timeline, packagePath);
        // A null result or a zero duration counts as failure: a toast is shown and playback is
        // paused here, because no callback will be posted to pause it.
        if (sticker == null || sticker.getDurationTimeMs() == 0) {
            ArkToast.show(R.string.ve_add_sticker_error);
            L.info("VideoStickerView", "addAnimateSticker:  添加贴纸失败！");
            stickerView.pausePlayback();
            return;
        }
        ArkValue.gMainHandler.post(new AnimateStickerAddCallback(this, sticker));
    }
}
