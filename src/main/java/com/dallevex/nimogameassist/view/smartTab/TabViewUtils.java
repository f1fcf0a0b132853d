/*
 * Gives a tab view's start and end edges in its parent's coordinates, swapping left and right when
 * the view lays out right-to-left, so tabs are measured the same way in either direction.
 * getStart, getEnd, getEndBound and getMarginEnd give 0 for a null view.
 */
package com.dallevex.nimogameassist.view.smartTab;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

/**
 * Layout-direction aware edges of the tab views, as SmartTabStrip and SmartTabLayout measure them.
 */
final class TabViewUtils {

    private TabViewUtils() {
    }

    static boolean isLayoutRtl(View v) {
        return ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The tab's start edge; with withoutPadding the start padding is left out.
     */
    static int getStart(View v, boolean withoutPadding) {
        if (v == null) {
            return 0;
        }
        if (isLayoutRtl(v)) {
            // In right-to-left layout the start is the right edge and the content begins
            // paddingStart to its left: right 300 with paddingStart 16 gives 284.
            return withoutPadding ? v.getRight() - ViewCompat.getPaddingStart(v) : v.getRight();
        }
        return withoutPadding ? v.getLeft() + ViewCompat.getPaddingStart(v) : v.getLeft();
    }

    static int getEnd(View v, boolean withoutPadding) {
        if (v == null) {
            return 0;
        }
        if (isLayoutRtl(v)) {
            // In right-to-left layout the end is the left edge, moved right by the end padding.
            return withoutPadding ? v.getLeft() + ViewCompat.getPaddingEnd(v) : v.getLeft();
        }
        return withoutPadding ? v.getRight() - ViewCompat.getPaddingEnd(v) : v.getRight();
    }

    static int getEndBound(View v) {
        return getEnd(v, false);
    }

    static int getMarginEnd(View v) {
        // Without margin params, such as plain ViewGroup.LayoutParams, the end margin is taken as
        // 0.
        if (v == null || !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        return MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) v.getLayoutParams());
    }
}
