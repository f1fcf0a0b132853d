/*
 * A FrameLayout that passes its measure specs and padding totals through AspectMeasure before the
 * normal FrameLayout measuring; a new ratio posts a FrameLayoutRequestLayoutTask to the view's
 * message queue.
 */
package com.dallevex.svkit.basic.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dallevex.svkit.callbacks2.FrameLayoutRequestLayoutTask;

/**
 * 按给定宽高比测量自身的 FrameLayout
 */
public class AspectFrameLayout extends FrameLayout {
    /**
     * The default of -1 leaves measuring unconstrained, because AspectMeasure only acts on
     * positive ratios.
     */
    public double mTargetAspect = -1.0;

    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param aspectRatio 宽/高，小于等于 0 时不限制
     */
    public void setAspectRatio(double aspectRatio) {
        // Equal values return early, so repeating a ratio posts nothing.
        if (mTargetAspect != aspectRatio) {
            mTargetAspect = aspectRatio;
            post(new FrameLayoutRequestLayoutTask(this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] spec = AspectMeasure.measure(mTargetAspect, widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        super.onMeasure(spec[0], spec[1]);
    }
}
