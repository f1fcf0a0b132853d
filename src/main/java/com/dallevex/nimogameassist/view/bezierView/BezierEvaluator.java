/*
 * Computes points on a cubic Bezier curve for a PointF property animator: the two inner control
 * points are fixed at construction, and each evaluate call blends them with the animator's start
 * and end points at fraction t.
 */
package com.dallevex.nimogameassist.view.bezierView;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF controlBPoint;
    private PointF controlCPoint;

    public BezierEvaluator(PointF controlBPoint, PointF controlCPoint) {
        this.controlBPoint = controlBPoint;
        this.controlCPoint = controlCPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startAValue, PointF endDValue) {
        //计算坐标
        PointF pointF = new PointF();
        // Cubic Bernstein weights: at t=0.5 they are 0.125, 0.375, 0.375 and 0.125, so with A.x=0,
        // B.x=0, C.x=100 and D.x=100 the result x is 50.
        pointF.x = (float) (startAValue.x * (1 - t) * (1 - t) * (1 - t) + 3 * controlBPoint.x * Math.pow((1 - t), 2) * t + 3 * controlCPoint.x * (1 - t) * Math.pow(t, 2) + endDValue.x * Math.pow(t, 3));
        pointF.y = (float) (startAValue.y * (1 - t) * (1 - t) * (1 - t) + 3 * controlBPoint.y * Math.pow((1 - t), 2) * t + 3 * controlCPoint.y * (1 - t) * Math.pow(t, 2) + endDValue.y * Math.pow(t, 3));
        return pointF;
    }
}
