/*
 * Computes the spacing around each item of a RecyclerView from where the item sits in its span
 * grid. getItemOffsets chooses a strategy by layout manager type. Staggered grids and grids split
 * the horizontal spacing across columns using span index and span count. Other managers get the
 * same spacing on both sides, and a missing manager falls back to the default offsets. After
 * computing left and right, each strategy swaps them when the app context reports a right-to-left
 * layout.
 */
package com.dallevex.nimo.mine.personal.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.utils.CommonUtil;

/**
 * 根据spanIndex动态设置item之间的间距
 */

public class ItemSpacingForFiveImageDecoration extends RecyclerView.ItemDecoration {
    /**
     * Applied as the bottom offset of items.
     */
    private int mVerticalSpacing;
    /**
     * Total gap between two neighbouring columns, shared between their facing sides.
     */
    private int mHorizontalSpacing;
    private boolean isRtl = false;

    public ItemSpacingForFiveImageDecoration(int verticalSpacing, int horizontalSpacing) {
            mVerticalSpacing = verticalSpacing;
            mHorizontalSpacing = horizontalSpacing;
            isRtl = CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (null != layoutManager) {
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
                    // A full-span item occupies the whole row, so its span index plays no part in
                    // its offsets.
                    setStaggeredGridItemOffsets(outRect, lp.isFullSpan(), lp.getSpanIndex(), spanCount);
                } else if (layoutManager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams)view.getLayoutParams();
                    // The span size is passed along so that items covering every column can be
                    // detected.
                    setGridItemOffsets(outRect, lp.getSpanIndex(), lp.getSpanSize(), spanCount);
                } else {
                    setItemOffsets(outRect);
                }
            } else {
                // Without a layout manager there is no span information, so the base offsets
                // apply.
                super.getItemOffsets(outRect, view, parent, state);
            }
    }

    private void setItemOffsets(Rect outRect) {
        outRect.left = mHorizontalSpacing;
        outRect.right = mHorizontalSpacing;
        outRect.bottom = mVerticalSpacing;
        // Offsets are worked out for left-to-right layouts and mirrored here for right-to-left.
        if (CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            int temp = outRect.left;
            outRect.left = outRect.right;
            outRect.right = temp;
        }
    }

    private void setStaggeredGridItemOffsets(Rect outRect, boolean isFullSpan, int spanIndex, int spanCount) {
        if (isFullSpan) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // The modulo keeps the index within 0 to spanCount - 1.
            spanIndex = spanIndex % spanCount;
            // With spanCount 3 and spacing 30, the lefts are 30, 20, 10 and the rights are 10, 20,
            // 30, so the outer edges get the full spacing and each inner gap sums to 30.
            outRect.left = mHorizontalSpacing - spanIndex * mHorizontalSpacing / spanCount;
            outRect.right = (spanIndex + 1) * mHorizontalSpacing / spanCount;
            if (CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
                int temp = outRect.left;
                outRect.left = outRect.right;
                outRect.right = temp;
            }
        }
        outRect.bottom = mVerticalSpacing;
    }

    private void setGridItemOffsets(Rect outRect, int spanIndex, int spanSize, int spanCount) {
        // An item spanning every column gets no horizontal offset.
        if (spanSize == spanCount) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            spanIndex = spanIndex % spanCount;
            // With spanCount 3 and spacing 30, the (left, right) pairs are (0, 10), (20, 20) and
            // (10, 0). The outer edges stay flush and each inner gap sums to 30. Integer division
            // truncates, so uneven splits can lose a pixel.
            if (spanIndex == 0) {
                //最左边
                outRect.left = 0;
                outRect.right = (spanIndex + 1) * mHorizontalSpacing / spanCount;
            } else if (spanIndex == (spanCount - 1)) {
                //最右边
                outRect.left = mHorizontalSpacing - spanIndex * mHorizontalSpacing / spanCount;
                outRect.right = 0;
            } else {
                //中间
                outRect.left = mHorizontalSpacing - spanIndex * mHorizontalSpacing / spanCount;
                outRect.right = (spanIndex + 1) * mHorizontalSpacing / spanCount;
            }
            outRect.bottom = mVerticalSpacing;
            if (CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
                int temp = outRect.left;
                outRect.left = outRect.right;
                outRect.right = temp;
            }
        }
    }
}
