/*
 * Static helpers that put a view on a hardware layer or remove its layer, and stop animators.
 * Because isEnableHardware always returns true, the layer helpers act on every non-null view.
 */
package com.dallevex.nimo.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class AnimatorUtil {

    public static void disableHardware(View view) {
        if (isEnableHardware() && view != null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public static void enableHardware(View view) {
        if (isEnableHardware() && view != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public static void cancelAnimator(ObjectAnimator animator) {
        if (animator != null) {
            // Listeners are removed before end() so the jump to the final values fires no end
            // callback.
            animator.removeAllListeners();
            animator.end();
        }
    }

    public static void cancelAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    private static boolean isEnableHardware() {
        return true;
    }
}
