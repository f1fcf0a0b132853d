/*
 * Animator listener base that adds one callback, which subclasses must implement, taking the view
 * whose parabola animation has finished.
 */
package com.dallevex.nimo.giftsend.listener;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

public abstract class IGiftAnimationListener extends AnimatorListenerAdapter {
    /**
     * 抛物线动画结束
     *
     * @param view 动画view
     */
    public abstract void onParabolaAnimationEnd(View view);
}
