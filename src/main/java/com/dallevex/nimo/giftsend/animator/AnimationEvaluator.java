/*
 * Moves a point along a quadratic Bézier curve for a PointF animator, using the constructor's
 * point as the one control point between start and end.
 */
package com.dallevex.nimo.giftsend.animator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 动画估值器
 *
 **/
public class AnimationEvaluator implements TypeEvaluator<PointF> {
    private final PointF mPointF;

    public AnimationEvaluator(PointF pointF) {
        mPointF = pointF;
    }

    @Override
    public PointF evaluate(float t, PointF startValue,
                           PointF endValue) {
        PointF point = new PointF();

        // At t=0.5 the weights are 0.25, 0.5 and 0.25, giving 0.25·start + 0.5·control + 0.25·end.
        point.x = startValue.x * (1 - t) * (1 - t) + (2 * t * (1 - t) * mPointF.x)
                + endValue.x * t * t;

        point.y = startValue.y * (1 - t) * (1 - t) + (2 * t * (1 - t) * mPointF.y)
                + endValue.y * t * t;

        return point;
    }
}
