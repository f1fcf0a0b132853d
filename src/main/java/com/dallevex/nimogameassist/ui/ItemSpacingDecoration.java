/*
 * Gives each RecyclerView item its spacing by checking the parent's layout manager and applying
 * one of three rules: staggered grid, plain grid, or any other manager. Both grid rules split the
 * horizontal spacing across columns, so the outer edges keep the full spacing and each pair of
 * neighbours adds up to one spacing. Every rule swaps left and right in a right-to-left layout.
 */
package com.dallevex.nimogameassist.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

/**
 * 间距设置
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing;
    private int horizontalSpacing;

    public ItemSpacingDecoration(int vertical, int horizontal) {
        this.verticalSpacing = vertical;
        this.horizontalSpacing = horizontal;
    }

    /**
     * Here position is the item's span index within its row. Example with spacing 12 and 3
     * columns: column 0 gets left 12 and right 4, column 1 gets 8 and 8, and column 2 gets 4 and
     * 12, so each inner gap totals 12.
     */
    private void setGridItemOffsets(Rect outRect, int position, int spanSize, int spanCount) {
        // An item spanning the whole row gets no side offsets, and this branch leaves bottom
        // unchanged.
        if (spanSize == spanCount) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            int column = position % spanCount;

            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            outRect.bottom = verticalSpacing;

            // The swap keeps the full-spacing side of column 0 at the start edge when the layout
            // runs right to left.
            if (CommonUtil2.isRtlLayout(App.get())) {
                int temp = outRect.left;
                outRect.left = outRect.right;
                outRect.right = temp;
            }
        }
    }

    /**
     * Used for any layout manager that is not a grid: the full horizontal spacing goes on both
     * sides and the vertical spacing goes below.
     */
    private void setItemOffsets(Rect outRect) {
        outRect.left = outRect.right = horizontalSpacing;
        outRect.bottom = verticalSpacing;

        if (CommonUtil2.isRtlLayout(App.get())) {
            int temp = outRect.left;
            outRect.left = outRect.right;
            outRect.right = temp;
        }
    }

    /**
     * Uses the same column split as the grid rule, keyed on the staggered span index.
     */
    private void setStaggeredGridItemOffsets(Rect outRect, boolean isFullSpan, int spanIndex, int spanCount) {
        if (isFullSpan) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            int column = spanIndex % spanCount;

            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;

            if (CommonUtil2.isRtlLayout(App.get())) {
                int temp = outRect.left;
                outRect.left = outRect.right;
                outRect.right = temp;
            }
        }

        // Unlike the grid rule, bottom spacing applies to full-span items too.
        outRect.bottom = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager != null) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                setStaggeredGridItemOffsets(outRect, layoutParams.isFullSpan(), layoutParams.getSpanIndex(), spanCount);
            } else if (layoutManager instanceof GridLayoutManager) {
                int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

                setGridItemOffsets(outRect, layoutParams.getSpanIndex(), layoutParams.getSpanSize(), spanCount);
            } else {
                setItemOffsets(outRect);
            }
        } else {
            // Without a layout manager this falls back to the base class, which clears the
            // offsets.
            super.getItemOffsets(outRect, view, parent, state);
        }

    }
}
