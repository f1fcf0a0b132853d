/*
 * ViewGroup that places an optional centre child in the middle and spreads the other visible
 * children around a circle. It then animates each ring child bouncing out from the centre child's
 * position. Radius, start angle and step angle come from XML attributes and can be changed at run
 * time. Each layout pass recomputes every position and rebuilds the animations. Measuring sizes
 * the view to the largest child plus the radius on every side.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

import com.dallevex.component.base.ui.R;

public class CircleLayout extends ViewGroup {
    public final String tag = "CircleLayout";
    /**
     * Distance in pixels from the layout centre to each ring child's centre; 10 when the attribute
     * is absent.
     */
    private int radius;
    private float angleRange;
    /**
     * Degrees added per ring child, so the n-th ring child sits at startAngle + n * offsetAngle.
     */
    private float offsetAngle;
    private float startAngle;
    private float scale = 1.F;
    private boolean alignByCentre;
    private float initialOffsetAngle;
    private float initialStartAngle;
    private int initialRadius;

    /**
     * Top-left corner of the centre child from the last layout, used as the start point of the
     * entry animations; stays 0 until a centre child has been laid out.
     */
    private int centerX = 0;
    private int centerY = 0;
    private AnimationSet animationSet = new AnimationSet(false);
    private int animationDuration = 390;

    /**
     * Reads no attributes, so radius and the angles keep their zero field defaults.
     */
    public CircleLayout(Context context) {
        super(context);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs,
                        R.styleable.HyzsCircleLayout,
                        0, 0);

        try {
            // Initializing radius
            radius = a.getDimensionPixelSize(R.styleable.HyzsCircleLayout_radius, 10);
            // Initializing angleRange
            angleRange = a.getFloat(R.styleable.HyzsCircleLayout_angleRange, 360F);
            // Initializing offsetAngle
            offsetAngle = a.getFloat(R.styleable.HyzsCircleLayout_angleOffset, 45F);
            // Initializing startAngle
            startAngle = a.getFloat(R.styleable.HyzsCircleLayout_startAngle, 0);
            // Initializing alignByCentre
            alignByCentre = a.getBoolean(R.styleable.HyzsCircleLayout_layout_alignByCentre, false);
            initialStartAngle = startAngle;
            initialOffsetAngle = offsetAngle;
            initialRadius = radius;

        } finally {
            a.recycle();
        }

    }

    public CircleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private LayoutParams getChildParams(View view) {
        return (LayoutParams) view.getLayoutParams();
    }

    public float getOffsetAngle() {
        return offsetAngle;
    }

    public int getRadius() {
        return radius;
    }

    public float getStartAngle() {
        return startAngle;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        // Children are laid out in this view's own coordinates, so the origin is 0,0 whatever l
        // and t are.
        final int parentLeft = 0;
        final int parentTop = 0;
        final int parentRight = getWidth();
        final int parentBottom = getHeight();
        /*
         * Offset angle and radius can be changed dynamically, so the child
         * positions are recalculated on every layout pass.
         */

        int layoutIndex = 0;
        animationSet = new AnimationSet(false);
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            int childRight = 0;
            int childBottom = 0;
            if (child.getVisibility() != GONE) {
                int childLeft;
                int childTop;
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                LayoutParams childLayoutParams = getChildParams(child);
                // A centre child is centred in the view and does not advance layoutIndex, so it
                // takes no slot on the ring.
                if (childLayoutParams.isInCenter) {
                    childLeft = parentLeft + (parentRight - parentLeft) / 2 - childWidth / 2;
                    childTop = parentTop + (parentBottom - parentTop) / 2 - childHeight / 2;
                    centerX = childLeft;
                    centerY = childTop;
                } else {
                    // layoutIndex counts only visible ring children, so GONE children leave no gap
                    // in the angles.
                    double angleSxi = startAngle + layoutIndex * offsetAngle;
                    // offset of the child's top-left corner from the layout centre, y pointing up
                    int offsetX = (int) (Math.cos(Math.toRadians(angleSxi)) * radius) - childWidth / 2;
                    // Worked example: a 240x240 view, radius 100 and a 40x40 child at 45 degrees
                    // give cos and sin of about 0.707, so offsetX = 70 - 20 = 50 and offsetY = 70
                    // + 20 = 90. Then childLeft = 120 + 50 = 170 and childTop = 120 - 90 = 30,
                    // which puts the child's centre at 190,50, up and to the right. Angles
                    // therefore run counter-clockwise from the right.
                    int offsetY = (int) (Math.sin(Math.toRadians(angleSxi)) * radius) + childHeight / 2;
                    childLeft = parentLeft + (parentRight - parentLeft) / 2 + offsetX;
                    childTop = parentTop + (parentBottom - parentTop) / 2 - offsetY;
                    layoutIndex++;
                }
                childRight = childLeft + childWidth;
                childBottom = childTop + childHeight;
                child.layout(childLeft, childTop, childRight, childBottom);
            }
        }
        // Runs after every child is placed, so the centre point from the first loop is known; this
        // loop does not check visibility.
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            LayoutParams childLayoutParams = getChildParams(child);
            if (!childLayoutParams.isInCenter) {
                int dX = centerX - child.getLeft();
                int dY = centerY - child.getTop();

                // Each ring child starts shifted so its top-left corner sits on the centre child's
                // top-left corner, then slides back to its own place; setAnimation plays it on the
                // child's next draw.
                TranslateAnimation animation = new TranslateAnimation(dX, 0.f, dY, 0.f);
                animation.setDuration(animationDuration);
                animation.setInterpolator(new BounceInterpolator());
                child.setAnimation(animation);
                animationSet.addAnimation(animation);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int measureCount = getChildCount();

        int maxHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < measureCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }

        // Ignores the incoming measure specs. For example, radius 100 with a largest child of
        // 40x40 gives 240x240, which is just enough for a child at 0 degrees to end exactly at the
        // right edge.
        setMeasuredDimension(maxWidth + radius * 2, maxHeight + radius * 2);
    }

    public void setOffsetAngle(float offsetAngle) {
        this.offsetAngle = offsetAngle;
        // requestLayout reruns onLayout so the new angle takes effect; invalidate redraws.
        requestLayout();
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = (int) (radius * scale);
        requestLayout();
        invalidate();
    }

    /**
     * Scales only how the view is drawn, pivoting on its top-left corner; radius, measured size
     * and the scale field are left unchanged.
     */
    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
        setPivotX(0);
        setPivotY(0);
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        requestLayout();
        invalidate();
    }

    /**
     * Per-child params carrying the isInCenter flag read from layout_isInCenter; onLayout casts
     * every child's params to this type.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        private boolean isInCenter = false;

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.HyzsCircleLayout_LayoutParams, 0, 0);

            try {
                // Initializing isInCenter
                isInCenter = a.getBoolean(R.styleable.HyzsCircleLayout_LayoutParams_layout_isInCenter, false);
            } finally {
                a.recycle();
            }
        }
    }

}
