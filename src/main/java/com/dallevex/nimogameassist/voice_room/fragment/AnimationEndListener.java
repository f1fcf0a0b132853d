/*
 * Carries a target keyboard height from KeyboardHeightListener to the end of the shift animation.
 * When the animation ends, it posts a MarginAdjustRunnable on the main thread to make that height
 * the view's margins.
 */
package com.dallevex.nimogameassist.voice_room.fragment;

import android.view.animation.Animation;

import app.rx.RxUtils;

class AnimationEndListener implements Animation.AnimationListener {

    final KeyboardHeightListener keyboardListener;
    final int height;

    AnimationEndListener(KeyboardHeightListener listener, int height) {
        this.keyboardListener = listener;
        this.height = height;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RxUtils.runOnMainThread(new MarginAdjustRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
