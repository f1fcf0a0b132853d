/*
 * Worker-thread step of adding a mosaic sticker. It inserts a blur filter sticker at the captured
 * time, sets its strength from the chosen image, and posts MosaicStickerAddCallback to the main
 * handler so the view can register it.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.edit.SvBlurFilterSticker;

import com.duowan.live.anchor.uploadvideo.mosaic.MosaicUtil;

/**
 * 马赛克贴纸添加线程
 */
class MosaicStickerAddTask implements Runnable {

    final VideoStickerView stickerView;
    final long time;
    final String mosaicPath;
    final String imagePath;

    MosaicStickerAddTask(VideoStickerView stickerView, long time, String mosaicPath, String imagePath) {
        this.stickerView = stickerView;
        this.time = time;
        this.mosaicPath = mosaicPath;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        final SvBlurFilterSticker sticker = StickerTimelines.addBlurStickerAtTime(time, stickerView.timeline, mosaicPath);
        // On a null result or a zero duration no callback follows, so this branch pauses playback
        // itself.
        if (sticker == null || sticker.getDurationMs() == 0) {
            ArkToast.show(R.string.ve_add_sticker_error);
            L.info("VideoStickerView", "addAnimateSticker:  添加马赛克贴纸失败！");
            stickerView.pausePlayback();
            return;
        }
        // The strength level comes from the preview image path; a result of exactly 0 skips
        // setStrength and keeps the sticker's own default.
        float strength = MosaicUtil.Companion.getMosaicLeverByImagePath(imagePath);
        if (strength != 0) {
            sticker.setStrength(strength);
        }
        ArkValue.gMainHandler.post(new MosaicStickerAddCallback(this, sticker));
    }
}
