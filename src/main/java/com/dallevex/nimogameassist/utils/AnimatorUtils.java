/*
 * Installs a LayoutTransition on a ViewGroup so that children being added or removed animate for
 * 200 ms. One variant slides children horizontally while fading them, and the other scales them
 * between a squashed size and full size while fading. Each public method builds a new transition
 * from two private animator factories, one for appearing and one for disappearing, and replaces
 * any transition already set on the parent. The animators are created with a null target, because
 * LayoutTransition supplies each changing child as the target when it runs them.
 */
package com.dallevex.nimogameassist.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;

public class AnimatorUtils {

    /**
     * 添加和删除的时候从右往左的动画效果
     */
    public static void viewAnimatorFromRightToLeft(final ViewGroup parentView, LayoutTransition.TransitionListener transitionListener) {
        // Only APPEARING and DISAPPEARING are customised here; siblings that shift to make room
        // keep the LayoutTransition default change animations.
        LayoutTransition lt = new LayoutTransition();
        lt.setAnimator(LayoutTransition.APPEARING, getStartAnimation());
        lt.setDuration(LayoutTransition.APPEARING, 200);
        // Clears the default wait for APPEARING, so a new child starts animating at once instead
        // of after its siblings have moved.
        lt.setStartDelay(LayoutTransition.APPEARING, 0);
        lt.setAnimator(LayoutTransition.DISAPPEARING, getEndAnimation());
        lt.setDuration(LayoutTransition.DISAPPEARING, 200);
        lt.addTransitionListener(transitionListener);
        parentView.setLayoutTransition(lt);
    }

    private static Animator getStartAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // The child starts 400 px to the right of its laid-out place, slides to translationX 0 and
        // fades in; the Y animator runs from 0 to 0, so it never moves the view.
        ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(null, "translationX", 400f, 0);
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(null, "translationY", 0, 0);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(null, "Alpha", 0, 1);
        animatorSet.playTogether(animatorTransX, animatorTransY, animatorAlpha);
        return animatorSet;
    }

    private static Animator getEndAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // translationX goes from -400 to 0 while alpha goes from 1 to 0, and Y again stays at 0.
        ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(null, "translationX", -400f, 0);
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(null, "translationY", 0, 0);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(null, "Alpha", 1, 0);
        animatorSet.playTogether(animatorTransX, animatorTransY, animatorAlpha);
        return animatorSet;
    }

    /**
     * 添加和删除的时候从中间往两边扩散的动画效果
     */
    public static void viewAnimatorScaleCenterToSides(final ViewGroup parentView, LayoutTransition.TransitionListener transitionListener) {
        // Same wiring as the sliding variant, with the two scale animators in place of the slide
        // animators.
        LayoutTransition lt = new LayoutTransition();
        lt.setAnimator(LayoutTransition.APPEARING, getScaleStartAnimation());
        lt.setDuration(LayoutTransition.APPEARING, 200);
        lt.setStartDelay(LayoutTransition.APPEARING, 0);
        lt.setAnimator(LayoutTransition.DISAPPEARING, getScaleEndAnimation());
        lt.setDuration(LayoutTransition.DISAPPEARING, 200);
        lt.addTransitionListener(transitionListener);
        parentView.setLayoutTransition(lt);
    }

    /**
     * Appearing children grow from 30% width and 10% height to full size about their pivot, which
     * defaults to the view centre, while fading in from 0 to 1.
     */
    private static Animator getScaleStartAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(null, "ScaleX", .3f, 1f);
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(null, "ScaleY", .1f, 1f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(null, "Alpha", 0f, 1f);
        animatorSet.playTogether(animatorTransX, animatorTransY, animatorAlpha);
        return animatorSet;
    }

    /**
     * Mirror of the appearing scale: the child shrinks to 30% width and 10% height and fades to 0.
     */
    private static Animator getScaleEndAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(null, "ScaleX", 1f, .3f);
        ObjectAnimator animatorTransY = ObjectAnimator.ofFloat(null, "ScaleY", 1f, .1f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(null, "Alpha", 1f, 0);
        animatorSet.playTogether(animatorTransX, animatorTransY, animatorAlpha);
        return animatorSet;
    }

}
