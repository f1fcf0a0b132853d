/*
 * Computes per-item spacing for a RecyclerView, choosing the rule from the attached layout
 * manager. Staggered grids and grids split the horizontal spacing between neighbouring columns so
 * that each gap totals mHorizontalSpacing. Any other manager pads both sides by the full
 * horizontal spacing. A bottom gap of mVerticalSpacing is set on every item except full-width grid
 * items. In right-to-left layouts, left and right are swapped after they are computed.
 */
package com.dallevex.nimo.commons.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimo.utils.CommonUtil;

/**
 * 图片采用均分版本
 */
public class ItemSpacingForFiveImageDecoration extends RecyclerView.ItemDecoration {
    private int mVerticalSpacing;
    private int mHorizontalSpacing;

    private boolean isRtl = false;

    /**
     * 初始化间隔
     *
     * @param verticalSpacing   垂直方向间隔
     * @param horizontalSpacing 水平方向间隔
     */
    public ItemSpacingForFiveImageDecoration(int verticalSpacing, int horizontalSpacing) {
        mVerticalSpacing = verticalSpacing;
        mHorizontalSpacing = horizontalSpacing;
        isRtl = CommonUtil.isLayoutRTL();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager != null) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                final StaggeredGridLayoutManager gridLayoutManager
                        = (StaggeredGridLayoutManager) layoutManager;
                final int spanCount = gridLayoutManager.getSpanCount();
                // The cast relies on the child's params coming from the staggered manager; its
                // full-span flag and span index select the offsets.
                final StaggeredGridLayoutManager.LayoutParams params
                        = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                setStaggeredGridItemOffsets(outRect, params.isFullSpan(),
                        params.getSpanIndex(), spanCount);
            } else if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                final int spanCount = gridLayoutManager.getSpanCount();
                final GridLayoutManager.LayoutParams params
                        = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                // Span size is passed so that items covering every span can be told apart from
                // single-column items.
                setGridItemOffsets(outRect, params.getSpanIndex(), params.getSpanSize(), spanCount);
            } else {
                setItemOffsets(outRect);
            }
        } else {
            // With no layout manager attached, the base decoration's offsets apply.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }


    /**
     * For columns c and c+1, right(c) = (c+1)*s/n and left(c+1) = s - (c+1)*s/n use the same
     * truncated term, so every inner gap sums to exactly s. The first and last columns get no
     * offset on their outer edge.
     */
    private void setGridItemOffsets(Rect outRect, int spanIndex, int spanSize, int spanCount) {
        // 占满整行的项没有左右间距

        if (spanSize == spanCount) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // Example with spacing 30 and 3 spans: column 0 gets left 0 and right 10, column 1
            // gets left 20 and right 20, and column 2 gets left 10 and right 0.
            int column = spanIndex % spanCount;
            if (column == 0) {
                outRect.left = 0;
                outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            } else if (column == spanCount - 1) {
                outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
                outRect.right = 0;
            } else {
                outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
                outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            }
            outRect.bottom = mVerticalSpacing;

            // In RTL, span 0 is drawn at the right edge, so swapping keeps the zero offset on the
            // screen-side edge of the first and last columns.
            if (CommonUtil.isLayoutRTL()) {
                int left = outRect.left;
                outRect.left = outRect.right;
                outRect.right = left;
            }
        }
    }

    /**
     * Neighbours in a plain list end up 2 × mHorizontalSpacing apart, because each item pads both
     * sides. The RTL swap changes nothing here, since both sides are equal.
     */
    private void setItemOffsets(Rect outRect) {
        outRect.right = outRect.left = mHorizontalSpacing;
        outRect.bottom = mVerticalSpacing;

        if (CommonUtil.isLayoutRTL()) {
            final int left = outRect.left;
            outRect.left = outRect.right;
            outRect.right = left;
        }
    }

    /**
     * Unlike the grid rule, outer columns keep their edge offset. With spacing 30 and 3 spans,
     * column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column 2 gets 10 and 30.
     * Every inner gap is still 30.
     */
    private void setStaggeredGridItemOffsets(Rect outRect, boolean isFullSpan, int spanIndex,
                                             int spanCount) {
        // Full-span items lose their side offsets but still get the bottom gap below.
        if (isFullSpan) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            int column = spanIndex % spanCount;
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            if (CommonUtil.isLayoutRTL()) {
                int left = outRect.left;
                outRect.left = outRect.right;
                outRect.right = left;
            }
        }
        outRect.bottom = mVerticalSpacing;
    }
}
