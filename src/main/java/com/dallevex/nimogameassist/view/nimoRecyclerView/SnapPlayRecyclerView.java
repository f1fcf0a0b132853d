package com.dallevex.nimogameassist.view.nimoRecyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The snapping list of the streamer screens; the layouts name it under this package. All the
 * behaviour is the shared SnapPlayRecyclerView's, with this package's load-more footer.
 */
public class SnapPlayRecyclerView extends com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView {

    public SnapPlayRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SnapPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The streamer screens cast the footer to this package's CommonLoaderMoreView.
        setLoadMoreFooterView(new CommonLoaderMoreView(context));
    }

    /**
     * Takes this package's refresh listener and hands the shared list its calls.
     */
    public void setOnRefreshListener(final OnRefreshListener listener) {
        setOnRefreshListener(listener == null ? null : new com.dallevex.nimo.commons.views.widget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    /**
     * Takes this package's load-more listener and hands the shared list its calls.
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener == null ? null : new com.dallevex.nimo.commons.views.widget.OnLoadMoreListener() {
            @Override
            public void onFirstPositionTop(int offset) {
                listener.onFirstPositionTop(offset);
            }

            @Override
            public void onLoadMore() {
                listener.onLoadMore();
            }

            @Override
            public void onScroll(int currentScrollDistance, int firstItemHeight, boolean isUp) {
                listener.onScroll(currentScrollDistance, firstItemHeight, isUp);
            }
        });
    }
}
