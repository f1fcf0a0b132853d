/*
 * Posted 1 s after an image sticker is added: applies the model's saved scale, then posts
 * PlaceIconTask so placement reads the size measured after scaling.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.view.movescale.MoveScaleView;

/**
 * 恢复图片贴纸的缩放，之后再放置到保存的位置
 */
class ScaleAndPlaceTask implements Runnable {
    final OpenLiveTextStreamView outer;
    final MoveScaleView view;
    final TextStreamModel model;

    ScaleAndPlaceTask(OpenLiveTextStreamView outer, MoveScaleView view, TextStreamModel model) {
        this.outer = outer;
        this.view = view;
        this.model = model;
    }

    @Override
    public void run() {
        view.applyScale(model.getScaleSize());
        view.post(new PlaceIconTask(this));
    }
}
