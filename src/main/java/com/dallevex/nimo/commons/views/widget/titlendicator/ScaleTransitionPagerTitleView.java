/*
 * Adds a size change to the color transition title. The size is driven by the same enter and leave
 * percentages that CommonNavigator passes during scrolling.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator;

import android.content.Context;

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A color-changing title that also grows to full size while it becomes selected and shrinks to
 * minScale while it leaves.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale grows linearly from minScale at 0 to 1 at full entry; with minScale 0.75 and
        // enterPercent 0.4, the scale is 0.75 + 0.25 * 0.4 = 0.85.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: a leavePercent of 0.4 gives 1 - 0.25 * 0.4 = 0.9, and the scale
        // reaches minScale at 1.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        // The new value does not change the current size; it applies from the next onEnter or
        // onLeave call.
        mMinScale = minScale;
    }
}
