/*
 * An SvGLSurfaceView that runs its measure specs and padding totals through AspectMeasure before
 * its parent class measures; setting a different ratio posts a GLSurfaceViewRequestLayoutTask to
 * the view's queue.
 */
package com.dallevex.svkit.basic.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.dallevex.svkit.callbacks2.GLSurfaceViewRequestLayoutTask;

/**
 * 按给定宽高比测量自身（在父布局给的区域内居中放下）的 SvGLSurfaceView
 */
public class AspectGLSurfaceView extends SvGLSurfaceView {
    /**
     * -1 means no ratio, since AspectMeasure ignores values that are zero or below.
     */
    public double mTargetAspect = -1.0;

    public AspectGLSurfaceView(Context context) {
        super(context);
    }

    public AspectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param aspectRatio 宽/高，小于等于 0 时不限制
     */
    public void setAspectRatio(double aspectRatio) {
        // Only a changed value posts the task, so calling again with the same ratio does nothing.
        if (mTargetAspect != aspectRatio) {
            mTargetAspect = aspectRatio;
            post(new GLSurfaceViewRequestLayoutTask(this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] spec = AspectMeasure.measure(mTargetAspect, widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        super.onMeasure(spec[0], spec[1]);
    }
}
