/*
 * On each animation frame, copies the animator's current value into the focus view, pins its
 * centre to a fixed target point and redraws the view.
 */
package com.dallevex.svkit.callbacks2;

import android.animation.ValueAnimator;

import com.dallevex.svkit.basic.widgets.FocusView;

public class FocusAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FocusView focusView;
    public final float targetX;
    public final float targetY;

    public FocusAnimatorUpdateListener(FocusView view, float targetX, float targetY) {
        this.focusView = view;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator's values must be FocusView.AnimEntity objects, or this cast throws
        // ClassCastException.
        focusView.animEntity = (FocusView.AnimEntity) animation.getAnimatedValue();
        new StringBuilder().append("onAnimationUpdate:").append(focusView.animEntity.toString());
        // Whatever centre the animated value carries is overwritten on every frame, so only its
        // other properties change while the focus ring stays on the target point.
        focusView.animEntity.centerX = targetX;
        focusView.animEntity.centerY = targetY;
        focusView.invalidate();
    }
}
