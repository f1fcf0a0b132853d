/*
 * Null-tolerant helpers that turn a View's hardware layer on or off around animations and stop
 * animators.
 */
package com.dallevex.nimogameassist.core.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class AnimatorUtil {
    public static void enableHardware(View view) {
        if (isEnableHardware() && view != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public static void disableHardware(View view) {
        if (isEnableHardware() && view != null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * Which overload runs depends on the declared type. Listeners are removed first, so end()
     * jumps to the final value without notifying them.
     */
    public static void cancelAnimator(ObjectAnimator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
        }
    }

    /**
     * cancel() stops at the current value, and listeners are still notified.
     */
    public static void cancelAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Always true, so the layer switches above always take effect for any non-null view.
     */
    private static boolean isEnableHardware() {
        return true;
    }

}
