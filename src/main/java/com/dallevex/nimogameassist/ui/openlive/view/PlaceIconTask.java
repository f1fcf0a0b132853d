/*
 * Second step of placing an image sticker, posted by ScaleAndPlaceTask once the scale is applied:
 * sets the start margin from the saved rawX using the scaled width, corrects rawX in memory after
 * a layout direction change, and sends the first watermark, which creates the FrameData that
 * saveIconState needs.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import android.widget.FrameLayout;

class PlaceIconTask implements Runnable {
    final ScaleAndPlaceTask scaleTask;

    PlaceIconTask(ScaleAndPlaceTask scaleTask) {
        this.scaleTask = scaleTask;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scaleTask.view.getLayoutParams();
        int x = scaleTask.outer.isRtl ? (scaleTask.outer.screenWidth - scaleTask.view.getMeasuredWidth() - scaleTask.model.getRawX())
                : scaleTask.model.getRawX();
        // After a direction change, the width difference between sticker and back image is added
        // to the start margin and applied to rawX with the sign of the current direction.
        if (scaleTask.outer.rtlEnabled) {
            // 布局方向变化后修正偏差
            x += scaleTask.outer.getIconWidthDelta(scaleTask.view);
        }
        if (layoutParams != null) {
            layoutParams.setMarginStart(x);
            int marginX = scaleTask.model.getRawX();
            if (scaleTask.outer.rtlEnabled) {
                marginX = scaleTask.outer.isRtl ? (scaleTask.model.getRawX() - scaleTask.outer.getIconWidthDelta(scaleTask.view))
                        : (scaleTask.model.getRawX() + scaleTask.outer.getIconWidthDelta(scaleTask.view));
            }
            scaleTask.model.setRawX(marginX);
            scaleTask.view.setLayoutParams(layoutParams);

            new StringBuilder().append("huehn addIconView getRawX : ").append(scaleTask.model.getRawX())
                    .append("      x : ")
                    .append(scaleTask.outer.screenWidth - scaleTask.view.getMeasuredWidth() - scaleTask.model.getRawX())
                    .append("      moveScaleView.getMeasuredWidth() : ").append(scaleTask.view.getMeasuredWidth());

        }

        new StringBuilder().append("huehn initView textStreamModel 1 : id : ").append(scaleTask.model.getId());
        scaleTask.outer.updateWatermark(scaleTask.view, scaleTask.model, true, MicState.STATE_ON);
    }
}
