package com.dallevex.nimogameassist.view.smartTab;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * How the indicator's edges and thickness follow the pager's scroll offset between two tabs:
 * 0 (linear) moves both edges with the offset, 1 (smart) lets the leading edge run ahead and thins
 * the indicator while it is stretched.
 */
public abstract class TabIndicatorInterpolator {

    public static final int ID_SMART = 0;
    public static final int ID_LINEAR = 1;

    public static final TabIndicatorInterpolator SMART = new SmartIndicatorInterpolator();
    public static final TabIndicatorInterpolator LINEAR = new LinearIndicatorInterpolator();

    /**
     * An unknown id falls back to the smart interpolator.
     */
    public static TabIndicatorInterpolator of(int interpolatorId) {
        switch (interpolatorId) {
            case ID_LINEAR:
                return LINEAR;
            case ID_SMART:
            default:
                return SMART;
        }
    }

    public abstract float getLeftEdge(float offset);

    public abstract float getRightEdge(float offset);

    public float getThickness(float offset) {
        return 1f;
    }

    public static class SmartIndicatorInterpolator extends TabIndicatorInterpolator {

        private static final float DEFAULT_INDICATOR_INTERPOLATION_FACTOR = 3.0f;

        private final Interpolator leftEdgeInterpolator;
        private final Interpolator rightEdgeInterpolator;

        public SmartIndicatorInterpolator() {
            this(DEFAULT_INDICATOR_INTERPOLATION_FACTOR);
        }

        public SmartIndicatorInterpolator(float factor) {
            leftEdgeInterpolator = new AccelerateInterpolator(factor);
            rightEdgeInterpolator = new DecelerateInterpolator(factor);
        }

        @Override
        public float getLeftEdge(float offset) {
            return leftEdgeInterpolator.getInterpolation(offset);
        }

        @Override
        public float getRightEdge(float offset) {
            return rightEdgeInterpolator.getInterpolation(offset);
        }

        /**
         * The indicator is as thin as its stretch is long: 1 at rest, less while the right edge
         * runs ahead of the left.
         */
        @Override
        public float getThickness(float offset) {
            return 1f / (1.0f - getLeftEdge(offset) + getRightEdge(offset));
        }
    }

    public static class LinearIndicatorInterpolator extends TabIndicatorInterpolator {

        @Override
        public float getLeftEdge(float offset) {
            return offset;
        }

        @Override
        public float getRightEdge(float offset) {
            return offset;
        }
    }
}
