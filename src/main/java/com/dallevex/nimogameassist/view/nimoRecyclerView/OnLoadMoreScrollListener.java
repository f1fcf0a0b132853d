/*
 * Scroll listener that turns RecyclerView events into three abstract callbacks for subclasses.
 * onScrolled accumulates the vertical delta, measures the first visible item's height once, and
 * reports both along with the direction. onScrollStateChanged, on reaching idle, reports the first
 * visible item's top. It then requests more data when the last visible position is within the
 * header/footer count of the end. Position lookups handle staggered, grid and linear managers, and
 * spanCount is refreshed from the staggered manager on each lookup.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 加载更多list的滚动监听
 * */
public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    //表示整个容器滑动的长度
    private int totalDy;
    //item的高度
    private int itemHeight;
    //瀑布流每行多少个item
    private int spanCount;
    /**
     * Load-more needs at least one child and the idle state; if the idle branch finds no first
     * position it returns before onLoadMore is reached.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //是否滑动到底部
        boolean canScrollBottom = recyclerView.getLayoutManager().getChildCount() > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && canTriggerLoadMore(recyclerView);
        //判断触发onFirstItemTop的条件
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = findFirstItemPosition(recyclerView);
            // NO_POSITION (-1) means nothing visible is laid out; returning here also skips
            // load-more.
            if(firstVisibleItemPosition < 0){
                return;
            }
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);

            // A null holder makes the dereference throw; the exception is printed and load-more
            // below still runs.
            try {
                int height = holder.itemView.getHeight();
                int bottom = holder.itemView.getBottom();
                // Bottom minus height is the view's top in parent coordinates, going negative once
                // the item scrolls partly above the list; bottom 80 with height 200 gives -120.
                int distance = bottom - height;
                onFirstItemTop(recyclerView, distance);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        //触发加载更多
        if (canScrollBottom) {
            onLoadMore(recyclerView);
        }
    }

    /**
     * totalDy is a running sum of every dy since this listener was created and is never reset
     * within this class.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        //itemHeight如果为0，则开始赋值
        totalDy += dy;
        // Measured only while still 0, so the first nonzero height is kept even if later items
        // differ; an unmeasured view leaves 0 and is retried on the next scroll.
        if (itemHeight == 0) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(findFirstItemPosition(recyclerView));
            if (holder != null && holder.itemView != null) {
                itemHeight = holder.itemView.getHeight();
            }
        }
        // A negative dy is reported as isUpScroll; zero counts as not up.
        onScroll(recyclerView, totalDy, itemHeight, dy < 0);
    }

    /**
     * 查找第一个展示item的位置
     */
    private int findFirstItemPosition(RecyclerView recyclerView) {
        int firstVisiblePos = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Staggered managers are checked first; any manager that is neither staggered nor grid is
        // cast to LinearLayoutManager.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanCount = staggeredGridLayoutManager.getSpanCount();
            int[] arrayFirst = new int[spanCount];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(arrayFirst);
            // The smallest visible position across spans is used; missing spans are skipped.
            firstVisiblePos = RecyclerView.NO_POSITION;
            for (int value : arrayFirst) {
                if (value >= 0 && (firstVisiblePos < 0 || value < firstVisiblePos)) {
                    firstVisiblePos = value;
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstVisiblePos = gridLayoutManager.findFirstVisibleItemPosition();
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
        }
        return firstVisiblePos;
    }

    /**
     * Needs at least one element; lastPositions[0] seeds the maximum, so -1 entries lose to any
     * span that has a position.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 是否可以触发加载更多
     *
     * @param recyclerView
     * @return
     */
    public boolean canTriggerLoadMore(RecyclerView recyclerView) {
        // GridLayoutManager is tested before StaggeredGridLayoutManager; any other manager is cast
        // to LinearLayoutManager.
        int lastVisiblePosition;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanCount = staggeredGridLayoutManager.getSpanCount();
            int[] lastPositions = new int[spanCount];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastVisiblePosition = findMax(lastPositions);
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }

        // Defaults to one trailing item; a SnapPlayAdapter supplies its own header/footer count.
        int headFootViewCount = 1;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof SnapPlayAdapter) {
            headFootViewCount = ((SnapPlayAdapter) adapter).getHeadFootViewCount();
        }

        // With 50 items and a count of 1, this triggers once the last visible position reaches 49;
        // the final test holds whenever the item count is at least the child count.
        return recyclerView.getLayoutManager().getChildCount() > 0
                && lastVisiblePosition >= recyclerView.getLayoutManager().getItemCount() - headFootViewCount
                && recyclerView.getLayoutManager().getItemCount() > (recyclerView.getLayoutManager().getChildCount() - 1);
    }

    /***
     * 当页面处于静止状态且滑动到底部时触发
     * @param recyclerView 当前的recyclerView
     * */
    public abstract void onLoadMore(RecyclerView recyclerView);

    /***
     * 当页面处于静止状态时触发
     * @param recyclerView 当前的recyclerView
     * @param distance 第一个可见item的顶部位置
     * */
    public abstract void onFirstItemTop(RecyclerView recyclerView, int distance);

    /***
     * 当页面滚动时触发
     * @param recyclerView 当前的recyclerView
     * @param totalDy y轴方向的累计偏移量
     * @param itemHeight 第一个可见item的高度
     * @param isUpScroll 是否是下滑
     * */
    public abstract void onScroll(RecyclerView recyclerView, int totalDy, int itemHeight, boolean isUpScroll);

}
