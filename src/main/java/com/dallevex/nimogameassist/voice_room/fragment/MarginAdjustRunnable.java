/*
 * Turns a finished keyboard shift into layout: the shifted view gets a bottom margin equal to the
 * height and a top margin equal to its negative.
 */
package com.dallevex.nimogameassist.voice_room.fragment;

import android.view.ViewGroup;

class MarginAdjustRunnable implements Runnable {

    final AnimationEndListener animationListener;

    MarginAdjustRunnable(AnimationEndListener listener) {
        this.animationListener = listener;
    }

    @Override
    public void run() {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) animationListener.keyboardListener.fragment.getShiftedView().getLayoutParams();
        // Skipped when the margin already matches, which avoids a needless layout request. For
        // example, height 600 gives a bottom margin of 600 and a top margin of -600.
        if (mlp.bottomMargin != animationListener.height) {
            mlp.bottomMargin = animationListener.height;
            mlp.topMargin = -animationListener.height;
            animationListener.keyboardListener.fragment.getShiftedView().setLayoutParams(mlp);
        }
    }
}
