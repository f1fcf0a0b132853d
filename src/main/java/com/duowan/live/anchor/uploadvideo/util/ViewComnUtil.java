/*
 * Slides a view up from, or down to, the bottom edge of its parent by animating translationY over
 * 300 ms. Showing makes the view visible first and animates from an offset to 0. Hiding animates
 * from 0 to the same offset and sets the view GONE when the animation ends. The optional listener
 * receives only start and end callbacks.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewComnUtil {

    /**
     * 从底部到当前位置
     * @param target 目标view
     * @return 动画对象
     */
    public static ObjectAnimator translationShow(final View target) {
        return translationShow(target, null);
    }

    /**
     * 从底部到当前位置
     * @param target 目标view
     */
    public static ObjectAnimator translationShow(final View target, final Animator.AnimatorListener listener) {
        if (target == null) {
            return null;
        }
        // The view becomes visible before the animation starts, so the first frame is drawn at the
        // offset position.
        target.setVisibility(View.VISIBLE);
        // The offset equals the parent's height minus the view's top. With a parent 1000 px tall
        // and a top of 600, the view starts 400 px down, with its top at the parent's bottom edge.
        // The parent must be a ViewGroup that has been laid out.
        int height = ((ViewGroup) target.getParent()).getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", height - target.getTop(), 0).setDuration(300);
        // Only start and end are forwarded to the caller's listener; cancel and repeat are not.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        animator.start();
        return animator;
    }

    /**
     * 从当前底部
     * @param target 目标view
     * @return 动画对象
     */
    public static ObjectAnimator translationHide(final View target) {
        return translationHide(target, null);
    }

    /**
     * 从当前底部
     * @param target 目标view
     */
    public static ObjectAnimator translationHide(final View target, final Animator.AnimatorListener listener) {
        if (target == null) {
            return null;
        }
        int height = ((ViewGroup) target.getParent()).getHeight();
        // The hide animation runs the same offset in reverse, from 0 down to parent height minus
        // top.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", 0, height - target.getTop()).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
               // The view is set GONE only after the slide, so it stays in the layout until it is
               // out of sight.
               target.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        animator.start();
        return animator;
    }
}
