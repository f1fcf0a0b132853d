/*
 * Moves the fragment's shifted view with the soft keyboard: on each height change it animates a
 * vertical shift. Through AnimationEndListener and MarginAdjustRunnable, it then sets the view's
 * margins to match the new height.
 */
package com.dallevex.nimogameassist.voice_room.fragment;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.dallevex.nimogameassist.dialog.EditInputDialog;

class KeyboardHeightListener implements EditInputDialog.KeyboardChangeListener {

    final LantaRenInfoFragment fragment;

    KeyboardHeightListener(LantaRenInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeightChanged(int height) {
        if (fragment.getShiftedView() != null) {
            int oldHeight = 0;
            // The view's tag holds the last height applied and must be an Integer. An untagged
            // view counts as 0, and an unchanged height does nothing.
            if (fragment.getShiftedView().getTag() != null) {
                oldHeight = (int) fragment.getShiftedView().getTag();
            }
            if (oldHeight == height) {
                return;
            }
            // From rest the view slides up by the new height; for example, going from 0 to 600
            // ends 600 pixels up. When a previous height is stored, the view slides down by that
            // previous height instead.
            TranslateAnimation animation = new TranslateAnimation(0, 0,
                    0, oldHeight > 0 ? oldHeight : -height);
            animation.setDuration(100);
            animation.setRepeatCount(0);
            animation.setAnimationListener(new AnimationEndListener(this, height));
            // The tag is updated before the animation starts, so a change arriving mid-animation
            // compares against the new target, and any running shift is cancelled first.
            fragment.getShiftedView().setTag(height);
            Animation oldAnimation = fragment.getShiftedView().getAnimation();
            if (oldAnimation != null) {
                oldAnimation.cancel();
            }
            fragment.getShiftedView().startAnimation(animation);
        }

    }
}
