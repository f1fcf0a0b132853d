/*
 * Presents an inner adapter's rows followed by an optional footer row with a progress spinner.
 * Positions below the inner count go to the inner adapter, and the inner count itself is the
 * footer whenever isFooterShown is true. An observer on the inner adapter passes on its changes,
 * using a full refresh when the footer may appear or vanish. Binding the footer asks the listener
 * for more data and sets loading, and further requests wait until setNoMore or setFailed clears
 * it. A caller that never reports a result gets no further onLoadMore calls.
 */
package com.duowan.live.anchor.uploadvideo.widget.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter and adds a footer row after its items, once it has any. When the footer is shown while loading
 * more is enabled and there is more to load, the listener is asked to load the next page once,
 * until the helper is told the result (setNoMore or setFailed).
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder checks this type before delegating, so an inner view type with the same
     * value would be built as a footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter inner;
    /**
     * The same instance is passed to every onLoadMore call and exposes the enabled flag.
     */
    private final LoadMoreInfo loadMoreInfo = new LoadMoreInfo();
    private OnLoadMoreListener listener;
    private boolean noMore;
    private boolean failed;
    private boolean showEnd;
    /**
     * True from an onLoadMore call until setNoMore or setFailed. It keeps rebinding the footer
     * from requesting again.
     */
    private boolean loading;

    @SuppressWarnings("unchecked")
    LoadMoreAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // An inserted count equal to the new total means the list was empty, so the footer
                // appears with the rows and everything is refreshed.
                if (inner.getItemCount() == itemCount) {
                    notifyDataSetChanged();
                    return;
                }
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // The list became empty, so the footer disappears as well.
                if (inner.getItemCount() == 0) {
                    notifyDataSetChanged();
                    return;
                }
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    void setEnabled(boolean enabled) {
        loadMoreInfo.enabled = enabled;
        // Any flag may change whether the footer row exists, so each setter refreshes everything.
        notifyFooter();
    }

    void setNoMore(boolean noMore) {
        this.noMore = noMore;
        // Both result setters clear loading, so the next footer bind may request again if canLoad
        // allows. setFailed(false) re-enables loading after a failure.
        loading = false;
        notifyFooter();
    }

    void setFailed(boolean failed) {
        this.failed = failed;
        loading = false;
        notifyFooter();
    }

    void setShowEnd(boolean showEnd) {
        this.showEnd = showEnd;
        notifyFooter();
    }

    private boolean isFooterShown() {
        // Example: with 10 items, enabled and noMore, the count is 10; with showEnd set as well it
        // is 11, with the spinner hidden.
        return inner.getItemCount() > 0 && loadMoreInfo.enabled && (!noMore || showEnd);
    }

    private void notifyFooter() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (isFooterShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the inner count is the footer. getItemCount only reaches it while the
        // footer is shown.
        if (position == inner.getItemCount()) {
            return TYPE_FOOTER;
        }
        return inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position == inner.getItemCount() ? RecyclerView.NO_ID : inner.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            int size = (int) (24 * parent.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
            // Vertical margins of half the spinner size, 12dp each.
            lp.topMargin = lp.bottomMargin = size / 2;
            footer.addView(progressBar, lp);
            return new FooterHolder(footer, progressBar);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            // With noMore and showEnd the footer row stays, but the spinner is gone and nothing is
            // requested.
            boolean canLoad = loadMoreInfo.enabled && !noMore && !failed;
            ((FooterHolder) holder).progressBar.setVisibility(canLoad ? View.VISIBLE : View.GONE);
            if (canLoad && !loading && listener != null) {
                // Set before the callback, so a bind triggered synchronously from inside
                // onLoadMore sees loading and does not request again.
                loading = true;
                listener.onLoadMore(loadMoreInfo);
            }
            return;
        }
        // The footer only follows the inner rows, so inner positions pass through unchanged.
        inner.onBindViewHolder(holder, position);
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        FooterHolder(View itemView, ProgressBar progressBar) {
            super(itemView);
            this.progressBar = progressBar;
        }
    }

    public static class LoadMoreInfo {
        /**
         * Defaults to true and changes only through setEnabled.
         */
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(LoadMoreInfo loadMoreInfo);
    }
}
