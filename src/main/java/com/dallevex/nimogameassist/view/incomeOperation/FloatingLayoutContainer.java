/*
 * Stacks its visible children vertically from the bottom up, each placed at the left padding plus
 * its left margin, with itemSpacing between neighbours. onMeasure sums heights, vertical margins
 * and gaps and takes the widest child. onLayout walks the children in the same order, so the first
 * child sits lowest. Gone children take no space in either pass.
 */
package com.dallevex.nimogameassist.view.incomeOperation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dallevex.nimo.base.R;

public class FloatingLayoutContainer extends ViewGroup {

    private int itemSpacing;

    public FloatingLayoutContainer(Context context) {
        this(context, null);
    }

    public FloatingLayoutContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gap between stacked children, read from the dp10 dimension.
        itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp10);
    }

    /**
     * These overrides give each inflated or default-added child MarginLayoutParams, which the
     * casts in onMeasure and onLayout depend on.
     */
    @Override
    protected MarginLayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        // y starts at the inner bottom edge and moves up. Example: height 80, no padding or
        // margins, spacing 10, children 40 and 30 high. Child 0 goes at 40..80, y drops to 30,
        // then child 1 goes at 0..30.
        int y = height - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = getPaddingLeft() + layoutParams.leftMargin;
            y -= (child.getMeasuredHeight() + layoutParams.bottomMargin);
            int childRight = childLeft + child.getMeasuredWidth();
            child.layout(childLeft, y, childRight, y + child.getMeasuredHeight());
            // Moves past the child's top margin and the gap before the next child above.
            y -= (layoutParams.topMargin + itemSpacing);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int childState = 0;
        int childMargin = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            childState = combineMeasuredStates(childState, child.getMeasuredState());
            width = Math.max(width, child.getMeasuredWidth() + getPaddingLeft() + getPaddingRight() + layoutParams.leftMargin + layoutParams.rightMargin);
            height += (child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
            // Counts one gap per visible child. One gap is removed below, since n children have
            // n-1 gaps, and max keeps the total at zero when no child is visible.
            childMargin += itemSpacing;
        }
        height += Math.max(0, childMargin - itemSpacing);
        // The children's measured states are merged into both dimensions, with the height state
        // shifted into its bit position.
        setMeasuredDimension(
                resolveSizeAndState(width, widthMeasureSpec, childState),
                resolveSizeAndState(height, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT)
        );
    }
}
