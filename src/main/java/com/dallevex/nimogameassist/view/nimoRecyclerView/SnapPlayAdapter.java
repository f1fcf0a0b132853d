/*
 * Wraps another RecyclerView adapter and adds up to four extra rows around its items: a refresh
 * header, a header, a load-more footer and a footer, in that order as
 * [refresh][header][items...][load-more][footer]. getItemCount must run before the other
 * position-based methods. On each call it recounts which containers have children and stores the
 * flags, the header offset and the footer count that getItemViewType, onBindViewHolder and the
 * data observer read. Each extra row gets a reserved view type near Integer.MIN_VALUE or
 * Integer.MAX_VALUE, and any other position is passed on, shifted by the header offset. The inner
 * adapter's change events are forwarded with the same shift.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.commons.views.widget.RefreshHeaderLayout;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.ui.R;

/**
 * 辅助RecyclerView使其支持添加多HeaderView或FooterView
 */
public class SnapPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional per-view-type span width, used by the grid span lookup for rows that are not
     * full-span.
     */
    public interface SpanSizeLookup {
        int getSpanSize(int viewType);
    }

    /**
     * When null, non-full-span rows in a GridLayoutManager take one span.
     */
    private SpanSizeLookup spanSizeLookup = null;

    /**
     * Number of extra rows (headers plus footers) found in the last getItemCount call, from 0 to
     * 4.
     */
    private int headFootViewCount = 0;   //整体headView或footView的数量

    private boolean hasRefreshHeader = false; //是否拥有refresh header
    private boolean hasHeader = false; //是否拥有header
    private boolean hasLoadMoreFooter = false; //是否拥有loadmore footer
    private boolean hasFooter = false; //是否拥有footer
    private final RecyclerView.Adapter adapter;
    private final RefreshHeaderLayout refreshHeaderContainer;
    private final LinearLayout headerContainer;
    private final LinearLayout footerContainer;
    private final FrameLayout loadMoreFooterContainer;
    /**
     * Position of the first inner item, which is the number of header rows. It stays -1 until
     * getItemCount has run once.
     */
    private int startPosition = -1;
    /**
     * How many of the two footer rows are present (0 to 2), so that total minus footerCount marks
     * where inner items end.
     */
    private int footerCount = 0;

    public SnapPlayAdapter(RecyclerView.Adapter adapter, RefreshHeaderLayout refreshHeaderContainer, LinearLayout headerContainer, LinearLayout footerContainer, FrameLayout loadMoreFooterContainer) {
        this.adapter = adapter;
        this.refreshHeaderContainer = refreshHeaderContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.loadMoreFooterContainer = loadMoreFooterContainer;
        // The observer field's initializer has already run before this line, so a non-null
        // observer is registered. From here on the inner adapter's updates reach the RecyclerView
        // with shifted positions.
        adapter.registerAdapterDataObserver(adapterDataObserver);
    }


    /**
     * Relies on the flags and counts from the latest getItemCount. Example with both headers, 5
     * inner items and both footers (headFootViewCount 4, footerCount 2, startPosition 2): 0
     * refresh, 1 header, 2 to 6 map to inner 0 to 4, 7 load-more, 8 footer.
     */
    @Override
    public int getItemViewType(int position) {
        //getItemViewType前置处理
        if (hasRefreshHeader && position == 0) {
            return Integer.MIN_VALUE;
        }
        //getItemViewType前置处理
        if (hasHeader && position == (hasRefreshHeader?1:0)) {
            return Integer.MIN_VALUE + 1;
        }

        // Load-more goes right after the last inner item (startPosition + inner count). With only
        // a load-more footer this is also the last row.
        if (hasLoadMoreFooter && position == (adapter.getItemCount() + headFootViewCount) - footerCount) {
            return Integer.MAX_VALUE;
        }

        //getItemViewType前置处理
        if (hasFooter && position == (adapter.getItemCount() + headFootViewCount - 1)) {
            return Integer.MAX_VALUE - 1;
        }

        if (position >= startPosition && position < adapter.getItemCount() + startPosition) {
            //在中间位置，调用adapter的方法得到position
            if (startPosition != -1) {
                return adapter.getItemViewType(position - startPosition);
            }
            // Only reached before getItemCount has set an offset, in which case positions are
            // passed to the inner adapter unshifted.
            if (position < adapter.getItemCount()) {
                return adapter.getItemViewType(position);
            }
        }
        NLog.error("SnapPlayAdapter", "getItemViewType ignore position=%s mAddHeadOrFootNum=%s mEndPosition=%s mAdapter.getItemCount()=%s",
                position, headFootViewCount, footerCount, adapter.getItemCount());
        // Positions matching no row get a placeholder type, which onCreateViewHolder turns into a
        // blank view.
        return Integer.MIN_VALUE + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            //初始化RefreshHeaderViewHolder
            if (refreshHeaderContainer.getParent() instanceof ViewGroup) {
                NLog.info("SnapPlayAdapter", " onCreateViewHolder error,  mRefreshHeaderContainer already have parent view");
                ((ViewGroup) refreshHeaderContainer.getParent()).removeView(refreshHeaderContainer);
            }
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The wrapper is tagged with its view type, so other code can recognise header and
            // footer rows by the view alone.
            frameLayout.setTag(R.id.tag_recycle_view, Integer.MIN_VALUE);
            frameLayout.addView(refreshHeaderContainer);
            return new RefreshHeaderViewHolder(frameLayout);
        }

        if (viewType == Integer.MIN_VALUE + 1) {
            //初始化HeaderViewHolder
            if (headerContainer.getParent() instanceof ViewGroup) {
                NLog.info("SnapPlayAdapter", " onCreateViewHolder error,  mHeaderContainer already have parent view");
                ((ViewGroup) headerContainer.getParent()).removeView(headerContainer);
            }
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            frameLayout.setTag(R.id.tag_recycle_view, Integer.MIN_VALUE + 1);
            frameLayout.addView(headerContainer);
            return new HeaderViewHolder(frameLayout);
        }

        if (viewType == Integer.MAX_VALUE) {
            //初始化LoadMoreFooterViewHolder
            if (loadMoreFooterContainer.getParent() instanceof ViewGroup) {
                NLog.info("SnapPlayAdapter", " onCreateViewHolder error,  mLoadMoreFooterContainer already have parent view");
                ((ViewGroup) loadMoreFooterContainer.getParent()).removeView(loadMoreFooterContainer);
            }
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            frameLayout.setTag(R.id.tag_recycle_view, Integer.MAX_VALUE);
            frameLayout.addView(loadMoreFooterContainer);
            return new LoadMoreFooterViewHolder(frameLayout);
        }

        if (viewType == Integer.MAX_VALUE - 1) {
            //初始化FooterViewHolder
            if (footerContainer.getParent() instanceof ViewGroup) {
                NLog.info("SnapPlayAdapter", " onCreateViewHolder error,  mFooterContainer already have parent view");
                ((ViewGroup) footerContainer.getParent()).removeView(footerContainer);
            }
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            frameLayout.setTag(R.id.tag_recycle_view, Integer.MAX_VALUE - 1);
            frameLayout.addView(footerContainer);
            return new FooterViewHolder(frameLayout);
        }

        if (viewType == Integer.MIN_VALUE + 2) {
            //初始化NoItemViewHolder
            return new EmptyViewHolder(new View(parent.getContext()));
        }
        // Any type not reserved here belongs to the inner adapter, so that adapter creates the
        // holder.
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same value as startPosition: the header count.
        int itemViewShowNum = headFootViewCount - footerCount;
        // Header and footer rows are not bound, because their containers are shown as they are.
        // Only inner rows are forwarded, with the header offset removed.
        if (itemViewShowNum <= position && position < adapter.getItemCount() + itemViewShowNum) {
            //在中间位置，则调用adapter的方法，此时holder其实是adapter创建的
            adapter.onBindViewHolder(holder, position - itemViewShowNum);
        }
    }

    @Override
    public int getItemCount() {
        // Counters are rebuilt from scratch on every call, so adding or removing container
        // children takes effect on the next count.
        headFootViewCount = 0;
        footerCount = 0;
        if (headerContainer != null && headerContainer.getChildCount() > 0) {
            hasHeader = true;
            headFootViewCount++;
        } else {
            hasHeader = false;
        }
        if (refreshHeaderContainer != null && refreshHeaderContainer.getChildCount() > 0) {
            hasRefreshHeader = true;
            headFootViewCount++;
        } else {
            hasRefreshHeader = false;
        }
        if (footerContainer != null && footerContainer.getChildCount() > 0) {
            hasFooter = true;
            headFootViewCount++;
            footerCount++;
        } else {
            hasFooter = false;
        }

        if (loadMoreFooterContainer != null && loadMoreFooterContainer.getChildCount() > 0) {
            hasLoadMoreFooter = true;
            headFootViewCount++;
            footerCount++;
        } else {
            hasLoadMoreFooter = false;
        }
        // Example: refresh header and footer only gives headFootViewCount 2, footerCount 1,
        // startPosition 1.
        startPosition = headFootViewCount - footerCount;
        return adapter.getItemCount() + headFootViewCount;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Assumes this adapter is the one set on the RecyclerView, since it casts
                    // getAdapter() back to SnapPlayAdapter.
                    int viewType = ((SnapPlayAdapter) recyclerView.getAdapter()).getItemViewType(position);
                    if (isFullSpanType(viewType)) {
                        // Header, footer and other full-span types stretch across every column.
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(viewType);
                }
            });
        }
        if (adapter != null) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (adapter != null) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }


    /**
     * Full-span handling for StaggeredGridLayoutManager, where width is set per item's layout
     * params instead of by a span lookup.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // An AbsViewHolder decides its own full-span state, so its view type is not checked.
        if (holder instanceof AbsViewHolder) {
            if (((AbsViewHolder) holder).isSpanFull()) {
                setItemFullSpan(holder);
            }
        } else if (isFullSpanType(type)) {
            setItemFullSpan(holder);
        }

        // The four container rows were created here, not by the inner adapter, so the inner
        // adapter is not told about them.
        if (type == Integer.MIN_VALUE || type == Integer.MIN_VALUE + 1 || type == Integer.MAX_VALUE || type == Integer.MAX_VALUE - 1) {
            return;
        }
        adapter.onViewAttachedToWindow(holder);
    }

    private boolean isFullSpanType(int type) {
        // Covers the four container types plus the six view types 536870911 through 536870916
        // inclusive.
        return type == Integer.MIN_VALUE || type == Integer.MIN_VALUE + 1 || type == Integer.MAX_VALUE || type == Integer.MAX_VALUE - 1
                || (type >= 536870911 && type <= 536870916);
    }

    private void setItemFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Has no effect under other layout managers, whose layout params are not the staggered
        // type.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class RefreshHeaderViewHolder extends RecyclerView.ViewHolder {
        public RefreshHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class LoadMoreFooterViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Inner positions are shifted by the header count. For example, with a refresh header
            // and a header, a change at inner 3 is reported at 5.
            int destPosition = headFootViewCount - footerCount;
            if (destPosition > -1) {
                notifyItemRangeChanged(positionStart + destPosition, itemCount);
            } else {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int destPosition = headFootViewCount - footerCount;
            if (destPosition > -1) {
                notifyItemRangeInserted(positionStart + destPosition, itemCount);
            } else {
                notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full refresh instead of a shifted range.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // Empty removals are dropped and not forwarded.
            if (itemCount <= 0) return;
            int destPosition = headFootViewCount - footerCount;
            if (destPosition > -1) {
                notifyItemRangeRemoved(positionStart + destPosition, itemCount);
            } else {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            int destPosition = headFootViewCount - footerCount;
            if (destPosition > -1) {
                notifyItemRangeChanged(positionStart + destPosition, itemCount, payload);
            } else {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }
        }
    };

    /**
     * 获取header和footer的总数量
     */
    public int getHeadFootViewCount() {
        // Value from the most recent getItemCount call, not recounted here.
        return headFootViewCount;
    }
}
