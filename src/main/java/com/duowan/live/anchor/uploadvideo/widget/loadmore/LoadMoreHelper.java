package com.duowan.live.anchor.uploadvideo.widget.loadmore;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds loading of the next page to a list: with(adapter) wraps the adapter in a LoadMoreAdapter,
 * attachTo shows it in the RecyclerView, and the listener is asked for more when the end of the
 * list comes into view.
 */
public class LoadMoreHelper {

    private final LoadMoreAdapter loadMoreAdapter;

    private LoadMoreHelper(RecyclerView.Adapter adapter) {
        loadMoreAdapter = new LoadMoreAdapter(adapter);
    }

    public static LoadMoreHelper with(RecyclerView.Adapter adapter) {
        return new LoadMoreHelper(adapter);
    }

    public LoadMoreHelper setFailed(boolean failed) {
        loadMoreAdapter.setFailed(failed);
        return this;
    }

    /**
     * Whether the footer row stays at the end of the list once there is no more to load.
     */
    public LoadMoreHelper setShowEnd(boolean showEnd) {
        loadMoreAdapter.setShowEnd(showEnd);
        return this;
    }

    public LoadMoreHelper setEnabled(boolean enabled) {
        loadMoreAdapter.setEnabled(enabled);
        return this;
    }

    public void setNoMore(boolean noMore) {
        loadMoreAdapter.setNoMore(noMore);
    }

    public void setOnLoadMoreListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        loadMoreAdapter.setOnLoadMoreListener(listener);
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(loadMoreAdapter);
    }
}
