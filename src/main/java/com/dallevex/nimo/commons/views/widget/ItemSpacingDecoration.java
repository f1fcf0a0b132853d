/*
 * Supplies per-item spacing for a RecyclerView, picking the offset rule from the attached layout
 * manager: staggered grid, grid, or any other manager. The grid rules split the horizontal spacing
 * across columns so that every gap, both outer edges included, equals the horizontal spacing, and
 * they mirror that split under right-to-left layout. Every rule puts the vertical spacing below
 * the item and leaves the top offset untouched.
 */
package com.dallevex.nimo.commons.views.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimo.utils.CommonUtil;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Set only as the bottom offset, so the first row gets no gap above it.
     */
    private int mVerticalSpacing;
    private int mHorizontalSpacing;

    /**
     * @param verticalSpacing 竖直方向间隔
     * @param horizontalSpacing 水平方向间隔
     */
    public ItemSpacingDecoration(int verticalSpacing, int horizontalSpacing) {
        this.mVerticalSpacing = verticalSpacing;
        this.mHorizontalSpacing = horizontalSpacing;
    }

    private void setGridItemOffsets(Rect outRect, int spanIndex, int spanSize, int spanCount) {
        // A full-span grid item gets no side offsets but keeps the bottom offset.
        if (spanSize == spanCount) {//如果占满一行则水平方向不需要间隔
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = mVerticalSpacing;
        } else {
            final int column = spanIndex % spanCount;
            // Column c gets left = s - c*s/n and right = (c+1)*s/n, so the right and left offsets
            // that meet at a column boundary always sum to s. For example, with s=30 and n=3,
            // columns 0, 1, 2 get left 30, 20, 10 and right 10, 20, 30. The multiplication runs
            // before the integer division.
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            outRect.bottom = mVerticalSpacing;    //每个item下面的垂直间隔

            // Swapping mirrors the split, so the first column in reading order keeps the full
            // outer gap.
            if(CommonUtil.isLayoutRTL()){
                int  tempLeft = outRect.left;
                outRect.left = outRect.right;
                outRect.right = tempLeft;
            }
        }
    }

    /**
     * Fallback for other managers: equal spacing on both sides, so adjacent items in a horizontal
     * list end up twice the spacing apart.
     */
    private void setItemOffsets(Rect outRect) {
        outRect.left = outRect.right = mHorizontalSpacing;    //每个item左右的水平间隔
        outRect.bottom = mVerticalSpacing;    //每个item下面的垂直间隔
        if(CommonUtil.isLayoutRTL()){
            int  tempLeft = outRect.left;
            outRect.left = outRect.right;
            outRect.right = tempLeft;
        }
    }

    private void setStaggeredGridItemOffsets(Rect outRect, boolean isFullSpan, int spanIndex, int spanCount) {
        if (isFullSpan) {//如果占满一行则水平方向不需要间隔
            outRect.left = 0;
            outRect.right = 0;
        } else {
            final int column = spanIndex % spanCount;
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            if(CommonUtil.isLayoutRTL()){
                int  tempLeft = outRect.left;
                outRect.left = outRect.right;
                outRect.right = tempLeft;
            }
        }

        // Set outside the branch so that full-span items also keep the vertical gap.
        outRect.bottom = mVerticalSpacing;    //每个item下面的垂直间隔
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With no layout manager attached, the base class offsets are used.
        if (null != layoutManager) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                final int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                // The cast relies on the child having been laid out by this manager, whose params
                // carry the span index and the full-span flag.
                final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                setStaggeredGridItemOffsets(outRect, layoutParams.isFullSpan(), layoutParams.getSpanIndex(), spanCount);
            } else if (layoutManager instanceof GridLayoutManager) {
                final int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                setGridItemOffsets(outRect, layoutParams.getSpanIndex(), layoutParams.getSpanSize(), spanCount);
            } else {
                setItemOffsets(outRect);
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
