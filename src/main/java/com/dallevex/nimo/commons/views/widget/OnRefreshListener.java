package com.dallevex.nimo.commons.views.widget;

/**
 * Called when the user pulls a SnapPlayRecyclerView down far enough, or setRefreshing(true) is
 * called on it.
 */
public interface OnRefreshListener {
    void onRefresh();
}
