/*
 * Wraps another RecyclerView adapter and places extra rows around its items: an optional refresh
 * header and header before them, and an optional load-more footer and footer after them, each
 * shown only while its container view has children. getItemCount recomputes which of these rows
 * exist and stores the counts in shared fields that getItemViewType, onBindViewHolder and the data
 * observer then read, so their results follow the last count pass. The observer forwards the inner
 * adapter's change events shifted by the number of head rows. Full-width rows are set up for grid
 * layouts through a span lookup and for staggered grids through full-span layout params.
 */
package com.dallevex.nimo.commons.views.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.LogUtil;

public class SnapPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SnapPlayAdapter";

    /**
     * Container rows use view types at both ends of the int range; an inner adapter type equal to
     * one of these would be treated as that container row.
     */
    public static final int REFRESH_HEADER = Integer.MIN_VALUE;
    public static final int HEADER = Integer.MIN_VALUE + 1;
    public static final int LOAD_MORE_FOOTER = Integer.MAX_VALUE;
    public static final int FOOTER = Integer.MAX_VALUE - 1;

    /**
     * Returned by getItemViewType for a position that matches no row; such positions get an empty
     * placeholder View.
     */
    public static final int ITEM_VIEW_IGNORE = Integer.MIN_VALUE + 2;

    /**
     * Inner view types from ITEM_FULL_SPAN_ITEM1 through ITEM_FULL_SPAN_ITEM6, six consecutive
     * values, take the full row width in grid layouts, and in staggered grids for holders that are
     * not AbsViewHolder.
     */
    public static final int ITEM_FULL_SPAN_ITEM1 = 536870911;
    public static final int ITEM_FULL_SPAN_ITEM2 = ITEM_FULL_SPAN_ITEM1 + 1;
    public static final int ITEM_FULL_SPAN_ITEM3 = ITEM_FULL_SPAN_ITEM2 + 1;
    public static final int ITEM_FULL_SPAN_ITEM4 = ITEM_FULL_SPAN_ITEM3 + 1;
    public static final int ITEM_FULL_SPAN_ITEM5 = ITEM_FULL_SPAN_ITEM4 + 1;
    public static final int ITEM_FULL_SPAN_ITEM6 = ITEM_FULL_SPAN_ITEM5 + 1;

    /**
     * Total extra rows before and after the inner items, rebuilt on every getItemCount call.
     */
    private int mAddHeadOrFootNum = 0;
    private boolean mHasRefreshHead = false;
    private boolean mHasHead = false;
    private boolean mHasLoadMore = false;
    private boolean mHasFoot = false;

    private final RecyclerView.Adapter mAdapter;
    private final RefreshHeaderLayout mRefreshHeaderContainer;
    private final LinearLayout mHeaderContainer;
    private final LinearLayout mFooterContainer;
    private final FrameLayout mLoadMoreFooterContainer;
    /**
     * Number of head rows, which is the outer position of inner item 0; stays -1 until
     * getItemCount has run once.
     */
    private int mStartPosition = -1;

    /**
     * Number of tail rows (footer and load-more footer), so mAddHeadOrFootNum - mEndPosition gives
     * the head-row count used to shift positions.
     */
    private int mEndPosition = 0;

    /**
     * Supplies span counts, keyed by view type rather than position, for inner rows that are not
     * full-span in a GridLayoutManager.
     */
    public interface SpanSizeLookup {
        int getSpanSize(int viewType);
    }

    private SpanSizeLookup mSpanSizeLookup = null;

    /**
     * The four container views are kept and reused for the adapter's lifetime. The adapter
     * argument must not be null because the observer is registered on it here, so inner changes
     * are forwarded from construction on.
     */
    public SnapPlayAdapter(
            RecyclerView.Adapter adapter,
            RefreshHeaderLayout refreshHeader,
            LinearLayout header,
            LinearLayout footer,
            FrameLayout loadMoreFooter
    ) {
        this.mAdapter = adapter;
        this.mRefreshHeaderContainer = refreshHeader;
        this.mHeaderContainer = header;
        this.mFooterContainer = footer;
        this.mLoadMoreFooterContainer = loadMoreFooter;

        adapter.registerAdapterDataObserver(mObserver);
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.mSpanSizeLookup = spanSizeLookup;
    }

    /**
     * True for the four container rows and the six reserved full-span item types; used by both the
     * grid span lookup and the staggered-grid path.
     */
    private boolean isFullSpanType(int viewType) {
        return viewType == REFRESH_HEADER || viewType == HEADER
                || viewType == LOAD_MORE_FOOTER || viewType == FOOTER
                || (viewType >= ITEM_FULL_SPAN_ITEM1 && viewType <= ITEM_FULL_SPAN_ITEM6);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        // Only GridLayoutManager gets a span lookup here; staggered grids are handled per holder
        // in onViewAttachedToWindow.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter back from the RecyclerView and casts it, so this wrapper
                    // must be the adapter set on that RecyclerView. With 3 spans, a HEADER row
                    // returns 3, and an inner type with no custom lookup returns 1.
                    SnapPlayAdapter adapter = (SnapPlayAdapter) (recyclerView.getAdapter());

                    int viewType = adapter.getItemViewType(position);
                    if (isFullSpanType(viewType)) return gridLayoutManager.getSpanCount();
                    if (null != mSpanSizeLookup)
                        return mSpanSizeLookup.getSpanSize(viewType);
                    return 1;
                }
            });
        }

        // Gives the inner adapter the same attach callback it would get if it were set directly.
        if (null != mAdapter) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public int getItemCount() {
        // Counters are reset and rebuilt on every call, so adding children to an empty container,
        // or removing all of them, changes the row layout on the next count. Example: refresh
        // header and footer have children, header and load-more are empty: total 2, mEndPosition
        // 1, mStartPosition 1, and 10 inner items give 12.
        mAddHeadOrFootNum = 0;
        mEndPosition = 0;

        if (null != mHeaderContainer && mHeaderContainer.getChildCount() > 0) {
            mHasHead = true;
            mAddHeadOrFootNum += 1;
        } else {
            mHasHead = false;
        }

        if (null != mRefreshHeaderContainer && mRefreshHeaderContainer.getChildCount() > 0) {
            mHasRefreshHead = true;
            mAddHeadOrFootNum += 1;
        } else {
            mHasRefreshHead = false;
        }

        if (null != mFooterContainer && mFooterContainer.getChildCount() > 0) {
            mHasFoot = true;
            mAddHeadOrFootNum += 1;
            mEndPosition += 1;
        } else {
            mHasFoot = false;
        }

        if (null != mLoadMoreFooterContainer && mLoadMoreFooterContainer.getChildCount() > 0) {
            mHasLoadMore = true;
            mAddHeadOrFootNum += 1;
            mEndPosition += 1;
        } else {
            mHasLoadMore = false;
        }

        mStartPosition = mAddHeadOrFootNum - mEndPosition;

        int count = mAddHeadOrFootNum + mAdapter.getItemCount();

        return count;
    }

    /**
     * Forwards inner adapter events to this adapter, adding the head-row count to each position.
     * Example: with a refresh header and a header, an insert at inner position 3 is announced at
     * outer position 5. Moves fall back to a full refresh.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // diffNum is the head-row count from the last getItemCount.
            int diffNum = mAddHeadOrFootNum - mEndPosition;
            if (diffNum > -1) {
                SnapPlayAdapter.this.notifyItemRangeChanged(diffNum + positionStart, itemCount);
            } else {
                SnapPlayAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int diffNum = mAddHeadOrFootNum - mEndPosition;
            if (diffNum > -1) {
                SnapPlayAdapter.this.notifyItemRangeInserted(diffNum + positionStart, itemCount);
            } else {
                SnapPlayAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            SnapPlayAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // Removals of zero or fewer items are dropped without notifying.
            if (itemCount <= 0) {
                return;
            }
            int diffNum = mAddHeadOrFootNum - mEndPosition;
            if (diffNum > -1) {
                SnapPlayAdapter.this.notifyItemRangeRemoved(diffNum + positionStart, itemCount);
            } else {
                SnapPlayAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            int diffNum = mAddHeadOrFootNum - mEndPosition;
            if (diffNum > -1) {
                SnapPlayAdapter.this.notifyItemRangeChanged(diffNum + positionStart, itemCount, payload);
            } else {
                SnapPlayAdapter.this.notifyItemRangeChanged(positionStart, itemCount, payload);
            }
        }
    };

    /**
     * Each container view is one shared instance, so before it is wrapped in a fresh FrameLayout
     * it is detached from any earlier parent, because adding a View that already has a parent
     * throws IllegalStateException. Each wrapper is tagged with its view type under
     * R.id.tag_recycle_view.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == REFRESH_HEADER) {
            if (mRefreshHeaderContainer.getParent() instanceof ViewGroup) {
                LogUtil.i(TAG, " onCreateViewHolder error,  mRefreshHeaderContainer already have parent view");
                ((ViewGroup) (mRefreshHeaderContainer.getParent())).removeView(mRefreshHeaderContainer);
            }

            // The wrapper fills the width and wraps the container's height.
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            frameLayout.setTag(R.id.tag_recycle_view, REFRESH_HEADER);
            frameLayout.addView(mRefreshHeaderContainer);
            return new RefreshHeaderContainerViewHolder(frameLayout);
        } else if (viewType == HEADER) {
            if (mHeaderContainer.getParent() instanceof ViewGroup) {
                LogUtil.i(TAG, " onCreateViewHolder error,  mHeaderContainer already have parent view");
                ((ViewGroup) (mHeaderContainer.getParent())).removeView(mHeaderContainer);
            }

            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            frameLayout.setTag(R.id.tag_recycle_view, HEADER);
            frameLayout.addView(mHeaderContainer);
            return new HeaderContainerViewHolder(frameLayout);
        } else if (viewType == FOOTER) {
            if (mFooterContainer.getParent() instanceof ViewGroup) {
                LogUtil.i(TAG, " onCreateViewHolder error,  mFooterContainer already have parent view");
                ((ViewGroup) (mFooterContainer.getParent())).removeView(mFooterContainer);
            }

            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            frameLayout.setTag(R.id.tag_recycle_view, FOOTER);
            frameLayout.addView(mFooterContainer);
            return new FooterContainerViewHolder(frameLayout);
        } else if (viewType == LOAD_MORE_FOOTER) {
            if (mLoadMoreFooterContainer.getParent() instanceof ViewGroup) {
                LogUtil.i(TAG, " onCreateViewHolder error,  mLoadMoreFooterContainer already have parent view");
                ((ViewGroup) (mLoadMoreFooterContainer.getParent())).removeView(mLoadMoreFooterContainer);
            }

            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            frameLayout.setTag(R.id.tag_recycle_view, LOAD_MORE_FOOTER);
            frameLayout.addView(mLoadMoreFooterContainer);
            return new LoadMoreFooterContainerViewHolder(frameLayout);
        } else if (viewType == ITEM_VIEW_IGNORE) {
            // Positions that matched no row get an empty View so the RecyclerView still has a
            // holder for them.
            return new IgnoreViewHolder(new View(parent.getContext()));
        } else {
            // Every other type is created by the inner adapter, including the six full-span item
            // types.
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Only inner-range positions are bound, after the head-row count is subtracted; container rows
     * need no binding because their content is the live container view. Example: with 2 head rows
     * and 5 inner items, positions 2 to 6 bind inner positions 0 to 4.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int diffNum = mAddHeadOrFootNum - mEndPosition;
        if (position >= diffNum && position < diffNum + mAdapter.getItemCount()) {
            mAdapter.onBindViewHolder(holder, position - diffNum);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //做瀑布流布局处理，全屏显示
        int viewType = holder.getItemViewType();
        // AbsViewHolder instances decide full span through isSpanFull, whatever their view type;
        // other holders go by isFullSpanType.
        if (holder instanceof AbsViewHolder) {
            if (((AbsViewHolder) holder).isSpanFull()) {
                setItemFullSpan(holder);
            }
        } else {
            if (isFullSpanType(viewType)) {
                setItemFullSpan(holder);
            }
        }

        // The inner adapter is told about every attached holder except the four container rows, so
        // it also receives IgnoreViewHolder instances.
        if (viewType != REFRESH_HEADER && viewType != HEADER && viewType != LOAD_MORE_FOOTER && viewType != FOOTER) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    /**
     * Rows are checked in order: refresh header at 0, header right after it, load-more footer just
     * after the inner items, footer at the last position, then inner items shifted by
     * mStartPosition. Example with all four rows and 3 inner items (7 rows): 0 refresh header, 1
     * header, 2 to 4 inner 0 to 2, 5 load-more, 6 footer.
     */
    @Override
    public int getItemViewType(int position) {
        int refreshHeed = mHasRefreshHead ? 1 : 0;
        int adapterPosition = position;
        if (refreshHeed != 0 && adapterPosition == 0) {
            return REFRESH_HEADER;
        }
        if (mHasHead && adapterPosition == refreshHeed) {
            return HEADER;
        }
        if (mHasLoadMore && adapterPosition == mAdapter.getItemCount() + mAddHeadOrFootNum - mEndPosition) {
            return LOAD_MORE_FOOTER;
        }
        if (mHasFoot && adapterPosition == (mAdapter.getItemCount() + mAddHeadOrFootNum - 1)) {
            return FOOTER;
        }
        if (position >= mStartPosition && (position < mAdapter.getItemCount() + mStartPosition)) {
            // If getItemCount has not run yet, mStartPosition is -1 and positions are passed to
            // the inner adapter unshifted.
            if (mStartPosition != -1) {
                return mAdapter.getItemViewType(position - mStartPosition);
            } else if (position < mAdapter.getItemCount()) {
                return mAdapter.getItemViewType(position);
            }
        }

        // Any position left over is logged and given the placeholder type.
        LogUtil.e(TAG, "getItemViewType ignore position=%s mAddHeadOrFootNum=%s mEndPosition=%s mAdapter.getItemCount()=%s",
                position, mAddHeadOrFootNum, mEndPosition, mAdapter.getItemCount()
        );
        return ITEM_VIEW_IGNORE;
    }

    /**
     * Total of all head and tail rows from the last count.
     */
    public int getHeadFootViewCount() {
        return mAddHeadOrFootNum;
    }

    /**
     * Outer position of inner item 0, that is the head-row count; subtracting it converts an outer
     * position into an inner one.
     */
    public int getStartPosition() {
        int diffNum = mAddHeadOrFootNum - mEndPosition;
        return diffNum;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Only StaggeredGridLayoutManager params are changed; other layout params are left as they
     * are.
     */
    private void setItemFullSpan(RecyclerView.ViewHolder holder) {
        //覆盖布局占满全屏
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }

    }

    /**
     * Plain holders, one per container type, that hold only the FrameLayout wrapper built in
     * onCreateViewHolder.
     */
    static class RefreshHeaderContainerViewHolder extends RecyclerView.ViewHolder {

        public RefreshHeaderContainerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class HeaderContainerViewHolder extends RecyclerView.ViewHolder {

        public HeaderContainerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class FooterContainerViewHolder extends RecyclerView.ViewHolder {

        public FooterContainerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class LoadMoreFooterContainerViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreFooterContainerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the empty placeholder view for ITEM_VIEW_IGNORE positions.
     */
    static class IgnoreViewHolder extends RecyclerView.ViewHolder {
        public IgnoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Passes detach through to the inner adapter; the observer registered in the constructor stays
     * registered.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (null != mAdapter) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
