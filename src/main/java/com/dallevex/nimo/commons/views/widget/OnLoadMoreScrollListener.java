/*
 * Adapts RecyclerView scroll callbacks into three abstract hooks for subclasses. Each scroll step
 * adds to a running vertical distance and reports it, with the first item's height measured once,
 * to onScroll. When scrolling settles, the first visible item's top offset goes to onFirstItemTop.
 * onLoadMore then fires if canTriggerLoadMore finds the last visible position within the tail
 * threshold. Layout managers other than grid and staggered grid must be LinearLayoutManager for
 * the casts to succeed.
 */
package com.dallevex.nimo.commons.views.widget;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private int mSpanCount;
    private int mScrollDistance;
    private int mFirstItemHeight;

    /**
     * 判断剩余多少个item时触发
     */
    public boolean canTriggerLoadMore(RecyclerView recyclerView) {
        // The tail threshold is one item by default, or the adapter's header/footer count when the
        // adapter is a SnapPlayAdapter.
        int remainItem = 1;
        int lastVisibleItemIndex = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemIndex = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisiableItem = new int[manager.getSpanCount()];
            mSpanCount = manager.getSpanCount();
            manager.findLastVisibleItemPositions(lastVisiableItem);
            // Staggered managers report one last position per span, and the furthest one counts.
            lastVisibleItemIndex = findMax(lastVisiableItem);
        } else {
            // Requires a non-null layout manager that is a LinearLayoutManager at this point.
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastVisibleItemIndex = linearManager.findLastVisibleItemPosition();
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if(adapter instanceof SnapPlayAdapter) {
            remainItem = ((SnapPlayAdapter) adapter).getHeadFootViewCount();
        }

        // Example: with 20 items and threshold 1, loading triggers once position 19 is visible; a
        // threshold of 2 triggers at 18. The last clause requires the item count to be at least
        // the laid-out child count.
        return layoutManager.getChildCount() > 0
                && lastVisibleItemIndex >= layoutManager.getItemCount() - remainItem // 没滑动一当一页可见时(固定在中心位置)触发加载更多
                && layoutManager.getItemCount() > layoutManager.getChildCount() - 1;
    }

    /**
     * 找到第一条可见item的索引
     */
    private int findFirstItemPosition(RecyclerView recyclerView) {

        int firstItemIndex = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int[] firstVisiableItem = new int[manager.getSpanCount()];
            mSpanCount = manager.getSpanCount();
            manager.findFirstVisibleItemPositions(firstVisiableItem);
            // Uses the first span's entry, not the smallest position across spans.
            firstItemIndex = firstVisiableItem[0];
        } else if(layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            firstItemIndex = manager.findFirstVisibleItemPosition();
        } else {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            firstItemIndex = linearManager.findFirstVisibleItemPosition();
        }

        return firstItemIndex;
    }

    /**
     * 找到最后一个可见的item索引
     */
    private int findLastItemPosition(RecyclerView recyclerView) {

        int lastItemIndex = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            lastItemIndex = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisiableItem = new int[manager.getSpanCount()];
            mSpanCount = manager.getSpanCount();
            manager.findLastVisibleItemPositions(lastVisiableItem);
            lastItemIndex = findMax(lastVisiableItem);
        } else {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastItemIndex = linearManager.findLastVisibleItemPosition();
        }

        return lastItemIndex;
    }

    private int findMax(int[] lastVisiableItemPositions) {
        // Expects at least one element; e.g. {7, 9, 8} gives 9.
        int max = lastVisiableItemPositions[0];
        for (int index : lastVisiableItemPositions) {
            if (index > max) {
                max = index;
            }
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Evaluated before the idle handling, so onFirstItemTop runs before onLoadMore.
        boolean triggerLoadMore = recyclerView.getLayoutManager().getChildCount() > 0
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && canTriggerLoadMore(recyclerView);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstItemPosition = findFirstItemPosition(recyclerView);
            // Negative (NO_POSITION) when nothing is visible; returning here also skips
            // onLoadMore.
            if (firstItemPosition < 0) {
                return;
            }

            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(firstItemPosition);
            int offset = 0;
            // A missing view holder throws inside the try, which skips onFirstItemTop but still
            // lets onLoadMore run.
            try {
                int height = holder.itemView.getHeight();
                int bottom = holder.itemView.getBottom();
                // Bottom minus height is the item's top within the list, e.g. bottom 150 and
                // height 200 give -50.
                offset = bottom - height;
                onFirstItemTop(recyclerView,offset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (triggerLoadMore) {
            onLoadMore(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Running sum of dy since this listener began receiving calls; nothing in this class
        // resets it.
        mScrollDistance += dy;

        // Measured once, but retried on each scroll while the holder is missing or its height is
        // 0.
        if (mFirstItemHeight == 0) {
            View itemView = null;
            int firstItemPosition = findFirstItemPosition(recyclerView);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(firstItemPosition);
            if (holder != null && holder.itemView != null) {
                itemView = holder.itemView;
                mFirstItemHeight = itemView.getHeight();
            }
        }

        // dy > 0 means the content moved up, that is, the finger swiped up.
        onScroll(recyclerView, mScrollDistance, mFirstItemHeight, dy > 0);
    }

    public abstract void onLoadMore(RecyclerView recyclerView);

    public abstract void onFirstItemTop(RecyclerView recyclerView,int offset);

    public abstract void onScroll(RecyclerView recyclerView, int scrollDistance, int firstItemHeight, boolean isUp);//isUp==true 表示手指向上滑动
}
