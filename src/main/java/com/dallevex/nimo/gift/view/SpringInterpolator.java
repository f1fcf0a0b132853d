package com.dallevex.nimo.gift.view;

import android.view.animation.Interpolator;

/**
 * Overshoots the end and settles on it like a spring: a decaying sine around 1.
 */
public class SpringInterpolator implements Interpolator {
    private final float factor;

    public SpringInterpolator() {
        this(0.4f);
    }

    /**
     * factor: the period of the swing as a share of the animation; smaller swings faster.
     */
    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
