/*
 * First step of sticker placement, run one second after the add: applies the model's stored scale,
 * then posts IconLayoutRunnable so positioning and capture follow the size change; the fields are
 * package-visible for that runnable.
 */
package com.dallevex.nimogameassist.view.gamelive;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.view.movescale.MoveScaleView;

class ScaleThenLayoutRunnable implements Runnable {
    /*package*/ final GameLiveTextStreamView textStreamView;
    /*package*/ final MoveScaleView moveScaleView;
    /*package*/ final TextStreamModel textStreamModel;

    ScaleThenLayoutRunnable(GameLiveTextStreamView textStreamView, MoveScaleView moveScaleView, TextStreamModel textStreamModel) {
        this.textStreamView = textStreamView;
        this.moveScaleView = moveScaleView;
        this.textStreamModel = textStreamModel;
    }

    /**
     * 图标显示的更新
     */
    @Override
    public void run() {
        moveScaleView.applyScale(textStreamModel.getScaleSize());
        moveScaleView.post(new IconLayoutRunnable(this));
    }
}
