/*
 * Second step of the delayed sticker placement: rebuilds the start margin from the stored rawX and
 * calls onIconReady to capture the bitmap with forced update.
 */
package com.dallevex.nimogameassist.view.gamelive;

import android.widget.FrameLayout;

import com.dallevex.nimogameassist.ui.openlive.view.MicState;

class IconLayoutRunnable implements Runnable {
    /*package*/ final ScaleThenLayoutRunnable scaleRunnable;

    IconLayoutRunnable(ScaleThenLayoutRunnable parent) {
        this.scaleRunnable = parent;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scaleRunnable.moveScaleView.getLayoutParams();
        int iconStart = scaleRunnable.textStreamView.isRtl
                ? scaleRunnable.textStreamView.screenWidth - scaleRunnable.moveScaleView.getMeasuredWidth() - scaleRunnable.textStreamModel.getRawX()
                : scaleRunnable.textStreamModel.getRawX();

        // When isRtlOverride is set, the view shifts by the controls width and rawX is rewritten
        // to match. Example, shift 40, rawX 100: LTR gives margin and rawX 140; RTL gives rawX 60.
        iconStart = scaleRunnable.textStreamView.isRtlOverride ? iconStart
                + scaleRunnable.textStreamView.getIconWidthOffset(scaleRunnable.moveScaleView) : iconStart;
        if (layoutParams != null) {
            layoutParams.setMarginStart(iconStart);
            int rawX = scaleRunnable.textStreamModel.getRawX();
            if (scaleRunnable.textStreamView.isRtlOverride) {
                if (scaleRunnable.textStreamView.isRtl) {
                    rawX = scaleRunnable.textStreamModel.getRawX() - scaleRunnable.textStreamView.getIconWidthOffset(scaleRunnable.moveScaleView);
                } else {
                    rawX = scaleRunnable.textStreamModel.getRawX() + scaleRunnable.textStreamView.getIconWidthOffset(scaleRunnable.moveScaleView);
                }
            }
            scaleRunnable.textStreamModel.setRawX(rawX);
            scaleRunnable.moveScaleView.setLayoutParams(layoutParams);
        }
        scaleRunnable.textStreamView.onIconReady(scaleRunnable.moveScaleView, scaleRunnable.textStreamModel, true, MicState.STATE_ON);
    }
}
