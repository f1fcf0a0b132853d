/*
 * Fills each RecyclerView item's offsets rectangle with spacing chosen by the list's layout
 * manager. getItemOffsets picks one of four strategies. Staggered and regular grids split the left
 * and right spacing across columns. Linear lists use the fixed spacing, except that the last item
 * of a horizontal list gets no trailing gap. Any other manager gets the fixed spacing. Top and
 * bottom spacing pass through unchanged in every branch that sets offsets. The layout direction is
 * read once in the constructor, and the left and right values are swapped when it is
 * right-to-left.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

/**
 * 使用类似CSS盒模型中的margin描述item和所有邻居元素的间距
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Values in pixels as given to the constructor; the grid branches divide the left and right
     * values by the span count with integer division, so any remainder is dropped.
     */
    private int spacingLeft;
    private int spacingRight;
    private int spacingTop;
    private int spacingBottom;

    /**
     * Captured once from the application context at construction, so a decoration already created
     * keeps the direction it saw then.
     */
    private boolean isRtl = false;

    public CommonItemDecoration(int left, int right, int top, int bottom) {
        this.spacingLeft = left;
        this.spacingRight = right;
        this.spacingTop = top;
        this.spacingBottom = bottom;
        this.isRtl = CommonUtil2.isRtlLayout(App.get());
    }

    /**
     * Dispatches on the layout manager type; GridLayoutManager must be tested before
     * LinearLayoutManager because it is a subclass and would otherwise take the linear branch.
     * With no layout manager the base implementation leaves all four offsets at zero.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            // The cast relies on the child's layout params coming from the staggered manager,
            // which supplies the full-span flag and the span index.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            setStaggeredGridItemOffsets(outRect, layoutParams.isFullSpan(), layoutParams.getSpanIndex(), spanCount);
        } else if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            GridLayoutManager.LayoutParams gridParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            setGridItemOffsets(outRect, gridParams.getSpanIndex(), gridParams.getSpanSize(), spanCount);
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();

            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            // With no adapter lastIndex falls back to 0, so only adapter position 0 counts as
            // last; a holder at NO_POSITION (-1) never matches.
            int lastIndex = parent.getAdapter() != null ? parent.getAdapter().getItemCount() - 1 : 0;
            boolean isLastPos = viewHolder.getAdapterPosition() == lastIndex;

            setLastLinearItemOffsets(outRect, isLastPos, orientation);
        } else {
            setItemOffsets(outRect);
        }

    }

    /**
     * 计算瀑布流中的item偏移。处理3种值：
     * 需要独占一排的item，两个相邻item之间的距离，GridLayoutManager的spanCount
     *
     * @param outRect
     * @param isFullSpan 此item是否独占一排
     * @param spanIndex  此item处于spanCount里的哪一列
     * @param spanCount  GridLayoutManager的spanCount
     */
    private void setStaggeredGridItemOffsets(Rect outRect, boolean isFullSpan, int spanIndex, int spanCount) {
        // Full-span items get no side spacing, but they still receive top and bottom below.
        if (isFullSpan) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            //比如spanCount=3，
            //第0列占满左边距的 100% - 0/3，右间距为 1/3
            //第1列占满左边距的 100% - 1/3，右间距为 2/3
            //第2列占满左边距的 100% - 2/3，右间距为 3/3
            int column = spanIndex % spanCount;

            // Each column keeps spacingLeft minus column/spanCount of it and takes
            // (column+1)/spanCount of spacingRight; with both spacings at 30 and spanCount 3 the
            // left/right pairs are 30/10, 20/20 and 10/30, so each gap between neighbouring
            // columns adds up to 30.
            outRect.left = spacingLeft - (spacingLeft * (column) / spanCount);
            outRect.right = (spacingRight * (column + 1) / spanCount);

            // Swapping mirrors the pair, so the value computed for a column's start side ends up
            // on its right edge.
            if (isRtl) {
                //RTL布局下重新计算左右间距
                int tempLeft = outRect.left;
                outRect.left = outRect.right;
                outRect.right = tempLeft;
            }
        }

        outRect.bottom = spacingBottom;
        outRect.top = spacingTop;
    }

    /**
     * 计算普通列表的偏移，处理3个值：水平方向左和右间距，竖直方向top和bottom
     *
     * @param outRect
     */
    private void setItemOffsets(Rect outRect) {
        // Plain lists get the four spacings exactly as given, with left and right exchanged under
        // right-to-left.
        outRect.left = spacingLeft;
        outRect.right = spacingRight;
        outRect.bottom = spacingBottom;
        outRect.top = spacingTop;

        if (isRtl) {
            //RTL布局下重新计算左右间距
            int tempLeft = outRect.left;
            outRect.left = outRect.right;
            outRect.right = tempLeft;
        }
    }

    /**
     * 计算GridLayoutManager中的item偏移，处理3种值：
     * 两个item之间的间距，spanCount，和当前item占用的column数(下文简称spanSize)
     *
     * @param outRect
     * @param spanIndex 当前item处于spanCount里的哪一列
     * @param spanSize  当前item占用的列数
     * @param spanCount GridLayoutManager的spanCount
     */
    private void setGridItemOffsets(Rect outRect, int spanIndex, int spanSize, int spanCount) {
        // Full-row items get no side offsets but still get top and bottom.
        if (spanSize == spanCount) {
            //占满一排，则不需要设置左右间距
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = spacingBottom;
            outRect.top = spacingTop;
        } else {
            // spanSize only feeds the full-row test above, so an item covering 2 of 3 columns is
            // placed by its starting column alone; with both spacings at 30 and three columns the
            // left/right pairs are 0/10, 20/20 and 30/0.
            int column = spanIndex % spanCount;
            //比如spanCount=3，第0列的左边距是0，右间距是1/3
            if (column == 0) {
                outRect.left = 0;
                outRect.right = (spacingRight * (column + 1) / spanCount);
            }
            //比如spanCount=3，第2列的左边距是3/3，右间距是0
            else if (column == spanCount - 1) {
                outRect.left = (spacingLeft * (column + 1) / spanCount);
                outRect.right = 0;
            }
            //比如spanCount=3，第1列左边距是2/3，右间距是2/3
            else {
                // Middle columns use the same split as the staggered grid.
                outRect.left = spacingLeft - (spacingLeft * (column) / spanCount);
                outRect.right = (spacingRight * (column + 1) / spanCount);
            }

            outRect.bottom = spacingBottom;
            outRect.top = spacingTop;

            // Only partial-row items are swapped; full-row items already have zero on both sides.
            if (isRtl) {
                //RTL布局下重新计算左右间距
                int tempLeft = outRect.left;
                outRect.left = outRect.right;
                outRect.right = tempLeft;
            }
        }
    }

    /**
     * 水平列表的最后一项不设置右间距，其余item按普通列表计算。
     */
    private void setLastLinearItemOffsets(Rect outRect, boolean isLast, int orientation) {
        // Vertical lists, and every horizontal item except the last, fall through to the plain
        // offsets.
        if (orientation == LinearLayoutManager.HORIZONTAL && isLast) {
            outRect.left = spacingLeft;
            outRect.right = 0;
            outRect.bottom = spacingBottom;
            outRect.top = spacingTop;

            // The trailing side is on the left here, so the left offset is cleared and
            // spacingLeft, not spacingRight, moves to the right edge.
            if (isRtl) {
                outRect.left = 0;
                outRect.right = spacingLeft;
            }
        } else {
            setItemOffsets(outRect);
        }
    }

}
