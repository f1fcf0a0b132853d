/*
 * Gives every list item the same fixed pixel offsets on all four sides, set once at construction.
 */
package com.dallevex.nimo.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space around every item of a list: left, top, right and bottom, in pixels.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    public CommonItemDecoration(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Offsets add up between neighbours: with top and bottom of 8, two stacked items sit 16
        // pixels apart.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
